/*
 * Base for AddGroupBinding that takes six views as constructor arguments but stores none of them,
 * passing only the component, root and field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AddGroupBindingBase extends ViewDataBinding {
    public AddGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddGroup, Button btnClose, TextInputEditText textInputName, TextInputEditText textMessage, TextInputEditText textTitleMessage, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
