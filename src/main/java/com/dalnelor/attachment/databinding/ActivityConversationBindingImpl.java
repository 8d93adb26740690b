/*
 * Builds ActivityConversationBinding from an inflated conversation screen. The static block maps
 * 35 view ids to slots 1 through 35, mapBindings fills a 36-slot array from that table, and the
 * private constructor casts each slot to the type of its field in the superclass, with slot 0 as
 * the root ConstraintLayout clMain. mDirtyFlags is the only mutable state: invalidateAll sets it
 * to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.dalnelor.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelor.attachment.R;

public class ActivityConversationBindingImpl extends ActivityConversationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings places only the views listed below
        // and the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in declaration order from 1 (ll_top_bar) to 35 (ongoingCallRecyclerView); each
        // slot must match the index read for its field in the super call below.
        sViewsWithIds.put(R.id.ll_top_bar, 1);
        sViewsWithIds.put(R.id.fake_status_bar, 2);
        sViewsWithIds.put(R.id.cl_title_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_love_one, 5);
        sViewsWithIds.put(R.id.iv_love_twoe, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.toolbar_subtitle, 8);
        sViewsWithIds.put(R.id.iv_invite, 9);
        sViewsWithIds.put(R.id.iv_lwan, 10);
        sViewsWithIds.put(R.id.chat_iv_more, 11);
        sViewsWithIds.put(R.id.srv, 12);
        sViewsWithIds.put(R.id.ll_progress_bar, 13);
        sViewsWithIds.put(R.id.tv_gzsm, 14);
        sViewsWithIds.put(R.id.ll_progress_click, 15);
        sViewsWithIds.put(R.id.pb_one, 16);
        sViewsWithIds.put(R.id.iv_one, 17);
        sViewsWithIds.put(R.id.iv_two, 18);
        sViewsWithIds.put(R.id.pb_two, 19);
        sViewsWithIds.put(R.id.ll_tz_bar, 20);
        sViewsWithIds.put(R.id.iv_lb, 21);
        sViewsWithIds.put(R.id.iv_chat_tz_close, 22);
        sViewsWithIds.put(R.id.ll_tx_bar, 23);
        sViewsWithIds.put(R.id.iv_tx, 24);
        sViewsWithIds.put(R.id.iv_chat_tx_close, 25);
        sViewsWithIds.put(R.id.ll_tab_bar, 26);
        sViewsWithIds.put(R.id.tab, 27);
        sViewsWithIds.put(R.id.vp_chat, 28);
        sViewsWithIds.put(R.id.rootLinearLayout, 29);
        sViewsWithIds.put(R.id.contentLayout, 30);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 31);
        sViewsWithIds.put(R.id.msgRecyclerView, 32);
        sViewsWithIds.put(R.id.inputPanelFrameLayout, 33);
        sViewsWithIds.put(R.id.multiMessageActionContainerLinearLayout, 34);
        sViewsWithIds.put(R.id.ongoingCallRecyclerView, 35);
    }

    public ActivityConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one more than the highest slot, 35, and leaves room for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example chatIvMore
        // comes first but reads slot 11, and clMain reads slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[2]
            , (com.dalnelor.attachment.chat.conversation.ConversationInputPanel) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[19]
            , (com.dalnelor.attachment.chat.widget.InputAwareLayout) bindings[29]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[31]
            , (com.flyco.tablayout.CommonTabLayout) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            );
        // Clears the tag that mapBindings read to identify clMain as slot 0.
        this.clMain.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests starts from a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any previous flag value with 1 rather than adding a bit, since this binding
        // tracks only one dirty bit.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so the
        // answer reflects the latest completed update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the constructor passed 0, so a change
        // notification never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Sets no views; clearing the flags is the whole rebind, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
