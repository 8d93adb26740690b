/*
 * Holds typed references to ten views of the gooleplay layout and exposes static factories that
 * inflate that layout or bind an existing root view. The final public fields are set once by the
 * protected constructor, which a concrete subclass calls with the views found in the tree. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil's default component. They
 * delegate to deprecated overloads, which pass R.layout.activity_gooleplay to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.activity_gooleplay. Each public field is one view of that layout, set once
 * in the constructor.
 */
public abstract class ActivityGooleplayBinding extends ViewDataBinding {
  /**
   * This is a ShapeableImageView from the Material library, which is an ImageView subclass, and
   * the view passed in must be of that type.
   */
  @NonNull
  public final ShapeableImageView gooleplayIvAvr;

  @NonNull
  public final ImageView gooleplayIvBack;

  @NonNull
  public final ImageView gooleplayIvHy;

  @NonNull
  public final ImageView gooleplayIvWt;

  @NonNull
  public final TextView gooleplayTvHyj;

  @NonNull
  public final TextView gooleplayTvHyjLjzf;

  @NonNull
  public final LinearLayout gooleplayTvHyjLjzfLay;

  @NonNull
  public final TextView gooleplayTvName;

  @NonNull
  public final TextView gooleplayTvTime;

  @NonNull
  public final TextView gooleplayTvTimeGs;

  /**
   * The ten views follow the three base arguments in field-declaration order. Five of them are
   * TextViews, so arguments of that type that are swapped still compile.
   */
  protected ActivityGooleplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView gooleplayIvAvr, ImageView gooleplayIvBack, ImageView gooleplayIvHy,
      ImageView gooleplayIvWt, TextView gooleplayTvHyj, TextView gooleplayTvHyjLjzf,
      LinearLayout gooleplayTvHyjLjzfLay, TextView gooleplayTvName, TextView gooleplayTvTime,
      TextView gooleplayTvTimeGs) {
    // ViewDataBinding records the component, the root and the observable-field count here, before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.gooleplayIvAvr = gooleplayIvAvr;
    this.gooleplayIvBack = gooleplayIvBack;
    this.gooleplayIvHy = gooleplayIvHy;
    this.gooleplayIvWt = gooleplayIvWt;
    this.gooleplayTvHyj = gooleplayTvHyj;
    this.gooleplayTvHyjLjzf = gooleplayTvHyjLjzf;
    this.gooleplayTvHyjLjzfLay = gooleplayTvHyjLjzfLay;
    this.gooleplayTvName = gooleplayTvName;
    this.gooleplayTvTime = gooleplayTvTime;
    this.gooleplayTvTimeGs = gooleplayTvTimeGs;
  }

  @NonNull
  public static ActivityGooleplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGooleplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the returned binding is the concrete
    // class built for this layout, cast to this base type.
    return ViewDataBinding.<ActivityGooleplayBinding>inflateInternal(inflater, R.layout.activity_gooleplay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGooleplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGooleplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is detached and has no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityGooleplayBinding>inflateInternal(inflater, R.layout.activity_gooleplay, null, false, component);
  }

  public static ActivityGooleplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGooleplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_gooleplay for the cast to hold.
    return (ActivityGooleplayBinding)bind(component, view, R.layout.activity_gooleplay);
  }
}
