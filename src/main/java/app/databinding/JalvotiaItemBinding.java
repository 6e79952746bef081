/*
 * Gathers one inflated layout's views into an 8-slot array and passes all of them, including the
 * root in slot 0, to JalvotiaItemBindingBase. Unlike the other bindings here, the root goes to the
 * base as the CardView it stores in cardView, and the constructor then clears that view's tag
 * through the field. dirtyFlags is guarded by this object's lock. It is set to 1 at construction
 * and by invalidateAll(), and cleared by executeBindings(), which has nothing else to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravezo.masajati.R;

import androidx.databinding.DataBindingComponent;

public class JalvotiaItemBinding extends JalvotiaItemBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
                viewIdMap.put(R.id.layout_group, 1);
                viewIdMap.put(R.id.img_fave_jalvotia, 2);
                viewIdMap.put(R.id.img_share, 3);
                viewIdMap.put(R.id.text_jalvotia, 4);
                viewIdMap.put(R.id.view, 5);
                viewIdMap.put(R.id.op_tool_bar, 6);
                viewIdMap.put(R.id.new_jalvotia, 7);
    }

    /**
     * Begins with all bits set (-1); the constructor lowers it to 1 before the first rebind
     * request.
     */
    public long dirtyFlags = -1L;

    public JalvotiaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // Eight slots: 0 for the root and 1 to 7 for the ids in viewIdMap.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
            }
    private JalvotiaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The slot 0 cast throws ClassCastException if the root is not a CardView. Slot 1
                // (layout_group) is cast to ConstraintLayout and slot 3 (img_share) to ImageView,
                // though the base keeps neither.
                super(bindingComponent, root, 0
                    , (CardView) bindings[0]
                    , (ImageView) bindings[2]
                    , (ImageView) bindings[3]
                    , (ConstraintLayout) bindings[1]
                    , (ImageView) bindings[7]
                    , (Toolbar) bindings[6]
                    , (TextView) bindings[4]
                    , (View) bindings[5]
            );
                // initialize components
                    this.cardView.setTag(null);
                // Stores this binding on the root view's tag; that root is the same CardView held
                // in cardView.
                setRootTag(root);
                // Narrows the initial all-bits value to 1, under the lock that executeBindings() and hasPendingBindings() share.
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
     * True while any dirty bit remains; executeBindings() is the only method shown that resets them to 0.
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
