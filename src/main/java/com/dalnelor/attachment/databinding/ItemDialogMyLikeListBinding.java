/*
 * Data-binding class for the item_dialog_my_like_list layout. It exposes two ShapeableImageViews
 * and three TextViews. Every entry point is static and ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_dialog_my_like_list. That library call creates the
 * concrete instance and resolves the five view fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated overloads take one explicitly.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemDialogMyLikeListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivPostsPictures;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected: the library calls it with views already resolved. The field count passed to
   * ViewDataBinding tells it how many observable variables to watch.
   */
  protected ItemDialogMyLikeListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivPostsPictures, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivPostsPictures = ivPostsPictures;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDialogMyLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogMyLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater semantics. When true, the new view is added to root, so
    // root must be non-null.
    return ViewDataBinding.<ItemDialogMyLikeListBinding>inflateInternal(inflater, R.layout.item_dialog_my_like_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogMyLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form never attaches, so the caller places the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogMyLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout's root layout_ attributes are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ItemDialogMyLikeListBinding>inflateInternal(inflater, R.layout.item_dialog_my_like_list, null, false, component);
  }

  public static ItemDialogMyLikeListBinding bind(@NonNull View view) {
    // Binds an already inflated view, for example one that an adapter inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogMyLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against this layout's ID and casts the generic ViewDataBinding to this
    // class.
    return (ItemDialogMyLikeListBinding)bind(component, view, R.layout.item_dialog_my_like_list);
  }
}
