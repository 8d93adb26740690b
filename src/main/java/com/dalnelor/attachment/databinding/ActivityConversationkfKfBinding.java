/*
 * Exposes the views of activity_conversationkf_kf as typed fields, with static methods that
 * inflate that layout or attach to an existing instance of it. Calls that omit a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.activity_conversationkf_kf to inflateInternal for new views, or to the base bind for a
 * view already inflated. A concrete subclass finds the views and passes them to the protected
 * constructor in its parameter order.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.chat.widget.InputAwareLayout;
import com.dalnelor.attachment.chat.conversation.ConversationInputKFPanel;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds a typed reference to every view with an id in activity_conversationkf_kf. It has the same
 * fields as the activity_conversationkf binding, except that the input panel is a
 * ConversationInputKFPanel. All fields are final and assigned only in the constructor.
 */
public abstract class ActivityConversationkfKfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View fakeStatusBar;

  /**
   * The layout's view under this id has to be a ConversationInputKFPanel for the subclass's cast
   * to succeed.
   */
  @NonNull
  public final ConversationInputKFPanel inputPanelkfFrameLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ShapeableImageView, so the layout must use that material class for this id.
   */
  @NonNull
  public final ShapeableImageView ivLoveOne;

  @NonNull
  public final LinearLayout llTabBar;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final LinearLayout multiMessageActionContainerLinearLayout;

  @NonNull
  public final RecyclerView ongoingCallRecyclerView;

  @NonNull
  public final InputAwareLayout rootLinearLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpChat;

  /**
   * Arguments come in alphabetical field order. Several neighbours share a type (clMain and
   * clTitleBar, llTabBar and llTopBar), so swapping two of them compiles but wires the wrong view.
   */
  protected ActivityConversationkfKfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ConstraintLayout clTitleBar,
      LinearLayout contentLayout, View fakeStatusBar,
      ConversationInputKFPanel inputPanelkfFrameLayout, ImageView ivBack,
      ShapeableImageView ivLoveOne, LinearLayout llTabBar, LinearLayout llTopBar,
      RecyclerView msgRecyclerView, LinearLayout multiMessageActionContainerLinearLayout,
      RecyclerView ongoingCallRecyclerView, InputAwareLayout rootLinearLayout,
      SwipeRefreshLayout swipeRefreshLayout, CommonTabLayout tab, TextView tvTitle,
      ViewPager vpChat) {
    // The base constructor stores the component and the root view, and learns how many observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clTitleBar = clTitleBar;
    this.contentLayout = contentLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.inputPanelkfFrameLayout = inputPanelkfFrameLayout;
    this.ivBack = ivBack;
    this.ivLoveOne = ivLoveOne;
    this.llTabBar = llTabBar;
    this.llTopBar = llTopBar;
    this.msgRecyclerView = msgRecyclerView;
    this.multiMessageActionContainerLinearLayout = multiMessageActionContainerLinearLayout;
    this.ongoingCallRecyclerView = ongoingCallRecyclerView;
    this.rootLinearLayout = rootLinearLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tab = tab;
    this.tvTitle = tvTitle;
    this.vpChat = vpChat;
  }

  /**
   * root supplies layout params, and attachToRoot controls whether the inflated view is added to
   * root, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityConversationkfKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationkfKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_conversationkf_kf and returns its binding. The type
    // argument fixes the return type.
    return ViewDataBinding.<ActivityConversationkfKfBinding>inflateInternal(inflater, R.layout.activity_conversationkf_kf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationkfKfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationkfKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned root unattached and without parent layout params.
    // The caller places it in a hierarchy.
    return ViewDataBinding.<ActivityConversationkfKfBinding>inflateInternal(inflater, R.layout.activity_conversationkf_kf, null, false, component);
  }

  public static ActivityConversationkfKfBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_conversationkf_kf, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationkfKfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed, so the view should be this layout's root. The cast narrows the base
    // bind's ViewDataBinding result.
    return (ActivityConversationkfKfBinding)bind(component, view, R.layout.activity_conversationkf_kf);
  }
}
