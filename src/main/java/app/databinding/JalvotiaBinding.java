/*
 * Fills a 7-slot array with the root and the six id-mapped views of one inflated layout, then
 * passes slots 1 to 6 to JalvotiaBindingBase. Work runs in this order: viewIdMap gives the slots,
 * mapBindings() fills them, and the private constructor casts and forwards them. Then dirtyFlags
 * is set to 1 and a rebind is requested. executeBindings() sets the flags to 0 and binds nothing,
 * as this layout has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravezo.masajati.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;

public class JalvotiaBinding extends JalvotiaBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
                viewIdMap.put(R.id.app_bar, 1);
                viewIdMap.put(R.id.tool_bar, 2);
                viewIdMap.put(R.id.text_title, 3);
                viewIdMap.put(R.id.text_jalvotia, 4);
                viewIdMap.put(R.id.op_tool_bar, 5);
                viewIdMap.put(R.id.frame_ad, 6);
    }

    /**
     * Begins as -1 (all bits set) and is changed to 1 in the constructor.
     */
    public long dirtyFlags = -1L;

    public JalvotiaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
            }
    private JalvotiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Two Toolbars are passed: slot 5 (op_tool_bar) as opToolBar and slot 2 (tool_bar)
                // as toolBar. Swapping these casts would not throw but would swap the views.
                super(bindingComponent, root, 0
                    , (AppBarLayout) bindings[1]
                    , (FrameLayout) bindings[6]
                    , (Toolbar) bindings[5]
                    , (TextView) bindings[4]
                    , (TextView) bindings[3]
                    , (Toolbar) bindings[2]
            );
                // initialize components
                    ((ConstraintLayout) bindings[0]).setTag(null);
                setRootTag(root);
                synchronized(this) {
                        // Narrows the initial all-bits value to 1, under the lock that executeBindings() and hasPendingBindings()
                        // share.
                        dirtyFlags = 0x1L;
                }
                requestRebind();
            }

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
     * Reads dirtyFlags under this object's lock, so a value written by the constructor,
     * invalidateAll() or executeBindings() on another thread is seen.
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
