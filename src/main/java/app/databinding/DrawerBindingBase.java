/*
 * Receives the 24 non-root views of DrawerBinding and keeps 11 of them as final fields; the other
 * 13 are not stored. Several fields take a parameter with a different name, so the field name
 * alone does not tell which view it holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class DrawerBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView cardTop;
    /**
     * Holds the view passed as imgRateApp, which is slot 18 (img_rate_app) in DrawerBinding, not
     * the iconApp view from slot 2.
     */
    @NonNull
    public final ImageView appIcon;
    /**
     * Holds cardLayAds1, slot 24 (lay_ads1); the card from slot 22 is not stored.
     */
    @NonNull
    public final CardView cardBottom;
    @NonNull
    public final MaterialProgressBar progressMain;
    @NonNull
    public final ProgressBar progressSpinner;
    @NonNull
    public final View myView;
    /**
     * recyclerGroup is slot 23 (recycler_view_group), and recyclerNav below is slot 9
     * (recycler_view_group_nav).
     */
    @NonNull
    public final RecyclerView recyclerGroup;
    @NonNull
    public final RecyclerView recyclerNav;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Holds the parameter named view, slot 8 (R.id.view). viewSecond below holds viewDes, slot 14
     * (view_des).
     */
    @NonNull
    public final View viewDes;
    @NonNull
    public final View viewSecond;
    public DrawerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CardView cardTop, FloatingActionButton fbAddGroup, ImageView iconApp, ImageView imgLogout, ImageView imgRateApp, CircleImageView imgUser, LinearLayout layAboutDevs, CardView cardLayAds1, CardView cardLayAds2, LinearLayout layConnectionWithUs, MaterialProgressBar progressMain, ProgressBar progressSpinner, View myView, NestedScrollView nestedScroll, RecyclerView recyclerViewGroup, RecyclerView recyclerViewGroupNav, Spinner spinnerLanguage, Switch switchNotification, TextView textNameUser, TextView textTitle, Toolbar toolBar, View view, View viewDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTop = cardTop;
        this.appIcon = imgRateApp;
        this.cardBottom = cardLayAds1;
        this.progressMain = progressMain;
        this.progressSpinner = progressSpinner;
        this.myView = myView;
        this.recyclerGroup = recyclerViewGroup;
        this.recyclerNav = recyclerViewGroupNav;
        this.toolBar = toolBar;
        this.viewDes = view;
        this.viewSecond = viewDes;
    }
}
