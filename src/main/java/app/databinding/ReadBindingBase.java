/*
 * Stores five of the eight views that ReadBinding passes in; the app bar, the toolbar and the
 * lay_ads LinearLayout are received but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ReadBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView goToLastRead;
    @NonNull
    public final MaterialProgressBar progressMain;
    @NonNull
    public final ProgressBar progressCircle;
    @NonNull
    public final RecyclerView recyclerGroup;
    @NonNull
    public final TextView textTitle;
    public ReadBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView imgGoToLastRead, LinearLayout layAds, MaterialProgressBar progressMain, ProgressBar progressCircle, RecyclerView recyclerViewGroup, TextView textTitle, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // goToLastRead is the img_go_to_last_read image (slot 4). progressMain is slot 5,
        // progressCircle slot 7, recyclerGroup slot 6 and textTitle slot 3 in ReadBinding's array.
        this.goToLastRead = imgGoToLastRead;
        this.progressMain = progressMain;
        this.progressCircle = progressCircle;
        this.recyclerGroup = recyclerViewGroup;
        this.textTitle = textTitle;
    }
}
