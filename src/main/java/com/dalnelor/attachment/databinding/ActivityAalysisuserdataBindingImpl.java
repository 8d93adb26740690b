/*
 * Finds the views of activity_aalysisuserdata in a view tree, hands them to
 * ActivityAalysisuserdataBinding and tracks one dirty flag. The public constructor runs
 * mapBindings over the tree with the static ID table, which fills an eight-slot array. The private
 * constructor then casts each slot into the parent's fields. The layout declares no variables or
 * observed fields, so a rebind only clears the flag and changes no view.
 */
package com.dalnelor.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public class ActivityAalysisuserdataBindingImpl extends ActivityAalysisuserdataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_back, 1);
        sViewsWithIds.put(R.id.lay_fx, 2);
        sViewsWithIds.put(R.id.tv_yhsl, 3);
        sViewsWithIds.put(R.id.tv_jrzcsl, 4);
        sViewsWithIds.put(R.id.tv_yzcsl, 5);
        sViewsWithIds.put(R.id.tv_zzcsl, 6);
        sViewsWithIds.put(R.id.aaly_view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAalysisuserdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is one more than the highest slot number, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAalysisuserdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the parent there are no observed local fields. The casts pick slots from
        // the table above, so tvJrzcsl takes slot 4 and tvYhsl takes slot 3, although the
        // parameter list has them the other way round.
        super(bindingComponent, root, 0
            , (com.dalnelor.attachment.viewpager.CustomViewPager) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field initializer's all-ones value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; only bit 0 is ever set here.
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
        // This layout has no variables; the id and value are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, the only work is clearing the flag. After this, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
