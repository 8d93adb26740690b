/*
 * Exposes the views of the activity_about layout, one image, one constraint container and four
 * text views, as final fields. It also offers static inflate and bind entry points that all pass
 * R.layout.activity_about to ViewDataBinding. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes them to the
 * constructor, which stores them once.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout llNullView;

  @NonNull
  public final TextView tvPrivacyPolicies;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserBehaviorSpecifications;

  @NonNull
  public final TextView tvVersion;

  /**
   * Subclasses pass the views already cast, in this parameter order. A view passed in the wrong
   * position would be stored in the wrong field without any error.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView8, ConstraintLayout llNullView, TextView tvPrivacyPolicies,
      TextView tvUserAgreement, TextView tvUserBehaviorSpecifications, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView8 = imageView8;
    this.llNullView = llNullView;
    this.tvPrivacyPolicies = tvPrivacyPolicies;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserBehaviorSpecifications = tvUserBehaviorSpecifications;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with the layout id fixed to activity_about, so the returned
   * instance always matches this class's fields.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view tree came from activity_about.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
