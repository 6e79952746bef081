/*
 * Base for AboutBinding that receives eleven views from its constructor but keeps only two as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AboutBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout primaryLayout;
    @NonNull
    public final RelativeLayout secondaryLayout;
    public AboutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView icFacebookApp, ImageView icTelegramApp, ImageView icTelegramDev, ImageView icTwitterApp, ImageView icTwitterDev, ImageView iconApp, ImageView imageDevs, ImageView imgGooglePlay, RelativeLayout layAboutApp, RelativeLayout ourAppsOnGooglePlay, AppBarLayout toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // primaryLayout is the view passed as layAboutApp, slot 6 in AboutBinding. secondaryLayout
        // is ourAppsOnGooglePlay, slot 10.
        this.primaryLayout = layAboutApp;
        this.secondaryLayout = ourAppsOnGooglePlay;
    }
}
