/*
 * Binds the file_record_fragment layout: a LinearLayout root containing another LinearLayout, a
 * RecyclerView and a TextView, all required. The two inflate overloads inflate the root without
 * attaching it, call addView on the parent when attachToParent is set, and return bind's result.
 * bind looks the three children up by id in declaration order and throws a NullPointerException
 * naming the first absent one, so a returned binding always has all fields set.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

public final class FileRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fileRecordLinearLayout;

  @NonNull
  public final RecyclerView fileRecordRecyclerView;

  @NonNull
  public final TextView tipTextView;

  private FileRecordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fileRecordLinearLayout, @NonNull RecyclerView fileRecordRecyclerView,
      @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.fileRecordLinearLayout = fileRecordLinearLayout;
    this.fileRecordRecyclerView = fileRecordRecyclerView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the root's layout params while the flag below
    // decides whether to attach.
    View root = inflater.inflate(R.layout.file_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileRecordFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order of fileRecordLinearLayout, fileRecordRecyclerView and tipTextView decides
      // which id the error reports when several are missing.
      id = R.id.fileRecordLinearLayout;
      LinearLayout fileRecordLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileRecordLinearLayout == null) {
        break missingId;
      }

      id = R.id.fileRecordRecyclerView;
      RecyclerView fileRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      return new FileRecordFragmentBinding((LinearLayout) rootView, fileRecordLinearLayout,
          fileRecordRecyclerView, tipTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
