/*
 * Shows the about-the-developer screen in Arabic. onCreate forces the "ar" locale, records it in
 * the same preferences file that SplashActivity uses, inflates the data-bound layout, picks a
 * gradient background by layout direction and wires the store button. The activity itself is the
 * click listener that opens ConnectionWithUsActivity. clickMyAccount and clickOurAccount each pass
 * a three-link array to openSocialLink, which picks the link by the clicked view's tag and shows a
 * toast when no app can open it.
 */
package com.dravezo.masajati.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.dravezo.masajati.R;

import app.databinding.AboutBindingBase;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import localization.LocaleContextWrapper;

public final class AboutDeveloperActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set in onCreate from the inflated layout and null until then; the check that follows the
     * assignment throws rather than go on with a null binding.
     */
    public AboutBindingBase binding;

    public void onClick(View v) {
        startActivity(new Intent(this, ConnectionWithUsActivity.class));
        // Reached only when startActivity did not throw, since nothing in this method catches.
        LaunchHooks.afterLaunch();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter("ar", "language");
        // Locale.setDefault changes the process-wide default, the configuration calls apply "ar"
        // to this activity's resources, and the preference write persists the choice; an exception
        // at any step skips the steps after it.
        try {
            Locale locale = new Locale("ar");
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            resources.getConfiguration().updateFrom(configuration);
            Resources appResources = getResources();
            Intrinsics.checkNotNullExpressionValue(appResources, "it");
            appResources.getConfiguration().setLocale(locale);
            appResources.updateConfiguration(configuration, appResources.getDisplayMetrics());
            // This is the same file and key that SplashActivity.LanguageHelper.setLocale writes,
            // so every screen records "ar" in one place; apply writes asynchronously.
            SharedPreferences.Editor editor = getSharedPreferences("challenge_app", MODE_PRIVATE).edit()
                    .putString("language_app", "ar");
            Intrinsics.checkNotNull(editor);
            editor.apply();
        } catch (Exception e) {
            // Locale switching is best effort; failures are ignored
        }
        // Runs after the locale update so the layout inflates with Arabic resources; the cast
        // needs the binding built for this layout to be an AboutBindingBase, or it throws
        // ClassCastException.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_developers);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "DataBindingUtil.setConte…ctivity_about_developers)");
        this.binding = (AboutBindingBase)contentBinding;
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkNavigationView));
        AboutBindingBase currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            AboutBindingBase aboutBinding = currentBinding;
            RelativeLayout layout = aboutBinding.primaryLayout;
            Resources resources = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            Configuration configuration = resources.getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
            // With the Arabic locale just applied, the configuration normally reports
            // right-to-left, which selects the _rtl gradient; any other direction gets the _ltr
            // one, so the background follows the reading direction.
            layout.setBackgroundResource(View.LAYOUT_DIRECTION_RTL == configuration.getLayoutDirection() ? R.drawable.gradeng_view_group_rtl : R.drawable.gradeng_view_group_ltr);
            aboutBinding.secondaryLayout.setOnClickListener((new View.OnClickListener() {
                public final void onClick(View it) {
                    try {
                        Activity activity = AboutDeveloperActivity.this;
                        // Opens a fixed store link through an ACTION_VIEW intent; if no activity
                        // handles it, startActivity throws and the catch shows a toast instead of
                        // crashing.
                        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer");
                        activity.startActivity((new Intent("android.intent.action.VIEW", uri)));
                    } catch (Exception e) {
                        Activity activity = AboutDeveloperActivity.this;
                        Toast.makeText(activity, activity.getString(R.string.check_application_found), Toast.LENGTH_SHORT).show();
                    }
                }
            }));
        }
    }

    public final void openSocialLink(View view, String[] links) {
        // The view must carry a tag, or toString throws. The hash switch narrows the case and
        // equals confirms it, so only the exact tags facebook, telegram and twitter act, reading
        // links[0], links[1] and links[2]; any other tag is ignored.
        String tag = view.getTag().toString();
        switch(tag.hashCode()) {
            case -1360467711:
                if (tag.equals("telegram")) {
                    try {
                        Uri uri = Uri.parse(links[1]);
                        this.startActivity((new Intent("android.intent.action.VIEW", uri)));
                    } catch (Exception e) {
                        Toast.makeText(this, this.getString(R.string.check_telegram_install), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case -916346253:
                if (tag.equals("twitter")) {
                    try {
                        Uri uri = Uri.parse(links[2]);
                        this.startActivity((new Intent("android.intent.action.VIEW", uri)));
                    } catch (Exception e) {
                        Toast.makeText(this, this.getString(R.string.check_twitter_install), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 497130182:
                if (tag.equals("facebook")) {
                    try {
                        Uri uri = Uri.parse(links[0]);
                        this.startActivity((new Intent("android.intent.action.VIEW", uri)));
                    } catch (Exception e) {
                        Toast.makeText(this, this.getString(R.string.check_facebook_install), Toast.LENGTH_SHORT).show();
                    }
                }
        }

    }

    public final void clickMyAccount(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Array order must match openSocialLink's indexes: the facebook link first, then telegram,
        // then twitter.
        this.openSocialLink(view, new String[]{"https://www.facebook.com/sample.developer", "https://t.me/SampleDeveloper", "https://twitter.com/SampleDeveloper"});
    }

    public final void clickOurAccount(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A second set of three links, in the same order as clickMyAccount.
        this.openSocialLink(view, new String[]{"https://www.facebook.com/sample.team.page", "https://t.me/SampleTeamChannel", "https://twitter.com/SampleTeam"});
    }

    public void attachBaseContext(Context context) {
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Gives the framework a base context produced by LocaleContextWrapper for "ar" instead of
        // the one passed in.
        super.attachBaseContext(LocaleContextWrapper.wrap(context, "ar"));
    }
}
