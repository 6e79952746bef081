/*
 * Gathers the root and the six id-mapped views of one inflated layout into a 7-slot array and
 * passes the six views to AddGroupBindingBase, which stores none of them. The static viewIdMap
 * gives each id its slot, mapBindings() fills the array, and the private constructor casts and
 * forwards the slots. dirtyFlags is guarded by this object's lock. The constructor and
 * invalidateAll() set it to 1, each followed by requestRebind(), and executeBindings() clears it;
 * there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dravezo.masajati.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingComponent;

public class AddGroupBinding extends AddGroupBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
                viewIdMap.put(R.id.tool_bar, 1);
                viewIdMap.put(R.id.text_input_name, 2);
                viewIdMap.put(R.id.text_title_message, 3);
                viewIdMap.put(R.id.text_message, 4);
                viewIdMap.put(R.id.btn_add_group, 5);
                viewIdMap.put(R.id.btn_close, 6);
    }

    /**
     * Starts at -1, with every bit set; the constructor replaces it with 1 before requesting the
     * first rebind.
     */
    public long dirtyFlags = -1L;

    public AddGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // Seven slots: 0 for the root and 1 to 6 for the ids in viewIdMap.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
            }
    private AddGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The base parameters run in name order, so slot 4 (text_message) is passed before
                // slot 3 (text_title_message); each cast must match the view type in the layout.
                super(bindingComponent, root, 0
                    , (Button) bindings[5]
                    , (Button) bindings[6]
                    , (TextInputEditText) bindings[2]
                    , (TextInputEditText) bindings[4]
                    , (TextInputEditText) bindings[3]
                    , (Toolbar) bindings[1]
            );
                // initialize components
                    ((LinearLayout) bindings[0]).setTag(null);
                setRootTag(root);
                // Replaces the initial -1 with a single bit, under the lock that executeBindings() and hasPendingBindings()
                // share.
                synchronized(this) {
                        dirtyFlags = 0x1L;
                }
                requestRebind();
            }

    /**
     * Marks the binding dirty again and schedules a rebind; since executeBindings() binds nothing,
     * that pass only resets dirtyFlags to 0.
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
     * True while any dirty bit remains; executeBindings() is the only method shown that clears them.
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
