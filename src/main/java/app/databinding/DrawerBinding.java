/*
 * Collects the root and 25 views of one inflated layout into a 26-slot array. It passes 24 of
 * those views to DrawerBindingBase and keeps slot 1 itself as adFrame. viewIdMap assigns ids to
 * slots 2 to 25; slot 1 has no id entry, and the constructor reads it directly. The dirtyFlags
 * long, guarded by this object's lock, is set to 1 by the constructor and invalidateAll() and back
 * to 0 by executeBindings(). There are no variables or observed fields, so a rebind pass only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravezo.masajati.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.databinding.DataBindingComponent;

public class DrawerBinding extends DrawerBindingBase  {

    /**
     * Maps view ids to slots 2 to 25; slot 0 is the root, and slot 1 is left without an id entry
     * for the view stored in adFrame.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // views
    @NonNull
    public final FrameLayout adFrame;

    static {
                viewIdMap.put(R.id.icon_app, 2);
                viewIdMap.put(R.id.img_user, 3);
                viewIdMap.put(R.id.text_name_user, 4);
                viewIdMap.put(R.id.img_logout, 5);
                viewIdMap.put(R.id.spinner_langugae, 6);
                viewIdMap.put(R.id.switch_notification, 7);
                viewIdMap.put(R.id.view, 8);
                viewIdMap.put(R.id.recycler_view_group_nav, 9);
                viewIdMap.put(R.id.lay_about_devs, 10);
                viewIdMap.put(R.id.lay_connection_with_us, 11);
                viewIdMap.put(R.id.card_view, 12);
                viewIdMap.put(R.id.my_view, 13);
                viewIdMap.put(R.id.view_des, 14);
                viewIdMap.put(R.id.app_bar, 15);
                viewIdMap.put(R.id.tool_bar, 16);
                viewIdMap.put(R.id.text_title, 17);
                viewIdMap.put(R.id.img_rate_app, 18);
                viewIdMap.put(R.id.my_progress, 19);
                viewIdMap.put(R.id.my_progress_circle, 20);
                viewIdMap.put(R.id.nested_scroll, 21);
                viewIdMap.put(R.id.lay_ads2, 22);
                viewIdMap.put(R.id.recycler_view_group, 23);
                viewIdMap.put(R.id.lay_ads1, 24);
                viewIdMap.put(R.id.fb_add_group, 25);
    }

    /**
     * Starts with every bit set. The constructor narrows this to 1, and executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1L;

    public DrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // The count of 26 covers slots 0 to 25, so the highest entry in viewIdMap, 25 for
                // fb_add_group, still fits.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdMap));
            }
    private DrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Slots go in the base constructor's parameter order, not numeric order. For
                // example, slot 24 (lay_ads1) goes before slot 22 (lay_ads2), and slot 13
                // (my_view) is cast to a plain View.
                super(bindingComponent, root, 0
                    , (AppBarLayout) bindings[15]
                    , (CardView) bindings[12]
                    , (FloatingActionButton) bindings[25]
                    , (ImageView) bindings[2]
                    , (ImageView) bindings[5]
                    , (ImageView) bindings[18]
                    , (CircleImageView) bindings[3]
                    , (LinearLayout) bindings[10]
                    , (CardView) bindings[24]
                    , (CardView) bindings[22]
                    , (LinearLayout) bindings[11]
                    , (MaterialProgressBar) bindings[19]
                    , (ProgressBar) bindings[20]
                    , (View) bindings[13]
                    , (NestedScrollView) bindings[21]
                    , (RecyclerView) bindings[23]
                    , (RecyclerView) bindings[9]
                    , (Spinner) bindings[6]
                    , (Switch) bindings[7]
                    , (TextView) bindings[4]
                    , (TextView) bindings[17]
                    , (Toolbar) bindings[16]
                    , (View) bindings[8]
                    , (View) bindings[14]
            );
                // initialize components
                    ((RelativeLayout) bindings[0]).setTag(null);
                    // adFrame is the only view this class keeps itself; it is read from slot 1,
                    // which DrawerBindingBase never receives.
                    this.adFrame = (FrameLayout) bindings[1];
                    // Clears adFrame's tag, the same step taken for the root view in slot 0 just
                    // above.
                    this.adFrame.setTag(null);
                // Stores this binding as the root view's tag so it can later be found from that
                // view.
                setRootTag(root);
                // Set under the lock that executeBindings() and hasPendingBindings() use.
                synchronized(this) {
                        dirtyFlags = 0x1L;
                }
                // Asks ViewDataBinding to schedule a binding pass. That pass runs
                // executeBindings(), which here only resets dirtyFlags to 0.
                requestRebind();
            }

    /**
     * Sets dirtyFlags back to 1 rather than -1, so the state afterwards matches the state right
     * after construction.
     */
    @Override
    public void invalidateAll() {
                synchronized(this) {
                        dirtyFlags = 0x1L;
                }
                requestRebind();
            }

    /**
     * Accepts any variable id and returns true; the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
            }

    /**
     * Returns false for every field change, since the base constructor was given 0 local fields to
     * observe.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
            }

    // Nothing to bind; only clears the dirty flags.
    @Override
    protected void executeBindings() {
                synchronized(this) {
                        dirtyFlags = 0L;
                }
            }

    /**
     * True until executeBindings() has cleared the flags; checked under the shared lock.
     */
    @Override
    public boolean hasPendingBindings() {
                synchronized(this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            }
}
