/*
 * Binds the eleven views of fragment_analyticssharedata to the fields of its abstract parent. The
 * public constructor has mapBindings fill a 12-slot array by view ID. The private constructor
 * casts each slot to its view type and passes it to the parent by position. With no variables, the
 * only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.dalnelor.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

/**
 * Concrete binding for fragment_analyticssharedata. There are no variables and no observable
 * fields, so it only maps views and tracks one dirty flag.
 */
public class FragmentAnalyticssharedataBindingImpl extends FragmentAnalyticssharedataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slot 0 is the root, found by its
        // layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow the parent's parameter order. For example, tv_szrq is in slot
        // 1 but is passed as the last argument, tvSzrq.
        sViewsWithIds.put(R.id.tv_szrq, 1);
        sViewsWithIds.put(R.id.tv_dqrq, 2);
        sViewsWithIds.put(R.id.barchart, 3);
        sViewsWithIds.put(R.id.tv_pjbszd, 4);
        sViewsWithIds.put(R.id.tv_pjszbfb, 5);
        sViewsWithIds.put(R.id.tv_pjszbfb_sfdb, 6);
        sViewsWithIds.put(R.id.tv_bzt, 7);
        sViewsWithIds.put(R.id.tv_bzt_bfb, 8);
        sViewsWithIds.put(R.id.tv_bzt_sfdb, 9);
        sViewsWithIds.put(R.id.tv_hflbzt_pro, 10);
        sViewsWithIds.put(R.id.analy_share_srv, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAnalyticssharedataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root in slot 0 plus the 11 mapped IDs. A slot above 11 would
        // not fit unless this number grows with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAnalyticssharedataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields. Each index must match the map above.
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[11]
            , (com.dalnelor.attachment.mpandroidchart.CustomHorizontalBarChart) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The cast assumes the layout's root is a NestedScrollView. Its tag is cleared here, and
        // setRootTag then stores this binding on root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value makes hasPendingBindings return true.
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flag is what makes
            // hasPendingBindings return false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
