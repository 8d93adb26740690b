/*
 * Declares the binding type for R.layout.activity_conversation and exposes 36 views as public
 * final fields. These include two title-bar ConstraintLayouts, several ImageViews and
 * LinearLayouts, two ProgressBars, a CommonTabLayout beside a ViewPager, a SwipeRecyclerView, two
 * plain RecyclerViews inside a SwipeRefreshLayout area, a ConversationInputPanel and an
 * InputAwareLayout. The protected constructor receives views already cast by a subclass from the
 * mapped bindings. The static inflate and bind overloads resolve R.layout.activity_conversation,
 * using DataBindingUtil's default component when none is given.
 */
package com.dalnelor.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public abstract class ActivityConversationBinding extends ViewDataBinding {

    /**
     * Every field below is final and is assigned once by the constructor, so any code that reads a
     * field sees the view chosen at construction time.
     */
    @NonNull
    public final android.widget.ImageView chatIvMore;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleBar;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View fakeStatusBar;
    /**
     * Typed as the app's own ConversationInputPanel, so callers can use that class's methods
     * directly without casting.
     */
    @NonNull
    public final com.dalnelor.attachment.chat.conversation.ConversationInputPanel inputPanelFrameLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivChatTxClose;
    @NonNull
    public final android.widget.ImageView ivChatTzClose;
    @NonNull
    public final android.widget.ImageView ivInvite;
    @NonNull
    public final android.widget.ImageView ivLb;
    /**
     * ivLoveOne and ivLoveTwoe are Material ShapeableImageViews, while the other image fields are
     * plain ImageViews.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivLoveOne;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivLoveTwoe;
    @NonNull
    public final android.widget.ImageView ivLwan;
    @NonNull
    public final android.widget.ImageView ivOne;
    @NonNull
    public final android.widget.ImageView ivTwo;
    @NonNull
    public final android.widget.ImageView ivTx;
    @NonNull
    public final android.widget.LinearLayout llProgressBar;
    @NonNull
    public final android.widget.LinearLayout llProgressClick;
    @NonNull
    public final android.widget.LinearLayout llTabBar;
    @NonNull
    public final android.widget.LinearLayout llTopBar;
    @NonNull
    public final android.widget.LinearLayout llTxBar;
    @NonNull
    public final android.widget.LinearLayout llTzBar;
    /**
     * msgRecyclerView and ongoingCallRecyclerView share a type, so mixing them up at construction
     * time would not be caught by the compiler.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView msgRecyclerView;
    @NonNull
    public final android.widget.LinearLayout multiMessageActionContainerLinearLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ongoingCallRecyclerView;
    @NonNull
    public final android.widget.ProgressBar pbOne;
    @NonNull
    public final android.widget.ProgressBar pbTwo;
    /**
     * Declared as InputAwareLayout even though its name suggests a LinearLayout, so use the
     * declared type when accessing it.
     */
    @NonNull
    public final com.dalnelor.attachment.chat.widget.InputAwareLayout rootLinearLayout;
    /**
     * Uses the SwipeRecyclerView type from the yanzhenjie library rather than androidx
     * RecyclerView.
     */
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView srv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The tab bar is a flyco CommonTabLayout, and the ViewPager in vpChat is a separate field;
     * nothing in this class links the two.
     */
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tab;
    @NonNull
    public final android.widget.TextView toolbarSubtitle;
    @NonNull
    public final android.widget.TextView tvGzsm;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpChat;

    /**
     * Arguments are assigned by position, and many of them share a type: eight ImageViews, seven
     * LinearLayouts, two ConstraintLayouts, two RecyclerViews, two ProgressBars and three
     * TextViews. A subclass that passes two same-typed views in the wrong order would still
     * compile but would bind the wrong view to each field, so this order and the subclass's super
     * call must change together.
     */
    protected ActivityConversationBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
        , android.widget.ImageView chatIvMore
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , androidx.constraintlayout.widget.ConstraintLayout clTitleBar
        , android.widget.LinearLayout contentLayout
        , android.view.View fakeStatusBar
        , com.dalnelor.attachment.chat.conversation.ConversationInputPanel inputPanelFrameLayout
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivChatTxClose
        , android.widget.ImageView ivChatTzClose
        , android.widget.ImageView ivInvite
        , android.widget.ImageView ivLb
        , com.google.android.material.imageview.ShapeableImageView ivLoveOne
        , com.google.android.material.imageview.ShapeableImageView ivLoveTwoe
        , android.widget.ImageView ivLwan
        , android.widget.ImageView ivOne
        , android.widget.ImageView ivTwo
        , android.widget.ImageView ivTx
        , android.widget.LinearLayout llProgressBar
        , android.widget.LinearLayout llProgressClick
        , android.widget.LinearLayout llTabBar
        , android.widget.LinearLayout llTopBar
        , android.widget.LinearLayout llTxBar
        , android.widget.LinearLayout llTzBar
        , androidx.recyclerview.widget.RecyclerView msgRecyclerView
        , android.widget.LinearLayout multiMessageActionContainerLinearLayout
        , androidx.recyclerview.widget.RecyclerView ongoingCallRecyclerView
        , android.widget.ProgressBar pbOne
        , android.widget.ProgressBar pbTwo
        , com.dalnelor.attachment.chat.widget.InputAwareLayout rootLinearLayout
        , com.yanzhenjie.recyclerview.SwipeRecyclerView srv
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , com.flyco.tablayout.CommonTabLayout tab
        , android.widget.TextView toolbarSubtitle
        , android.widget.TextView tvGzsm
        , android.widget.TextView tvTitle
        , androidx.viewpager.widget.ViewPager vpChat
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatIvMore = chatIvMore;
        this.clMain = clMain;
        this.clTitleBar = clTitleBar;
        this.contentLayout = contentLayout;
        this.fakeStatusBar = fakeStatusBar;
        this.inputPanelFrameLayout = inputPanelFrameLayout;
        this.ivBack = ivBack;
        this.ivChatTxClose = ivChatTxClose;
        this.ivChatTzClose = ivChatTzClose;
        this.ivInvite = ivInvite;
        this.ivLb = ivLb;
        this.ivLoveOne = ivLoveOne;
        this.ivLoveTwoe = ivLoveTwoe;
        this.ivLwan = ivLwan;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.ivTx = ivTx;
        this.llProgressBar = llProgressBar;
        this.llProgressClick = llProgressClick;
        this.llTabBar = llTabBar;
        this.llTopBar = llTopBar;
        this.llTxBar = llTxBar;
        this.llTzBar = llTzBar;
        this.msgRecyclerView = msgRecyclerView;
        this.multiMessageActionContainerLinearLayout = multiMessageActionContainerLinearLayout;
        this.ongoingCallRecyclerView = ongoingCallRecyclerView;
        this.pbOne = pbOne;
        this.pbTwo = pbTwo;
        this.rootLinearLayout = rootLinearLayout;
        this.srv = srv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tab = tab;
        this.toolbarSubtitle = toolbarSubtitle;
        this.tvGzsm = tvGzsm;
        this.tvTitle = tvTitle;
        this.vpChat = vpChat;
    }

    @NonNull
    public static ActivityConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the caller's parent and attach choice and supplies the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches this call or the parent-less one below, each with
        // R.layout.activity_conversation.
        return (ActivityConversationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and false for attaching, the view comes back detached and without layout
        // params from a parent.
        return (ActivityConversationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
    }
    @NonNull
    public static ActivityConversationBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConversationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the library returns a binding for activity_conversation for this view.
        return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
    }
}
