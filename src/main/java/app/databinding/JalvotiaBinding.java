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

import binding.BindingComponent;

public class JalvotiaBinding extends JalvotiaBindingBase  {

    /**
     * Slots 1 to 6 for the message layout. Slot 0 is not mapped; the constructor reads it as a
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
                viewIdMap.put(R.id.app_bar, 1);
                viewIdMap.put(R.id.tool_bar, 2);
                viewIdMap.put(R.id.text_title, 3);
                viewIdMap.put(R.id.text_jalvotia, 4);
                viewIdMap.put(R.id.op_tool_bar, 5);
                viewIdMap.put(R.id.frame_ad, 6);
    }

    public long dirtyFlags = -1L;

    public JalvotiaBinding(@Nullable BindingComponent bindingComponent, @NonNull View root) {
                // 7 is one more than the highest slot (6). Keep them in step when a view is added.
                this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 7, viewIdMap));
            }
    private JalvotiaBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
                // Two Toolbars are passed here: slot 5 becomes opToolBar and slot 2 becomes
                // toolBar. Exchanging them compiles and casts without error.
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
                root.setTag(R.id.dataBinding, this);
                synchronized(this) {
                        // Narrows the initial all-bits value to 1, under the lock that o() and r()
                        // share.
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
     * True while any dirty bit is set; it reads under the shared lock.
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
