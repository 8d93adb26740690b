/*
 * Exposes five views of the activity_search_conversation layout, an EditText, a
 * SwipeRefreshLayout, a TextView, a SwipeRecyclerView and a Toolbar, plus static ways to get the
 * binding. inflate hands this layout id to ViewDataBinding.inflateInternal, while bind attaches to
 * a tree that is already inflated. Overloads with no component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelor.attachment.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.activity_search_conversation. Each public field is one view of that layout,
 * set once in the constructor.
 */
public abstract class ActivitySearchConversationBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final SwipeRefreshLayout meSwipe;

  @NonNull
  public final TextView search;

  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fields are assigned by position; each parameter goes straight to the field with the same name,
   * so a subclass must pass the views in this order.
   */
  protected ActivitySearchConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, SwipeRefreshLayout meSwipe, TextView search,
      SwipeRecyclerView srv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.meSwipe = meSwipe;
    this.search = search;
    this.srv = srv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchConversationBinding>inflateInternal(inflater, R.layout.activity_search_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated on its own and the caller
    // places the returned root.
    return ViewDataBinding.<ActivitySearchConversationBinding>inflateInternal(inflater, R.layout.activity_search_conversation, null, false, component);
  }

  public static ActivitySearchConversationBinding bind(@NonNull View view) {
    // Delegates with the default component; the given view is wrapped, not inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_search_conversation for the cast to hold.
    return (ActivitySearchConversationBinding)bind(component, view, R.layout.activity_search_conversation);
  }
}
