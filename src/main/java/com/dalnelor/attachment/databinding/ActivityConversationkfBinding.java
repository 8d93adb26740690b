/*
 * Holds typed, final references to the views of activity_conversationkf and offers static ways to
 * inflate that layout or bind an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those hand
 * R.layout.activity_conversationkf either to inflateInternal or to the base bind. The views
 * themselves come in through the protected constructor, which a concrete subclass calls once it
 * has located them.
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
import com.dalnelor.attachment.chat.conversation.ConversationInputKFPanel;
import com.dalnelor.attachment.chat.widget.InputAwareLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityConversationkfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View fakeStatusBar;

  /**
   * Typed as ConversationInputKFPanel. If the layout places another class under this id, the
   * subclass constructor's cast throws ClassCastException.
   */
  @NonNull
  public final ConversationInputKFPanel inputPanelkfFrameLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * A ShapeableImageView rather than a plain ImageView, so shape and stroke APIs from the material
   * library can be used on it directly.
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
   * Parameters follow alphabetical field order, clMain through vpChat. Same-typed neighbours such
   * as llTabBar and llTopBar compile in either order, so the position of each argument is what
   * decides which view a field gets.
   */
  protected ActivityConversationkfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ConstraintLayout clTitleBar,
      LinearLayout contentLayout, View fakeStatusBar,
      ConversationInputKFPanel inputPanelkfFrameLayout, ImageView ivBack,
      ShapeableImageView ivLoveOne, LinearLayout llTabBar, LinearLayout llTopBar,
      RecyclerView msgRecyclerView, LinearLayout multiMessageActionContainerLinearLayout,
      RecyclerView ongoingCallRecyclerView, InputAwareLayout rootLinearLayout,
      SwipeRefreshLayout swipeRefreshLayout, CommonTabLayout tab, TextView tvTitle,
      ViewPager vpChat) {
    // The base class records the component, the root view and how many observable fields it
    // tracks.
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
   * As with LayoutInflater.inflate, root gives layout params and attachToRoot decides whether the
   * new view is added to it.
   */
  @NonNull
  public static ActivityConversationkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ActivityConversationkfBinding>inflateInternal(inflater, R.layout.activity_conversationkf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationkfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is returned without a parent, so the caller must attach it, for example by
    // setting it as activity content.
    return ViewDataBinding.<ActivityConversationkfBinding>inflateInternal(inflater, R.layout.activity_conversationkf, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_conversationkf, using the default component.
   */
  public static ActivityConversationkfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationkfBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast to this layout's binding.
    return (ActivityConversationkfBinding)bind(component, view, R.layout.activity_conversationkf);
  }
}
