package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for JalvotiaItemBinding; of the eight views passed, it keeps six as final fields.
 */
public abstract class JalvotiaItemBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imgFaveJalvotia;
    @NonNull
    public final ImageView newJalvotia;
    @NonNull
    public final Toolbar opToolBar;
    @NonNull
    public final TextView textJalvotia;
    @NonNull
    public final View viewDivider;
    public JalvotiaItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewRead, ImageView imgFaveJalvotia, ImageView imgShare, ConstraintLayout layoutGroup, ImageView newJalvotia, Toolbar opToolBar, TextView textJalvotia, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        // cardView is set from cardViewRead, which JalvotiaItemBinding passes as slot 0. viewDivider
        // is set from the parameter named view (slot 5).
        this.cardView = cardViewRead;
        this.imgFaveJalvotia = imgFaveJalvotia;
        this.newJalvotia = newJalvotia;
        this.opToolBar = opToolBar;
        this.textJalvotia = textJalvotia;
        this.viewDivider = view;
    }
}
