/*
 * Gives typed references to the views of the item_my_dynamic layout, including two
 * SwipeRecyclerView lists and a LikeAnimationView. The inflate overloads inflate the layout
 * detached, add it to the parent when asked, and pass the root to bind. bind resolves sixteen
 * required children by id, in a fixed order, and builds an immutable holder whose root is returned
 * by getRoot. Any absent child or a root that is not a ConstraintLayout makes bind throw, so no
 * partial holder exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.weight.LikeAnimationView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemMyDynamicBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; its ConstraintLayout type relies on the cast performed
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRzToreport;

  @NonNull
  public final LinearLayout layRzToreport;

  @NonNull
  public final LinearLayout laySrv;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final ImageView likeImgt;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llUserBasicinformation;

  @NonNull
  public final LinearLayout myDynamicLike;

  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final SwipeRecyclerView srvlike;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LikeAnimationView weiLike;

  /**
   * Private, so bind is the only way to build one, and every argument has already passed a null
   * check there.
   */
  private ItemMyDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRzToreport,
      @NonNull LinearLayout layRzToreport, @NonNull LinearLayout laySrv, @NonNull TextView like,
      @NonNull ImageView likeImg, @NonNull ImageView likeImgt, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llUserBasicinformation, @NonNull LinearLayout myDynamicLike,
      @NonNull SwipeRecyclerView srv, @NonNull SwipeRecyclerView srvlike, @NonNull TextView time,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull LikeAnimationView weiLike) {
    this.rootView = rootView;
    this.ivRzToreport = ivRzToreport;
    this.layRzToreport = layRzToreport;
    this.laySrv = laySrv;
    this.like = like;
    this.likeImg = likeImg;
    this.likeImgt = likeImgt;
    this.llLike = llLike;
    this.llUserBasicinformation = llUserBasicinformation;
    this.myDynamicLike = myDynamicLike;
    this.srv = srv;
    this.srvlike = srvlike;
    this.time = time;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.weiLike = weiLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Passing false keeps the return value
    // as the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_my_dynamic, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing child throws even though the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyDynamicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The labelled block lets each failed lookup jump to the shared error code below; the return
    // inside is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.iv_rz_toreport;
      ImageView ivRzToreport = ViewBindings.findChildViewById(rootView, id);
      if (ivRzToreport == null) {
        break missingId;
      }

      id = R.id.lay_rz_toreport;
      LinearLayout layRzToreport = ViewBindings.findChildViewById(rootView, id);
      if (layRzToreport == null) {
        break missingId;
      }

      id = R.id.lay_srv;
      LinearLayout laySrv = ViewBindings.findChildViewById(rootView, id);
      if (laySrv == null) {
        break missingId;
      }

      // Lookup order matters only for the error message: when several ids are missing, the
      // earliest one in this sequence is the one reported.
      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.like_imgt;
      ImageView likeImgt = ViewBindings.findChildViewById(rootView, id);
      if (likeImgt == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_user_basicinformation;
      LinearLayout llUserBasicinformation = ViewBindings.findChildViewById(rootView, id);
      if (llUserBasicinformation == null) {
        break missingId;
      }

      id = R.id.my_dynamic_like;
      LinearLayout myDynamicLike = ViewBindings.findChildViewById(rootView, id);
      if (myDynamicLike == null) {
        break missingId;
      }

      id = R.id.srv;
      SwipeRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.srvlike;
      SwipeRecyclerView srvlike = ViewBindings.findChildViewById(rootView, id);
      if (srvlike == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wei_like;
      // findChildViewById infers its result type from the assignment. A view with id wei_like that
      // is not a LikeAnimationView therefore throws ClassCastException here rather than taking the
      // missing-id path.
      LikeAnimationView weiLike = ViewBindings.findChildViewById(rootView, id);
      if (weiLike == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for any non-ConstraintLayout root. Arguments
      // follow the constructor's order exactly; swapping two same-typed views, such as srv and
      // srvlike, would compile but bind the wrong fields.
      return new ItemMyDynamicBinding((ConstraintLayout) rootView, ivRzToreport, layRzToreport,
          laySrv, like, likeImg, likeImgt, llLike, llUserBasicinformation, myDynamicLike, srv,
          srvlike, time, tvAddress, tvContent, tvTitle, weiLike);
    }
    // The id left by the failing lookup is turned into its resource name. For example, if time and
    // tv_title are both absent, id still holds R.id.time, so the message names only time.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, instead of a null
    // result reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
