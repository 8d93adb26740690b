/*
 * Gives typed access to four views of fragment_photo, a MaterialButton, a MaterialCheckBox, a
 * SwipeRecyclerView and a TextView, with static inflate and bind factories. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the @Deprecated ones. Those
 * either inflate through ViewDataBinding.inflateInternal or wrap an existing view through the
 * three-argument bind. A subclass constructor supplies every field once.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.fragment_photo. Each public field is one view of that layout, set once in
 * the constructor.
 */
public abstract class FragmentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  /**
   * A CompoundButton, so its state is read through isChecked().
   */
  @NonNull
  public final MaterialCheckBox chbOriginalImage;

  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Parameters follow alphabetical field order; a subclass must pass its cast views in this order.
   */
  protected FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend, MaterialCheckBox chbOriginalImage, SwipeRecyclerView srv,
      TextView tvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.chbOriginalImage = chbOriginalImage;
    this.srv = srv;
    this.tvPhoto = tvPhoto;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true, the inflated view is also
    // added to it.
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, null, false, component);
  }

  public static FragmentPhotoBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component, which stays null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_photo for the cast to hold.
    return (FragmentPhotoBinding)bind(component, view, R.layout.fragment_photo);
  }
}
