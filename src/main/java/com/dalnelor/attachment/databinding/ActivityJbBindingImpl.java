/*
 * Concrete binding for activity_jb, with no variables and no binding expressions. mapBindings
 * walks the inflated tree once and fills a 25-slot array: slots 3 to 24 come from the id table
 * built in the static block, while slots 0, 1 and 2 are absent from that table and hold the root
 * LinearLayout, llBoolBar and the view wrapped as IncludeToolbarBinding. The private constructor
 * hands the slots to ActivityJbBinding and registers itself on the root. mDirtyFlags, guarded by
 * this, is the only state: invalidateAll sets it and schedules a rebind, and executeBindings only
 * clears it.
 */
package com.dalnelor.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public class ActivityJbBindingImpl extends ActivityJbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.btn_confirm maps
        // to 22, which the constructor casts to MaterialButton for btnConfirm. Adding a view needs
        // a new entry here, a matching cast below and a larger slot count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rb_1, 4);
        sViewsWithIds.put(R.id.rb_2, 5);
        sViewsWithIds.put(R.id.rb_3, 6);
        sViewsWithIds.put(R.id.rb_4, 7);
        sViewsWithIds.put(R.id.rb_5, 8);
        sViewsWithIds.put(R.id.rb_6, 9);
        sViewsWithIds.put(R.id.rb_7, 10);
        sViewsWithIds.put(R.id.rb_8, 11);
        sViewsWithIds.put(R.id.rb_9, 12);
        sViewsWithIds.put(R.id.rb_10, 13);
        sViewsWithIds.put(R.id.rb_11, 14);
        sViewsWithIds.put(R.id.rb_12, 15);
        sViewsWithIds.put(R.id.other_reasons, 16);
        sViewsWithIds.put(R.id.tv_num, 17);
        sViewsWithIds.put(R.id.img_1, 18);
        sViewsWithIds.put(R.id.img_2, 19);
        sViewsWithIds.put(R.id.img_3, 20);
        sViewsWithIds.put(R.id.iv_add, 21);
        sViewsWithIds.put(R.id.btn_confirm, 22);
        sViewsWithIds.put(R.id.view, 23);
        sViewsWithIds.put(R.id.tv_jbxz, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final com.dalnelor.attachment.databinding.IncludeToolbarBinding mboundView1;

    public ActivityJbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, indices 0 to 24, matching the highest index, 24, used for tv_jbxz.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityJbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[16]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (com.dalnelor.attachment.weight.MyRadioGroup) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[23]
            );
        // Tags on the views from slots 0 and 1 are cleared once mapBindings has used them.
        this.llBoolBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include slot may be null, in which case mboundView1 stays null instead of throwing.
        this.mboundView1 = (bindings[2] != null) ? com.dalnelor.attachment.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null;
        // Registers this binding on the root, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under this lock, which is shared with hasPendingBindings
        // and executeBindings.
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

    /**
     * No variables exist, so any id is accepted, nothing is stored and true is returned.
     */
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
