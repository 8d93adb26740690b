/*
 * Binds the file_record_item layout: a RelativeLayout root with four TextViews and an ImageView
 * found by id, plus a RelativeLayout field, imageView, taken from the root itself rather than
 * looked up. The inflate overloads inflate the root unattached, add it to the parent on request,
 * and pass it to bind. bind checks the five looked-up views in order and throws a
 * NullPointerException naming the first missing id. imageView cannot cause that exception, since
 * it is never searched for.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

public final class FileRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fileFromTextView;

  @NonNull
  public final ImageView fileIconImageView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final TextView fileSizeTextView;

  @NonNull
  public final TextView fileTimeTextView;

  /**
   * Holds the same object as rootView, so anything done to imageView, such as changing its
   * visibility, applies to the whole item.
   */
  @NonNull
  public final RelativeLayout imageView;

  private FileRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fileFromTextView, @NonNull ImageView fileIconImageView,
      @NonNull TextView fileNameTextView, @NonNull TextView fileSizeTextView,
      @NonNull TextView fileTimeTextView, @NonNull RelativeLayout imageView) {
    this.rootView = rootView;
    this.fileFromTextView = fileFromTextView;
    this.fileIconImageView = fileIconImageView;
    this.fileNameTextView = fileNameTextView;
    this.fileSizeTextView = fileSizeTextView;
    this.fileTimeTextView = fileTimeTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means parent only gives layout params. Attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.file_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fileFromTextView;
      TextView fileFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileFromTextView == null) {
        break missingId;
      }

      id = R.id.fileIconImageView;
      ImageView fileIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileIconImageView == null) {
        break missingId;
      }

      id = R.id.fileNameTextView;
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.fileSizeTextView;
      TextView fileSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTextView == null) {
        break missingId;
      }

      id = R.id.fileTimeTextView;
      TextView fileTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileTimeTextView == null) {
        break missingId;
      }

      // The root layout itself carries this id.
      RelativeLayout imageView = (RelativeLayout) rootView;

      // rootView and imageView are the same reference here, both cast from the argument. A root
      // that is not a RelativeLayout fails with a ClassCastException before the binding is built.
      return new FileRecordItemBinding((RelativeLayout) rootView, fileFromTextView, fileIconImageView,
          fileNameTextView, fileSizeTextView, fileTimeTextView, imageView);
    }
    // id is the last of the five lookups tried. For example, a missing fileSizeTextView is
    // reported after the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
