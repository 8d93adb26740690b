/*
 * Wraps an inflated activity_register view tree. The public constructor has mapBindings collect
 * its views into a 15-slot array. The private constructor casts each slot into the parent's fields
 * by position, tags the root and asks for a first rebind. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag under synchronized(this): the first sets it to 1, the last
 * clears it, and no view state is applied in between.
 */
package com.dalnelor.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

/**
 * Concrete binding for activity_register. There are no variables and no observable fields, so it
 * only maps views and tracks one dirty flag.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slot 0 is the root, found by its
        // layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the array from mapBindings. These 14 IDs fill slots 1 to
        // 14, and with root slot 0 the array holds 15, the count passed at construction. A new ID
        // needs a new slot here, a larger count and a matching cast in the private constructor.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.xregst_login_img, 2);
        sViewsWithIds.put(R.id.linearLayout4, 3);
        sViewsWithIds.put(R.id.edt_phone, 4);
        sViewsWithIds.put(R.id.edt_verification_code, 5);
        sViewsWithIds.put(R.id.tv_verification_code, 6);
        sViewsWithIds.put(R.id.edt_password, 7);
        sViewsWithIds.put(R.id.edt_verify_password, 8);
        sViewsWithIds.put(R.id.btn_register, 9);
        sViewsWithIds.put(R.id.tv_tool_login, 10);
        sViewsWithIds.put(R.id.check, 11);
        sViewsWithIds.put(R.id.user, 12);
        sViewsWithIds.put(R.id.privacy, 13);
        sViewsWithIds.put(R.id.tv_hint, 14);
    }

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the this(...) argument because super must be the private
        // constructor's first call, and super already needs the cast views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields. Each index must match the map above.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            );
        // regstRootView is the root, bindings[0]; its layout tag is cleared before setRootTag.
        this.regstRootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the same lock that hasPendingBindings and
                // executeBindings take. requestRebind is called only after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flag is 1, so this returns true until executeBindings
            // has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value and stores nothing, since this binding has no variable
        // to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields passed to super, this returns false for every call, so no field
        // change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the pending state ends here. The views keep whatever state the layout and other
        // code gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
