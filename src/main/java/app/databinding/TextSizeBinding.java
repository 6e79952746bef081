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

import binding.BindingComponent;

public class TextSizeBinding extends TextSizeBindingBase  {

    /**
     * Slot 1 is R.id.relativeLayout, but the constructor casts it to ConstraintLayout. Slot 0 is
     * not mapped and is read as a RelativeLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
                viewIdMap.put(R.id.relativeLayout, 1);
                viewIdMap.put(R.id.show_text, 2);
                viewIdMap.put(R.id.btn_size_mins, 3);
                viewIdMap.put(R.id.seekbar_change_text_size, 4);
                viewIdMap.put(R.id.btn_size_plus, 5);
    }

    public long dirtyFlags = -1L;

    public TextSizeBinding(@Nullable BindingComponent bindingComponent, @NonNull View root) {
                // 6 is one more than the highest slot (5). Keep them in step with viewIdMap.
                this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 6, viewIdMap));
            }
    private TextSizeBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
                // Three TextViews come from slots 3, 5 and 2 in that order: minus, plus, then
                // showText. Reordering them swaps the buttons without any cast error.
                super(bindingComponent, root, 0
                    , (TextView) bindings[3]
                    , (TextView) bindings[5]
                    , (ConstraintLayout) bindings[1]
                    , (AppCompatSeekBar) bindings[4]
                    , (TextView) bindings[2]
            );
                // initialize components
                    ((RelativeLayout) bindings[0]).setTag(null);
                root.setTag(R.id.dataBinding, this);
                // Replaces the initial -1 with 1 under the lock shared with o() and r().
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
     * True until o() clears the flags; it reads under the shared lock.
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
