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

import binding.BindingComponent;

public class AddGroupBinding extends AddGroupBindingBase  {

    /**
     * Slots 1 to 6 for the layout's views. Slot 0 is not mapped; the constructor reads it as a
     * LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
                viewIdMap.put(R.id.tool_bar, 1);
                viewIdMap.put(R.id.text_input_name, 2);
                viewIdMap.put(R.id.text_title_message, 3);
                viewIdMap.put(R.id.text_message, 4);
                viewIdMap.put(R.id.btn_add_group, 5);
                viewIdMap.put(R.id.btn_close, 6);
    }

    public long dirtyFlags = -1L;

    public AddGroupBinding(@Nullable BindingComponent bindingComponent, @NonNull View root) {
                // 7 is one more than the highest slot (6). Keep them in step when a view is added.
                this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 7, viewIdMap));
            }
    private AddGroupBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
                // The casts must follow AddGroupBindingBase's parameter order: btnAddGroup is slot
                // 5, textMessage slot 4, and toolBar slot 1.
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
                root.setTag(R.id.dataBinding, this);
                // Replaces the initial -1 with a single bit, under the lock that o() and r()
                // share.
                synchronized(this) {
                        dirtyFlags = 0x1L;
                }
                w();
            }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void o() {
                synchronized(this) {
                        dirtyFlags = 0L;
                }
            }

    /**
     * True while any dirty bit remains; o() is the only method shown that clears them.
     */
    @Override
    public boolean r() {
                synchronized(this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            }
}
