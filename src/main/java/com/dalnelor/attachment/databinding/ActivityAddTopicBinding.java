/*
 * Exposes the eleven views of the activity_add_topic layout as final fields. These include an edit
 * box, several containers, two FlowLayout views and a SwipeRecyclerView. Callers get an instance
 * by inflating the layout or by binding an existing view tree. Every path goes through
 * ViewDataBinding with R.layout.activity_add_topic and the default component when none is given.
 * The subclass ActivityAddTopicBindingImpl locates the views and calls the constructor here. It
 * also binds an included toolbar layout that does not appear among these public fields.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.evtavio.flowlayout.FlowLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityAddTopicBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout laySecrch;

  @NonNull
  public final LinearLayout laySecrchContent;

  @NonNull
  public final LinearLayout laySecrchXz;

  @NonNull
  public final LinearLayout layoutf;

  @NonNull
  public final LinearLayout llRm;

  @NonNull
  public final LinearLayout llSs;

  @NonNull
  public final FlowLayout mFlMultiple;

  @NonNull
  public final FlowLayout mFlMultipleNew;

  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final TextView tvSearch;

  /**
   * Takes the eleven views in this fixed order. Subclasses choose which found view goes to each
   * parameter, so the order of the view IDs does not matter here.
   */
  protected ActivityAddTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LinearLayout laySecrch, LinearLayout laySecrchContent,
      LinearLayout laySecrchXz, LinearLayout layoutf, LinearLayout llRm, LinearLayout llSs,
      FlowLayout mFlMultiple, FlowLayout mFlMultipleNew, SwipeRecyclerView srv, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.laySecrch = laySecrch;
    this.laySecrchContent = laySecrchContent;
    this.laySecrchXz = laySecrchXz;
    this.layoutf = layoutf;
    this.llRm = llRm;
    this.llSs = llSs;
    this.mFlMultiple = mFlMultiple;
    this.mFlMultipleNew = mFlMultipleNew;
    this.srv = srv;
    this.tvSearch = tvSearch;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must attach the
   * result's root view itself.
   */
  @NonNull
  public static ActivityAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes to inflateInternal with activity_add_topic fixed, so the result always carries these
   * eleven fields.
   */
  @NonNull
  @Deprecated
  public static ActivityAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTopicBinding>inflateInternal(inflater, R.layout.activity_add_topic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static ActivityAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTopicBinding>inflateInternal(inflater, R.layout.activity_add_topic, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view tree was inflated from activity_add_topic.
   */
  public static ActivityAddTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddTopicBinding)bind(component, view, R.layout.activity_add_topic);
  }
}
