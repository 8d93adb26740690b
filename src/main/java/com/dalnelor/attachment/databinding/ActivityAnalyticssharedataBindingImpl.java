/*
 * Finds the ten views of activity_analyticssharedata in a view tree and hands them to
 * ActivityAnalyticssharedataBinding, keeping the root container itself. mapBindings fills an
 * eleven-slot array from the ID table, and the private constructor casts each slot into the
 * parent's fields. The layout has no variables or observed fields. The dirty flag is the only
 * state, and a rebind just clears it.
 */
package com.dalnelor.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public class ActivityAnalyticssharedataBindingImpl extends ActivityAnalyticssharedataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.analshare_lay_back, 1);
        sViewsWithIds.put(R.id.analshare_lay_fx, 2);
        sViewsWithIds.put(R.id.analshare_iv_tp, 3);
        sViewsWithIds.put(R.id.analshare_tv_yhnc, 4);
        sViewsWithIds.put(R.id.tv_yhsjid, 5);
        sViewsWithIds.put(R.id.tv_yhsj, 6);
        sViewsWithIds.put(R.id.tv_sc, 7);
        sViewsWithIds.put(R.id.tv_zs, 8);
        sViewsWithIds.put(R.id.tv_hfl, 9);
        sViewsWithIds.put(R.id.aaly_view_pager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnalyticssharedataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAnalyticssharedataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the ID table, not the parameter order. For example, aalyViewPager is
        // the first argument but reads slot 10, and tvHfl reads slot 9 while tvSc reads slot 7.
        super(bindingComponent, root, 0
            , (com.dalnelor.attachment.viewpager.CustomViewPager) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 over the field initializer's all-ones value and schedules the first
        // rebind.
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
            // Any nonzero value counts as pending; only bit 0 is ever set here.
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
        // Nothing is bound, so the only work is clearing the flag. hasPendingBindings then returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
