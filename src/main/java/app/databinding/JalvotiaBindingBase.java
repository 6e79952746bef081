package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for JalvotiaBinding; it keeps four of the passed views as final fields.
 */
public abstract class JalvotiaBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final Toolbar opToolBar;
    @NonNull
    public final TextView textJalvotia;
    @NonNull
    public final TextView textTitle;
    public JalvotiaBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, FrameLayout frameAd, Toolbar opToolBar, TextView textJalvotia, TextView textTitle, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // adFrame is set from frameAd (slot 6 in JalvotiaBinding). The other three fields keep their
        // parameter names.
        this.adFrame = frameAd;
        this.opToolBar = opToolBar;
        this.textJalvotia = textJalvotia;
        this.textTitle = textTitle;
    }
}
