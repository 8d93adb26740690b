/*
 * Declares typed fields for the four views of the item_markerview layout on top of the data
 * binding runtime, which does the inflating and the view lookup. The non-deprecated inflate and
 * bind overloads forward to the deprecated ones, passing DataBindingUtil's default component.
 * Those call the runtime with R.layout.item_markerview, and the object it creates is cast to this
 * abstract type.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public abstract class ItemMarkerviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout laySfdb;

  @NonNull
  public final TextView tvBs;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvSc;

  /**
   * Protected, so only a subclass calls it, passing views that are already located;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemMarkerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout laySfdb, TextView tvBs, TextView tvData, TextView tvSc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laySfdb = laySfdb;
    this.tvBs = tvBs;
    this.tvData = tvData;
    this.tvSc = tvSc;
  }

  @NonNull
  public static ItemMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated views are added to root; with a null root, no layout
    // params come from a parent.
    return ViewDataBinding.<ItemMarkerviewBinding>inflateInternal(inflater, R.layout.item_markerview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMarkerviewBinding>inflateInternal(inflater, R.layout.item_markerview, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMarkerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarkerviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The three-argument call resolves to ViewDataBinding's static bind, not this class's
    // overloads. The cast assumes the view was inflated from item_markerview.
    return (ItemMarkerviewBinding)bind(bindingComponent, view, R.layout.item_markerview);
  }
}
