/*
 * Gathers the root and five id-mapped views of one inflated layout into a 6-slot array and passes
 * slots 1 to 5 to TextSizeBindingBase, which keeps four of them. Construction runs in order:
 * viewIdMap assigns slots, mapBindings() fills them, and the private constructor casts and
 * forwards them. Then dirtyFlags is set to 1 under this object's lock and a rebind is requested.
 * executeBindings() only sets the flags to 0, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravezo.masajati.R;

import androidx.databinding.DataBindingComponent;

public class TextSizeBinding extends TextSizeBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
                // The id named relativeLayout maps to slot 1, which the constructor casts to
                // ConstraintLayout, not RelativeLayout; the RelativeLayout cast applies only to
                // the root in slot 0.
                viewIdMap.put(R.id.relativeLayout, 1);
                viewIdMap.put(R.id.show_text, 2);
                viewIdMap.put(R.id.btn_size_mins, 3);
                viewIdMap.put(R.id.seekbar_change_text_size, 4);
                viewIdMap.put(R.id.btn_size_plus, 5);
    }

    /**
     * Starts at -1 (all bits set) and becomes 1 in the constructor.
     */
    public long dirtyFlags = -1L;

    public TextSizeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
            }
    private TextSizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The minus and plus controls in slots 3 and 5 are cast to TextView, and the seek
                // bar in slot 4 to AppCompatSeekBar.
                super(bindingComponent, root, 0
                    , (TextView) bindings[3]
                    , (TextView) bindings[5]
                    , (ConstraintLayout) bindings[1]
                    , (AppCompatSeekBar) bindings[4]
                    , (TextView) bindings[2]
            );
                // initialize components
                    ((RelativeLayout) bindings[0]).setTag(null);
                setRootTag(root);
                // Replaces the initial -1 with 1 under the lock shared with executeBindings() and hasPendingBindings().
                synchronized(this) {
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
     * True until executeBindings() clears the flags; it reads under the shared lock.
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
