/*
 * Finds the views of activity_add_topic in a view tree and hands eleven of them to
 * ActivityAddTopicBinding. It also keeps the root container and an optional binding for an
 * included toolbar. mapBindings fills a thirteen-slot array from the ID table. Slot 0 holds the
 * root and slot 1 the toolbar, and the other slots go to the parent's fields. The layout has no
 * variables or observed fields, so the dirty flag is the only state, and clearing it is all a
 * rebind does.
 */
package com.dalnelor.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public class ActivityAddTopicBindingImpl extends ActivityAddTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.lay_secrch, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.lay_secrch_content, 5);
        sViewsWithIds.put(R.id.srv, 6);
        sViewsWithIds.put(R.id.lay_secrch_xz, 7);
        sViewsWithIds.put(R.id.ll_rm, 8);
        sViewsWithIds.put(R.id.mFlMultiple, 9);
        sViewsWithIds.put(R.id.ll_ss, 10);
        sViewsWithIds.put(R.id.mFlMultiple_new, 11);
        sViewsWithIds.put(R.id.layoutf, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dalnelor.attachment.databinding.IncludeDynamicToolbarBinding mboundView01;

    public ActivityAddTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the ID table, not the parameter order. For example, layoutf is the
        // fifth argument but reads slot 12, and tvSearch is the last argument but reads slot 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.evtavio.flowlayout.FlowLayout) bindings[9]
            , (com.evtavio.flowlayout.FlowLayout) bindings[11]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // the included toolbar is bound from its root view when present
        Object toolbarView = bindings[1];
        // Slot 1 has no entry in sViewsWithIds. If mapBindings leaves it empty, mboundView01 stays
        // null, and any code that reads it must check for null.
        this.mboundView01 = toolbarView != null ? com.dalnelor.attachment.databinding.IncludeDynamicToolbarBinding.bind((View) toolbarView) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then records this binding on the root so the
        // same instance can be found from it later.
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
        // Nothing is bound, so the only work is clearing the flag. The included toolbar binding is
        // not touched here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
