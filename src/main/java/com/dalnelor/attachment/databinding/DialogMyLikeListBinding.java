/*
 * Wraps the dialog_my_like_list layout, giving typed access to its ConstraintLayout root, the
 * LinearLayout lay_qx and the SwipeRecyclerView srv. Both inflate overloads inflate the layout and
 * pass the result to bind. bind can also be called on its own for a view inflated elsewhere. It
 * either returns a binding with both children set or throws, so neither field is ever null.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogMyLikeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layQx;

  @NonNull
  public final SwipeRecyclerView srv;

  /**
   * Private, so an instance exists only after bind has found both children.
   */
  private DialogMyLikeListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layQx,
      @NonNull SwipeRecyclerView srv) {
    this.rootView = rootView;
    this.layQx = layQx;
    this.srv = srv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching; attaching is a
    // separate step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyLikeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding that ID; if lay_qx is found but srv is not,
    // the message names srv.
    missingId: {
      id = R.id.lay_qx;
      LinearLayout layQx = ViewBindings.findChildViewById(rootView, id);
      if (layQx == null) {
        break missingId;
      }

      id = R.id.srv;
      SwipeRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      return new DialogMyLikeListBinding((ConstraintLayout) rootView, layQx, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
