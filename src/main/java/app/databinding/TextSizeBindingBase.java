/*
 * Keeps four of the five views that TextSizeBinding passes in; the ConstraintLayout from slot 1 is
 * received but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextSizeBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView btnSizeMinus;
    @NonNull
    public final TextView btnSizePlus;
    @NonNull
    public final AppCompatSeekBar seekbarTextSize;
    @NonNull
    public final TextView showText;
    public TextSizeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSizeMins, TextView btnSizePlus, ConstraintLayout relativeLayout, AppCompatSeekBar seekbarChangeTextSize, TextView showText) {
        super(_bindingComponent, _root, _localFieldCount);
        // btnSizeMinus is set from the parameter spelled btnSizeMins, slot 3 (btn_size_mins);
        // seekbarTextSize comes from slot 4 (seekbar_change_text_size).
        this.btnSizeMinus = btnSizeMins;
        this.btnSizePlus = btnSizePlus;
        this.seekbarTextSize = seekbarChangeTextSize;
        this.showText = showText;
    }
}
