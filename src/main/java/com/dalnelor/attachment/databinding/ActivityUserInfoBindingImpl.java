/*
 * Concrete binding for activity_user_info. mapBindings walks the inflated tree into a 36-slot
 * array, and the private constructor hands those slots to the parent's view fields, keeps the root
 * and the included toolbar binding, then schedules a first bind pass. The layout has no variables
 * or observed fields, so the bind cycle only toggles a dirty flag. invalidateAll sets the flag and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set,
 * all under the instance lock.
 */
package com.dalnelor.attachment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Ids map to slots 3 to 35; slots 0
        // to 2 are not listed here, and the constructor reads them as the root, the title row and
        // the included toolbar view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 3);
        sViewsWithIds.put(R.id.fake_status_bar, 4);
        sViewsWithIds.put(R.id.ll_user_bar, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.iv_rz_face, 8);
        sViewsWithIds.put(R.id.iv_rz_phone, 9);
        sViewsWithIds.put(R.id.tv_id, 10);
        sViewsWithIds.put(R.id.cl_like, 11);
        sViewsWithIds.put(R.id.iv_like, 12);
        sViewsWithIds.put(R.id.wei_like, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.ll_null_view, 15);
        sViewsWithIds.put(R.id.linearLayout11, 16);
        sViewsWithIds.put(R.id.tv_sign, 17);
        sViewsWithIds.put(R.id.ll_xb, 18);
        sViewsWithIds.put(R.id.iv_xb, 19);
        sViewsWithIds.put(R.id.tv_xz, 20);
        sViewsWithIds.put(R.id.tv_sq, 21);
        sViewsWithIds.put(R.id.tv_hw, 22);
        sViewsWithIds.put(R.id.tv_zy, 23);
        sViewsWithIds.put(R.id.ll_like, 24);
        sViewsWithIds.put(R.id.tv_like_mea, 25);
        sViewsWithIds.put(R.id.xht, 26);
        sViewsWithIds.put(R.id.tv_me_likea, 27);
        sViewsWithIds.put(R.id.txh, 28);
        sViewsWithIds.put(R.id.btn_send_msg, 29);
        sViewsWithIds.put(R.id.user_info_lay, 30);
        sViewsWithIds.put(R.id.rv, 31);
        sViewsWithIds.put(R.id.user_info_loading_emptyimg, 32);
        sViewsWithIds.put(R.id.table_layout, 33);
        sViewsWithIds.put(R.id.tv_tdtw, 34);
        sViewsWithIds.put(R.id.view_pager, 35);
    }
    @NonNull
    private final ConstraintLayout clRoot;
    /**
     * Nullable because the constructor leaves it null when slot 2 holds no view.
     */
    @Nullable
    private final com.dalnelor.attachment.databinding.IncludeToolbarBinding mboundView1;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 36 must be one more than the highest slot used, which is 35 for view_pager; a
        // higher slot without a higher count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast picks a slot from the table above; for example,
        // R.id.btn_send_msg is slot 29 and becomes btnSendMsg, the first view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (androidx.viewpager.widget.ViewPager) bindings[35]
            , (com.dalnelor.attachment.weight.LikeAnimationView) bindings[13]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the marker tag through which mapBindings found the title row, now held as
        // llTitle.
        this.llTitle.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        Object temp_mboundView1 = bindings[2];
        // Binds the included toolbar only when slot 2 was filled, so a layout without it leaves
        // mboundView1 null instead of failing.
        this.mboundView1 = (temp_mboundView1 != null) ? IncludeToolbarBinding.bind((android.view.View) temp_mboundView1) : null;
        // Stores this binding on the root, so that DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // Runs last, so the first bind pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; the flag stays set until that run
        // clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the call reports true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so no field change ever triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a bind pass only clears the flag; after that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
