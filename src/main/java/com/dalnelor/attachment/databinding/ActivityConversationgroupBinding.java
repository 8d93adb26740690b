/*
 * Gives typed references to the views of the activity_conversationgroup layout, along with the
 * static entry points that produce them. The inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * inflateInternal with R.layout.activity_conversationgroup. bind does the same for a view that has
 * already been inflated, then casts the result. A concrete subclass supplies every view through
 * the protected constructor, so each field is set once and is final afterwards.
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
import com.dalnelor.attachment.chat.conversation.ConversationInputGroupPanel;
import com.dalnelor.attachment.chat.widget.InputAwareLayout;
import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivityConversationgroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatIvMore;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View fakeStatusBar;

  /**
   * Typed as ConversationInputGroupPanel. The view with this id in the layout must be of that
   * class, or the cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final ConversationInputGroupPanel inputPanelkfFrameLayout;

  @NonNull
  public final ImageView ivBack;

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
   * Views arrive in alphabetical field order, not layout order. Several parameters share a type
   * (clMain and clTitleBar are both ConstraintLayout; llTabBar and llTopBar are both
   * LinearLayout), so a swapped argument still compiles but wires the wrong view.
   */
  protected ActivityConversationgroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chatIvMore, ConstraintLayout clMain,
      ConstraintLayout clTitleBar, LinearLayout contentLayout, View fakeStatusBar,
      ConversationInputGroupPanel inputPanelkfFrameLayout, ImageView ivBack, LinearLayout llTabBar,
      LinearLayout llTopBar, RecyclerView msgRecyclerView,
      LinearLayout multiMessageActionContainerLinearLayout, RecyclerView ongoingCallRecyclerView,
      InputAwareLayout rootLinearLayout, SwipeRefreshLayout swipeRefreshLayout,
      CommonTabLayout tab, TextView tvTitle, ViewPager vpChat) {
    // The base class receives the binding component, the root view and the number of observable
    // fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatIvMore = chatIvMore;
    this.clMain = clMain;
    this.clTitleBar = clTitleBar;
    this.contentLayout = contentLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.inputPanelkfFrameLayout = inputPanelkfFrameLayout;
    this.ivBack = ivBack;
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
   * root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
   * supplies layout params for the inflated view.
   */
  @NonNull
  public static ActivityConversationgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding built for it. The
    // explicit type argument only sets the return type.
    return ViewDataBinding.<ActivityConversationgroupBinding>inflateInternal(inflater, R.layout.activity_conversationgroup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent and no parent layout params.
    // The caller must add it to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityConversationgroupBinding>inflateInternal(inflater, R.layout.activity_conversationgroup, null, false, component);
  }

  /**
   * The layout id passed on is fixed, so the view is expected to be the root of an inflated
   * activity_conversationgroup.
   */
  public static ActivityConversationgroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationgroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this layout's type.
    return (ActivityConversationgroupBinding)bind(component, view, R.layout.activity_conversationgroup);
  }
}
