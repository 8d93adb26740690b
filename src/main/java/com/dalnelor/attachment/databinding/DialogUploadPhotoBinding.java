/*
 * Wraps the dialog_upload_photo layout in an object that holds its ConstraintLayout root and four
 * required TextViews, so callers reach them as fields rather than by id. Both inflate overloads
 * end in bind, which looks the four children up in a fixed order and builds the instance only when
 * each one is found. If the root lacks any of them, bind throws a NullPointerException naming the
 * first missing id, so a built instance never holds a null view.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

public final class DialogUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView photoTitle;

  @NonNull
  public final TextView photoTvCamera;

  @NonNull
  public final TextView photoTvCancel;

  @NonNull
  public final TextView photoTvPhoto;

  private DialogUploadPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView photoTitle, @NonNull TextView photoTvCamera,
      @NonNull TextView photoTvCancel, @NonNull TextView photoTvPhoto) {
    this.rootView = rootView;
    this.photoTitle = photoTitle;
    this.photoTvCamera = photoTvCamera;
    this.photoTvCancel = photoTvCancel;
    this.photoTvPhoto = photoTvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the root. Here parent only supplies layout params,
    // and the explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after breaking out, it still names the view that
    // was not found. For example, if photo_tv_camera is absent, the message ends with that id's
    // full resource name.
    missingId: {
      id = R.id.photo_title;
      TextView photoTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoTitle == null) {
        break missingId;
      }

      id = R.id.photo_tv_camera;
      TextView photoTvCamera = ViewBindings.findChildViewById(rootView, id);
      if (photoTvCamera == null) {
        break missingId;
      }

      id = R.id.photo_tv_cancel;
      TextView photoTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (photoTvCancel == null) {
        break missingId;
      }

      id = R.id.photo_tv_photo;
      TextView photoTvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (photoTvPhoto == null) {
        break missingId;
      }

      return new DialogUploadPhotoBinding((ConstraintLayout) rootView, photoTitle, photoTvCamera,
          photoTvCancel, photoTvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
