/*
 * Binds a list-item layout with a ConstraintLayout root to typed references for its image, text
 * and layout views, plus a SwipeRecyclerView and a LikeAnimationView. Callers either inflate the
 * layout resource through one of the two inflate methods or pass an already inflated view to bind.
 * Both paths end in bind, the only place an instance is built. bind looks every required id up in
 * a fixed order and throws on the first one it cannot find, so a finished binding never holds a
 * null view. After that the fields are final and the object only hands out references.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Instances come only from bind because the constructor is private. Each public field holds the
 * view found under the matching id: delete under R.id.delete, ivAvatar under R.id.iv_avatar, tvZy
 * under R.id.tv_zy, and so on.
 */
public final class ItemDynamicNewPushtowriteBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is kept private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivIsOnline;

  @NonNull
  public final ImageView ivRzFace;

  @NonNull
  public final ImageView ivRzPhone;

  @NonNull
  public final ImageView ivRzToreport;

  @NonNull
  public final ImageView ivXb;

  @NonNull
  public final LinearLayout layRzToreport;

  @NonNull
  public final LinearLayout laySrv;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llSgandtz;

  @NonNull
  public final LinearLayout llUserBasicinformation;

  @NonNull
  public final LinearLayout llXb;

  @NonNull
  public final LinearLayout llZy;

  @NonNull
  public final ImageView msgImg;

  @NonNull
  public final TextView sendMsg;

  /**
   * This class sets up nothing on this view; adapters, layout managers and swipe settings are all
   * applied by whoever holds the binding.
   */
  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSgandtz;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final TextView tvZy;

  @NonNull
  public final LikeAnimationView weiLike;

  /**
   * Stores the references exactly as bind found them and does no lookups or checks of its own, so
   * its non-null guarantee comes entirely from bind.
   */
  private ItemDynamicNewPushtowriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView delete, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivIsOnline, @NonNull ImageView ivRzFace,
      @NonNull ImageView ivRzPhone, @NonNull ImageView ivRzToreport, @NonNull ImageView ivXb,
      @NonNull LinearLayout layRzToreport, @NonNull LinearLayout laySrv, @NonNull TextView like,
      @NonNull ImageView likeImg, @NonNull LinearLayout llLike, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llSgandtz, @NonNull LinearLayout llUserBasicinformation,
      @NonNull LinearLayout llXb, @NonNull LinearLayout llZy, @NonNull ImageView msgImg,
      @NonNull TextView sendMsg, @NonNull SwipeRecyclerView srv, @NonNull TextView time,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvSgandtz, @NonNull TextView tvTitle, @NonNull TextView tvXz,
      @NonNull TextView tvZy, @NonNull LikeAnimationView weiLike) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivAvatar = ivAvatar;
    this.ivIsOnline = ivIsOnline;
    this.ivRzFace = ivRzFace;
    this.ivRzPhone = ivRzPhone;
    this.ivRzToreport = ivRzToreport;
    this.ivXb = ivXb;
    this.layRzToreport = layRzToreport;
    this.laySrv = laySrv;
    this.like = like;
    this.likeImg = likeImg;
    this.llLike = llLike;
    this.llMsg = llMsg;
    this.llSgandtz = llSgandtz;
    this.llUserBasicinformation = llUserBasicinformation;
    this.llXb = llXb;
    this.llZy = llZy;
    this.msgImg = msgImg;
    this.sendMsg = sendMsg;
    this.srv = srv;
    this.time = time;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSgandtz = tvSgandtz;
    this.tvTitle = tvTitle;
    this.tvXz = tvXz;
    this.tvZy = tvZy;
    this.weiLike = weiLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that was passed to bind, so callers add this view, not one of its
    // children, to their hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemDynamicNewPushtowriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so layout_ attributes
    // on the root element are ignored until the caller adds the view with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicNewPushtowriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root gets LayoutParams
    // generated from the parent while attaching is done by hand below. attachToParent true
    // therefore needs a non-null parent, while false allows null.
    View root = inflater.inflate(R.layout.item_dynamic_new_pushtowrite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding happen in one step, so a layout that lacks any required id fails here,
    // before the caller ever gets a binding.
    return bind(root);
  }

  /**
   * Takes an already inflated view, such as a recycled item view. ViewBindings.findChildViewById
   * searches the descendants of rootView, not rootView itself. A view found under an id but of
   * another type fails with ClassCastException at the typed assignment; a rootView that is not a
   * ConstraintLayout fails at the final cast.
   */
  @NonNull
  public static ItemDynamicNewPushtowriteBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in "id".
    int id;
    // Order matters only for the error. If both like and tv_zy are absent, like is checked first,
    // so id still holds R.id.like when the block is left and the message names like, not tv_zy.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_is_online;
      ShapeableImageView ivIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivIsOnline == null) {
        break missingId;
      }

      id = R.id.iv_rz_face;
      ImageView ivRzFace = ViewBindings.findChildViewById(rootView, id);
      if (ivRzFace == null) {
        break missingId;
      }

      id = R.id.iv_rz_phone;
      ImageView ivRzPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivRzPhone == null) {
        break missingId;
      }

      id = R.id.iv_rz_toreport;
      ImageView ivRzToreport = ViewBindings.findChildViewById(rootView, id);
      if (ivRzToreport == null) {
        break missingId;
      }

      id = R.id.iv_xb;
      ImageView ivXb = ViewBindings.findChildViewById(rootView, id);
      if (ivXb == null) {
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

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_sgandtz;
      LinearLayout llSgandtz = ViewBindings.findChildViewById(rootView, id);
      if (llSgandtz == null) {
        break missingId;
      }

      id = R.id.ll_user_basicinformation;
      LinearLayout llUserBasicinformation = ViewBindings.findChildViewById(rootView, id);
      if (llUserBasicinformation == null) {
        break missingId;
      }

      id = R.id.ll_xb;
      LinearLayout llXb = ViewBindings.findChildViewById(rootView, id);
      if (llXb == null) {
        break missingId;
      }

      id = R.id.ll_zy;
      LinearLayout llZy = ViewBindings.findChildViewById(rootView, id);
      if (llZy == null) {
        break missingId;
      }

      id = R.id.msg_img;
      ImageView msgImg = ViewBindings.findChildViewById(rootView, id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.send_msg;
      TextView sendMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg == null) {
        break missingId;
      }

      // The typed local is where a wrong view type shows up: a plain RecyclerView under R.id.srv
      // would throw ClassCastException on this line, not return null.
      id = R.id.srv;
      SwipeRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sgandtz;
      TextView tvSgandtz = ViewBindings.findChildViewById(rootView, id);
      if (tvSgandtz == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xz;
      TextView tvXz = ViewBindings.findChildViewById(rootView, id);
      if (tvXz == null) {
        break missingId;
      }

      id = R.id.tv_zy;
      TextView tvZy = ViewBindings.findChildViewById(rootView, id);
      if (tvZy == null) {
        break missingId;
      }

      id = R.id.wei_like;
      LikeAnimationView weiLike = ViewBindings.findChildViewById(rootView, id);
      if (weiLike == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded, so a root that is not a ConstraintLayout
      // still goes through all the lookups before the cast throws ClassCastException.
      return new ItemDynamicNewPushtowriteBinding((ConstraintLayout) rootView, delete, ivAvatar,
          ivIsOnline, ivRzFace, ivRzPhone, ivRzToreport, ivXb, layRzToreport, laySrv, like, likeImg,
          llLike, llMsg, llSgandtz, llUserBasicinformation, llXb, llZy, msgImg, sendMsg, srv, time,
          tvAddress, tvContent, tvName, tvSgandtz, tvTitle, tvXz, tvZy, weiLike);
    }
    // Reached only through a break, with id set to the first id that was not found.
    // getResourceName can itself throw Resources.NotFoundException for an id the resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only tv_zy absent, the message ends with "com.dalnelor.attachment:id/tv_zy".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
