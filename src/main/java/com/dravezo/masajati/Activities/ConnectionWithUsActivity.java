/*
 * Provides a contact form in Arabic that validates the name, title and message fields in order and
 * sends them through an email chooser. onCreate applies the "ar" locale, inflates the layout,
 * installs the toolbar and makes the activity the listener for the close and send buttons; onClick
 * then either finishes the activity or runs the validation chain. Views are fetched through
 * findCachedView, which keeps findViewById results for each activity instance. commotion opens a
 * social or email link chosen by the clicked view's tag and shows a toast when no app handles it.
 */
package com.dravezo.masajati.Activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.dravezo.masajati.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import localization.LocaleContextWrapper;

public final class ConnectionWithUsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created lazily by findCachedView; a raw map from the boxed view id to the View found for it.
     */
    public HashMap viewCache;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter("ar", "language");
        // Same locale block as AboutDeveloperActivity: the default locale, the resource
        // configuration and the language_app preference are set to "ar", and any exception skips
        // the steps that remain.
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
            SharedPreferences.Editor editor = getSharedPreferences("challenge_app", MODE_PRIVATE).edit()
                    .putString("language_app", "ar");
            Intrinsics.checkNotNull(editor);
            editor.apply();
        } catch (Exception e) {
            // Locale switching is best effort; failures are ignored
        }
        // The returned binding is not kept; views are looked up by id through findCachedView,
        // which can only find them once this call has set the content.
        DataBindingUtil.setContentView(this, R.layout.activity_connection_with_us);
        Toolbar toolbar = (Toolbar)this.findCachedView(R.id.tool_bar);
        this.getDelegate().setSupportActionBar(toolbar);
        ((Button)this.findCachedView(R.id.btn_close)).setOnClickListener((View.OnClickListener)this);
        ((Button)this.findCachedView(R.id.btn_add_group)).setOnClickListener((View.OnClickListener)this);
    }

        /**
         * Returns the view for id from the cache, falling back to findViewById and storing the
         * result. A null result is stored too, but get then returns null again, so a missing view
         * is searched for on every call rather than remembered as absent.
         */
        public View findCachedView(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }

            View view = (View)this.viewCache.get(id);
            if (view == null) {
                view = this.findViewById(id);
                this.viewCache.put(id, view);
            }

            return (View)view;
        }

    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Only the close and send buttons are registered, so any id other than btn_close is
        // handled as a send.
        if (v.getId() == R.id.btn_close) {
            this.finish();
        } else {
            Editable nameEditable = ((TextInputEditText)this.findCachedView(R.id.text_input_name)).getText();
            Intrinsics.checkNotNull(nameEditable);
            String nameText = nameEditable.toString();
            EditText input;
            String error;
            // Fields are checked in the order name, title, message. Only the first failing field
            // gets an error and focus, and later fields are not read until the earlier ones pass.
            // All three empty cases share the get_not_empty_url message.
            if (nameText.length() == 0) {
                input = (EditText)((TextInputEditText)this.findCachedView(R.id.text_input_name));
                error = this.getString(R.string.get_not_empty_url);
                Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.get_not_empty_url)");
                input.setError((CharSequence)error);
                input.requestFocus();
            } else if (nameText.length() < 6) {
                input = (EditText)((TextInputEditText)this.findCachedView(R.id.text_input_name));
                error = this.getString(R.string.name_is_short);
                Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.name_is_short)");
                input.setError((CharSequence)error);
                input.requestFocus();
            } else {
                Editable titleEditable = ((TextInputEditText)this.findCachedView(R.id.text_title_message)).getText();
                Intrinsics.checkNotNull(titleEditable);
                String titleText = titleEditable.toString();
                if (titleText.length() == 0) {
                    input = (EditText)((TextInputEditText)this.findCachedView(R.id.text_title_message));
                    error = this.getString(R.string.get_not_empty_url);
                    Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.get_not_empty_url)");
                    input.setError((CharSequence)error);
                    input.requestFocus();
                } else if (titleText.length() < 7) {
                    input = (EditText)((TextInputEditText)this.findCachedView(R.id.text_title_message));
                    error = this.getString(R.string.title_is_short);
                    Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.title_is_short)");
                    input.setError((CharSequence)error);
                    input.requestFocus();
                } else {
                    Editable messageEditable = ((TextInputEditText)this.findCachedView(R.id.text_message)).getText();
                    Intrinsics.checkNotNull(messageEditable);
                    String messageText = messageEditable.toString();
                    if (messageText.length() == 0) {
                        input = (EditText)((TextInputEditText)this.findCachedView(R.id.text_message));
                        error = this.getString(R.string.get_not_empty_url);
                        Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.get_not_empty_url)");
                        input.setError((CharSequence)error);
                        input.requestFocus();
                    } else if (messageText.length() <= 20) {
                        input = (EditText)((TextInputEditText)this.findCachedView(R.id.text_message));
                        error = this.getString(R.string.text_message_short_than_20);
                        Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.text_message_short_than_20)");
                        input.setError((CharSequence)error);
                        input.requestFocus();
                    } else {
                        // The subject is the message_from string followed by the name, " :", a
                        // newline and the title; for example, name "abcdef" and title "abcdefg"
                        // give message_from + "abcdef :\nabcdefg". The message text becomes the
                        // body, and the recipient is a fixed one-element array.
                        Intent emailIntent = (new Intent("android.intent.action.SEND")).setData(Uri.parse("mailto:")).setType("text/plain").putExtra("android.intent.extra.EMAIL", new String[]{"developer@mail.example"}).putExtra("android.intent.extra.SUBJECT", this.getString(R.string.message_from) + nameText + " :\n" + titleText).putExtra("android.intent.extra.TEXT", messageText);

                        // finish runs only after the chooser has started, so on
                        // ActivityNotFoundException the form stays open with its input intact and
                        // a toast is shown.
                        try {
                            this.startActivity(Intent.createChooser(emailIntent, this.getString(R.string.email_to)));
                            this.finish();
                        } catch (ActivityNotFoundException e) {
                            Toast toast = Toast.makeText((Context)this, this.getString(R.string.check_application_found), Toast.LENGTH_SHORT);
                            toast.show();
                        }

                    }
                }
            }
        }

    }

    /**
     * Opens a fixed link or email composer for the clicked view's tag: telegram, twitter, email or
     * facebook. A successful start returns at once. For telegram, email and facebook a failure
     * breaks out with errorMessage set, and the toast after the switch reports it. twitter shows
     * its own toast and returns, and any other tag does nothing. The view must have a tag, or
     * toString throws.
     */
    public final void commotion(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int errorMessage;
        switch(view.getTag().toString()) {
            case "telegram":
                errorMessage = R.string.check_telegram_install;
                try {
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/SampleDeveloper")));
                    return;
                } catch (Exception e) {
                    break;
                }
            case "twitter":
                try {
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/SampleDeveloper")));
                } catch (Exception e) {
                    Toast.makeText((Context)this, (CharSequence)this.getString(R.string.check_twitter_install), Toast.LENGTH_SHORT).show();
                }
                return;
            case "email":
                errorMessage = R.string.check_application_found;
                try {
                    Intent emailIntent = new Intent("android.intent.action.SEND");
                    // message/rfc822 narrows the chooser to apps registered for that MIME type; no
                    // subject or body is added here.
                    emailIntent.setType("message/rfc822");
                    emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"developer@mail.example"});
                    this.startActivity(Intent.createChooser(emailIntent, "email to"));
                    return;
                } catch (Exception e) {
                    break;
                }
            case "facebook":
                errorMessage = R.string.check_facebook_install;
                try {
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/sample.developer")));
                    return;
                } catch (Exception e) {
                    break;
                }
            default:
                return;
        }
        // Reached only through a break, and every break path sets errorMessage first, so the toast
        // always has a string id.
        Toast.makeText((Context)this, (CharSequence)this.getString(errorMessage), Toast.LENGTH_SHORT).show();
    }

    public void attachBaseContext(Context context) {
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Same LocaleContextWrapper wrapping for "ar" as the other activities.
        super.attachBaseContext(LocaleContextWrapper.wrap(context, "ar"));
    }
}
