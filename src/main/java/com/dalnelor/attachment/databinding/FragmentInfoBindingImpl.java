/*
 * Maps the fragment_info layout's views to the fields declared by FragmentInfoBinding. The library
 * walks the view tree with the id-to-slot table and fills a 31-element array, and the private
 * constructor casts each slot into the superclass constructor. The root ConstraintLayout in slot 0
 * is kept privately. No variables or observable fields are declared, so the only state is a dirty
 * flag, and no value is ever written to a view.
 */
package com.dalnelor.attachment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public class FragmentInfoBindingImpl extends FragmentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 30 go to the ids below in the order listed. Adding an id needs a new slot
        // here and a larger array size in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.iv_toolbar_shield, 2);
        sViewsWithIds.put(R.id.iv_toolbar_search, 3);
        sViewsWithIds.put(R.id.iv_toolbar_filter, 4);
        sViewsWithIds.put(R.id.edt_search, 5);
        sViewsWithIds.put(R.id.ll_open_tz, 6);
        sViewsWithIds.put(R.id.tv_open_tz, 7);
        sViewsWithIds.put(R.id.ll_msg_bar, 8);
        sViewsWithIds.put(R.id.ll_like, 9);
        sViewsWithIds.put(R.id.imageView7, 10);
        sViewsWithIds.put(R.id.tv_like, 11);
        sViewsWithIds.put(R.id.tv_like_num, 12);
        sViewsWithIds.put(R.id.v_group, 13);
        sViewsWithIds.put(R.id.ll_group, 14);
        sViewsWithIds.put(R.id.iv_group, 15);
        sViewsWithIds.put(R.id.tv_group_num, 16);
        sViewsWithIds.put(R.id.v_system_message, 17);
        sViewsWithIds.put(R.id.ll_system_message, 18);
        sViewsWithIds.put(R.id.iv_system_message, 19);
        sViewsWithIds.put(R.id.tv_system_message_num, 20);
        sViewsWithIds.put(R.id.v_online_customer_service, 21);
        sViewsWithIds.put(R.id.ll_online_customer_service, 22);
        sViewsWithIds.put(R.id.iv_online_customer_service, 23);
        sViewsWithIds.put(R.id.tv_online_customer_service_num, 24);
        sViewsWithIds.put(R.id.constraintLayout2, 25);
        sViewsWithIds.put(R.id.linearLayout, 26);
        sViewsWithIds.put(R.id.fragment_info_zwsj, 27);
        sViewsWithIds.put(R.id.rv_like_list, 28);
        sViewsWithIds.put(R.id.rv_like_lista, 29);
        sViewsWithIds.put(R.id.ib_new_discovery, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 covers slot 0 for the root and slots 1 through 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentInfoBinding's alphabetical parameter list, not slot order:
        // constraintLayout2 is slot 25 and goes first, and constraintLayout3 is slot 1 and goes
        // second. The 0 is the local field count, consistent with onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageButton) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (com.dalnelor.attachment.recyclerview.SlideRecyclerView) bindings[28]
            , (com.dalnelor.attachment.recyclerview.SlideRecyclerView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            );
        // Slot 0 holds the root, which has no id entry and no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty as the last step, after every field is assigned, so the
        // requested rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag to 1 whatever its prior value. The lock orders this write with the read in
        // hasPendingBindings and the reset in executeBindings.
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
     * Reports success for any id even though nothing is stored, because the layout declares no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because with a local field count of 0 nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is resetting the flag to 0, so hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
