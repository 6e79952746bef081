/*
 * Finds the views of one inflated layout and hands them to AboutBindingBase, which keeps two of
 * them as fields. A static table gives each view id a slot, ViewDataBinding.mapBindings() fills a
 * 12-slot array from the root's view tree, and the private constructor casts each slot to its view
 * type. The dirtyFlags long is the only state and is guarded by this object's lock. The
 * constructor and invalidateAll() set it to 1 and request a rebind, and executeBindings() sets it
 * back to 0, since no variables or observed fields exist to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravezo.masajati.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;

public class AboutBinding extends AboutBindingBase  {

    /**
     * Maps each view id to its index in the bindings array; index 0 is taken by the root, so the
     * ids use 1 to 11.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
                viewIdMap.put(R.id.tool_bar, 1);
                viewIdMap.put(R.id.image_devs, 2);
                viewIdMap.put(R.id.ic_facebook_app, 3);
                viewIdMap.put(R.id.ic_twitter_app, 4);
                viewIdMap.put(R.id.ic_telegram_app, 5);
                viewIdMap.put(R.id.lay_about_app, 6);
                viewIdMap.put(R.id.icon_app, 7);
                viewIdMap.put(R.id.ic_twitter_younis, 8);
                viewIdMap.put(R.id.ic_telegram_younis, 9);
                viewIdMap.put(R.id.our_apps_on_google_play, 10);
                viewIdMap.put(R.id.img_google_play, 11);
    }

    /**
     * Starts with every bit set. The constructor replaces this with 1, so hasPendingBindings() reports pending work
     * until executeBindings() clears the flags.
     */
    public long dirtyFlags = -1L;

    public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // The count of 12 gives slots 0 to 11, matching the root plus the 11 ids in
                // viewIdMap.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
            }
    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Arguments follow the base constructor's parameter order, not slot order; for
                // example slot 9 is passed third, as icTelegramDev. The local field count is 0
                // because this binding observes no fields.
                super(bindingComponent, root, 0
                    , (ImageView) bindings[3]
                    , (ImageView) bindings[5]
                    , (ImageView) bindings[9]
                    , (ImageView) bindings[4]
                    , (ImageView) bindings[8]
                    , (ImageView) bindings[7]
                    , (ImageView) bindings[2]
                    , (ImageView) bindings[11]
                    , (RelativeLayout) bindings[6]
                    , (RelativeLayout) bindings[10]
                    , (AppBarLayout) bindings[1]
            );
                // initialize components
                    ((RelativeLayout) bindings[0]).setTag(null);
                setRootTag(root);
                // Written under the same lock that executeBindings() and hasPendingBindings() take, so hasPendingBindings() sees either the old
                // value or the new one.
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

    /**
     * Accepts any variable id and returns true without storing the value.
     */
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
