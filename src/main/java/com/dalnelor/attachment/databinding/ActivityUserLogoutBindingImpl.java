/*
 * Concrete binding for activity_user_logout. mapBindings fills a six-slot array, and the
 * constructor passes slots 2 to 5 to the parent fields, keeps the root LinearLayout from slot 0
 * and binds the included toolbar from slot 1. It then schedules the first pass. With no variables
 * or observed fields, binding comes down to setting and clearing one dirty flag under the instance
 * lock.
 */
package com.dalnelor.attachment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public class ActivityUserLogoutBindingImpl extends ActivityUserLogoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent from this table; the constructor reads them as the root layout
        // and the included toolbar.
        sViewsWithIds.put(R.id.ll_null_view, 2);
        sViewsWithIds.put(R.id.check, 3);
        sViewsWithIds.put(R.id.tv_logout, 4);
        sViewsWithIds.put(R.id.btn_user_logout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @Nullable
    private final com.dalnelor.attachment.databinding.IncludeToolbarBinding mboundView1;

    public ActivityUserLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, the highest being 5 for btn_user_logout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        Object temp_mboundView1 = bindings[1];
        // Leaves mboundView1 null when slot 1 is empty, instead of binding a view that is not
        // there.
        this.mboundView1 = (temp_mboundView1 != null) ? IncludeToolbarBinding.bind((android.view.View) temp_mboundView1) : null;
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so the pass only clears the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
