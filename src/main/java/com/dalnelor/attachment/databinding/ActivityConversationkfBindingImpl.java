/*
 * Concrete binding for activity_conversationkf. It resolves every id'd view in one tree walk and
 * passes the results to the abstract parent's constructor. The static table assigns each view id a
 * fixed array slot, and the constructor casts those slots in the parent's parameter order. The
 * layout has no variables and no observable fields, so the binding lifecycle reduces to setting
 * and clearing a single dirty bit.
 */
package com.dalnelor.attachment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public class ActivityConversationkfBindingImpl extends ActivityConversationkfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so nothing extra is resolved for includes.
        sIncludes = null;
        // Slots 1 to 16 belong to ids and slot 0 to the root, giving the array length of 17 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 1);
        sViewsWithIds.put(R.id.fake_status_bar, 2);
        sViewsWithIds.put(R.id.cl_title_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        // The slot numbers differ from the group layout's table: here iv_love_one takes 5 and
        // tv_title moves to 6.
        sViewsWithIds.put(R.id.iv_love_one, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ll_tab_bar, 7);
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.vp_chat, 9);
        sViewsWithIds.put(R.id.rootLinearLayout, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 12);
        sViewsWithIds.put(R.id.msgRecyclerView, 13);
        sViewsWithIds.put(R.id.inputPanelkfFrameLayout, 14);
        sViewsWithIds.put(R.id.multiMessageActionContainerLinearLayout, 15);
        sViewsWithIds.put(R.id.ongoingCallRecyclerView, 16);
    }

    public ActivityConversationkfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 slots by walking root and matching each view's id
        // against sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityConversationkfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must equal its id's slot. ivLoveOne reads bindings[5] and tvTitle reads
        // bindings[6], matching the table, while clMain takes bindings[0], the root view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (com.dalnelor.attachment.chat.conversation.ConversationInputKFPanel) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.dalnelor.attachment.chat.widget.InputAwareLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.flyco.tablayout.CommonTabLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Clears the root's tag, then stores this binding on the root so lookups from the root
        // view find it.
        this.clMain.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under synchronized(this), so these three methods see a
        // consistent value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist to set, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound. Resetting the flag to 0 is the pass's only effect.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll runs after this initializer and replaces the all-ones value
     * with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
