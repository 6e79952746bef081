/*
 * Collects the root and eight id-mapped views of one inflated layout into a 9-slot array and
 * passes slots 1 to 8 to ReadBindingBase, which stores five of them. viewIdMap fixes each id's
 * slot, mapBindings() fills the array, and the private constructor casts each slot to its view
 * type. The dirtyFlags long is 1 after construction or invalidateAll() and 0 after
 * executeBindings(). That method binds nothing, since no variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravezo.masajati.R;
import com.google.android.material.appbar.AppBarLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.databinding.DataBindingComponent;

public class ReadBinding extends ReadBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
                viewIdMap.put(R.id.app_bar, 1);
                viewIdMap.put(R.id.tool_bar, 2);
                viewIdMap.put(R.id.text_title, 3);
                viewIdMap.put(R.id.img_go_to_last_read, 4);
                viewIdMap.put(R.id.my_progress, 5);
                viewIdMap.put(R.id.recycler_view_group, 6);
                viewIdMap.put(R.id.my_progress_circle, 7);
                viewIdMap.put(R.id.lay_ads, 8);
    }

    /**
     * Starts as -1 with every bit set; the constructor sets it to 1 before requesting the first
     * rebind.
     */
    public long dirtyFlags = -1L;

    public ReadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
            }
    private ReadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Base parameters run in name order, so slot 8 (lay_ads, a LinearLayout) comes
                // third, and slot 7 (my_progress_circle) comes before slot 6
                // (recycler_view_group).
                super(bindingComponent, root, 0
                    , (AppBarLayout) bindings[1]
                    , (ImageView) bindings[4]
                    , (LinearLayout) bindings[8]
                    , (MaterialProgressBar) bindings[5]
                    , (ProgressBar) bindings[7]
                    , (RecyclerView) bindings[6]
                    , (TextView) bindings[3]
                    , (Toolbar) bindings[2]
            );
                // initialize components
                    ((RelativeLayout) bindings[0]).setTag(null);
                setRootTag(root);
                // Replaces the initial all-bits value with 1, under the lock shared with executeBindings() and
                // hasPendingBindings().
                synchronized(this) {
                        dirtyFlags = 0x1L;
                }
                requestRebind();
            }

    /**
     * Restores dirtyFlags to 1 and schedules a rebind; the pass runs executeBindings(), which only
     * sets the flags to 0.
     */
    @Override
    public void invalidateAll() {
                synchronized(this) {
                        dirtyFlags = 0x1L;
                }
                requestRebind();
            }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
            }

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
     * Returns true while any dirty bit is set, read under the same lock as the writers, so a
     * rebind that has not yet run is reported.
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
