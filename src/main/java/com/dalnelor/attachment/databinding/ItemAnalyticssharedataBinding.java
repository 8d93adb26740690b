/*
 * Data-binding class for the item_analyticssharedata layout, holding a ProgressBar and two
 * TextViews. Instances are never built directly. The static inflate and bind methods delegate to
 * ViewDataBinding with the layout ID, and the non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public abstract class ItemAnalyticssharedataBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar itemAnalySharePro;

  @NonNull
  public final TextView tvJda;

  @NonNull
  public final TextView tvYf;

  /**
   * Invoked through the library once the three views are resolved. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ItemAnalyticssharedataBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ProgressBar itemAnalySharePro, @NonNull TextView tvJda,
      @NonNull TextView tvYf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnalySharePro = itemAnalySharePro;
    this.tvJda = tvJda;
    this.tvYf = tvYf;
  }

  @NonNull
  public static ItemAnalyticssharedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the overload that does the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnalyticssharedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_analyticssharedata and binds it in one step. When attachToRoot is true the
    // view is added to root, which must then be non-null.
    return ViewDataBinding.<ItemAnalyticssharedataBinding>inflateInternal(inflater, R.layout.item_analyticssharedata, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnalyticssharedataBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form neither uses a parent nor attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnalyticssharedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemAnalyticssharedataBinding>inflateInternal(inflater, R.layout.item_analyticssharedata, null, false, component);
  }

  public static ItemAnalyticssharedataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnalyticssharedataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout's ID, and casts the generic result to this
    // class.
    return (ItemAnalyticssharedataBinding)bind(component, view, R.layout.item_analyticssharedata);
  }
}
