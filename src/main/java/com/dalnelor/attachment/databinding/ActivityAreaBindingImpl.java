/*
 * Connects an inflated area layout to its ActivityAreaBinding. mapBindings collects views into a
 * four-slot array using the id table built in the static block, and the private constructor casts
 * slots 2 and 3 into the two SwipeRecyclerView fields, binds slot 1 as an IncludeToolbarSBinding
 * when it is present, and keeps slot 0 as a LinearLayout. The constructor ends with invalidateAll,
 * which sets one dirty bit and requests a rebind; executeBindings later clears the flags, and
 * hasPendingBindings reports true only until then.
 */
package com.dalnelor.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelor.attachment.R;

public class ActivityAreaBindingImpl extends ActivityAreaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.srv goes to slot 2 and R.id.srv_all to slot 3, so the highest slot is 3 and the
        // array passed to mapBindings needs length 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srv, 2);
        sViewsWithIds.put(R.id.srv_all, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.dalnelor.attachment.databinding.IncludeToolbarSBinding mboundView0;

    public ActivityAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            );
        // When slot 1 holds no view, the toolbar binding is left null, which is why this field is
        // @Nullable.
        this.mboundView0 = bindings[1] != null ? com.dalnelor.attachment.databinding.IncludeToolbarSBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads share this object's monitor, so an invalidation from one thread
        // and a rebind on another see a consistent value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
