/*
 * Caches typed references to the views of an inflated layout and runs the data-binding dirty-flag
 * cycle for a binding that holds no variables. The static table maps each view id to a slot in an
 * array that mapBindings fills by walking the inflated tree. The private constructor casts those
 * slots into the superclass fields and keeps slot 0, the root, for itself. invalidateAll marks the
 * binding dirty and asks for a rebind, and executeBindings only clears the flag, so
 * hasPendingBindings reports true until the first rebind runs.
 */
package com.dalnelor.attachment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public class FragmentInfoKfBindingImpl extends FragmentInfoKfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Each value is a slot index in the bindings array; indices run 1 to 30 and 0 is left for
        // the root, which is why the size passed below is 31.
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

    public FragmentInfoKfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[31] whose slot i holds the view whose id maps to i, e.g.
        // slot 5 holds edt_search.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentInfoKfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the view type stored at that slot; 0 is the observable local field count.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 here before any rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock so callers on different threads see
        // a consistent value.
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
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, clearing the flag is the only work, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
