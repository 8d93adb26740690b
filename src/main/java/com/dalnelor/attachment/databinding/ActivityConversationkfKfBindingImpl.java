/*
 * Data-binding implementation that finds the 17 id'd views of activity_conversationkf_kf plus the
 * root and hands them to the base class. mapBindings fills an 18-slot array from sViewsWithIds,
 * and the private constructor casts each slot to the type the base constructor expects in that
 * position. The binding state is one dirty-flag long guarded by the instance lock: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it. No expressions are bound, so
 * a binding pass changes no view.
 */
package com.dalnelor.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

/**
 * Concrete binding for activity_conversationkf_kf. There are no variables and no observable fields,
 * so it only maps views and tracks one dirty flag.
 */
public class ActivityConversationkfKfBindingImpl extends ActivityConversationkfKfBinding {

    /**
     * Null because no included layouts are bound separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slot 0 is the root, found by its
        // layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 17; slot 0 is left for the root.
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.cl_title_bar, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.fake_status_bar, 4);
        sViewsWithIds.put(R.id.inputPanelkfFrameLayout, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_love_one, 7);
        sViewsWithIds.put(R.id.ll_tab_bar, 8);
        sViewsWithIds.put(R.id.ll_top_bar, 9);
        sViewsWithIds.put(R.id.msgRecyclerView, 10);
        sViewsWithIds.put(R.id.multiMessageActionContainerLinearLayout, 11);
        sViewsWithIds.put(R.id.ongoingCallRecyclerView, 12);
        sViewsWithIds.put(R.id.rootLinearLayout, 13);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.tab, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.vp_chat, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConversationkfKfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 must be the highest slot plus one, or the array could not hold slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the view with that id has that type in the layout; a mismatch throws
     * ClassCastException while the binding is built.
     */
    private ActivityConversationkfKfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields. Each index must match the map above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.dalnelor.attachment.chat.conversation.ConversationInputKFPanel) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.dalnelor.attachment.chat.widget.InputAwareLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (com.flyco.tablayout.CommonTabLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind and DataBindingUtil.getBinding on that view
        // return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, since there are no variables whose changes need
                // separate bits.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, as no view takes a value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
