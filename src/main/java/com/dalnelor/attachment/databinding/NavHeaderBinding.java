/*
 * Gives typed access to the views of the nav_header layout. Callers either use one of the inflate
 * overloads, which both end in bind, or call bind on a view already inflated from that layout.
 * bind looks up each required child by ID under the root and passes them all to the private
 * constructor. The references are final and taken once, so later changes to the view tree are not
 * reflected. A missing child makes bind throw rather than return a partial binding.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.weight.DoubleSlideSeekBar;
import com.google.android.material.button.MaterialButton;

public final class NavHeaderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; every public field is a view found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hySxAge;

  @NonNull
  public final TextView hySxHit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final MaterialButton mbConfirm;

  @NonNull
  public final MaterialButton mbCz;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbMiss;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioGroup rgw;

  @NonNull
  public final DoubleSlideSeekBar seekbarAge;

  @NonNull
  public final DoubleSlideSeekBar seekbarHeight;

  @NonNull
  public final AppCompatSeekBar seekbarNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private so instances come only from bind, after each view has been checked for null.
   */
  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView hySxAge,
      @NonNull TextView hySxHit, @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout14,
      @NonNull MaterialButton mbConfirm, @NonNull MaterialButton mbCz, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbMiss, @NonNull RadioButton rbNo, @NonNull RadioGroup rgw,
      @NonNull DoubleSlideSeekBar seekbarAge, @NonNull DoubleSlideSeekBar seekbarHeight,
      @NonNull AppCompatSeekBar seekbarNum, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.hySxAge = hySxAge;
    this.hySxHit = hySxHit;
    this.ivClose = ivClose;
    this.linearLayout14 = linearLayout14;
    this.mbConfirm = mbConfirm;
    this.mbCz = mbCz;
    this.rbMan = rbMan;
    this.rbMiss = rbMiss;
    this.rbNo = rbNo;
    this.rgw = rgw;
    this.seekbarAge = seekbarAge;
    this.seekbarHeight = seekbarHeight;
    this.seekbarNum = seekbarNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies LayoutParams. Attaching is
    // done separately so that bind receives the layout root, not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup and breaks out on null, so after the block
    // id names the failed view. Reaching the return means all fifteen children were found, and
    // only the first missing one, in field order, is reported.
    missingId: {
      id = R.id.hy_sx_age;
      // The result is assigned to the declared type without a check, so a view of another class
      // under this ID fails with a ClassCastException instead.
      TextView hySxAge = ViewBindings.findChildViewById(rootView, id);
      if (hySxAge == null) {
        break missingId;
      }

      id = R.id.hy_sx_hit;
      TextView hySxHit = ViewBindings.findChildViewById(rootView, id);
      if (hySxHit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.mb_confirm;
      MaterialButton mbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mbConfirm == null) {
        break missingId;
      }

      id = R.id.mb_cz;
      MaterialButton mbCz = ViewBindings.findChildViewById(rootView, id);
      if (mbCz == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_miss;
      RadioButton rbMiss = ViewBindings.findChildViewById(rootView, id);
      if (rbMiss == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rgw;
      RadioGroup rgw = ViewBindings.findChildViewById(rootView, id);
      if (rgw == null) {
        break missingId;
      }

      id = R.id.seekbar_age;
      DoubleSlideSeekBar seekbarAge = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAge == null) {
        break missingId;
      }

      id = R.id.seekbar_height;
      DoubleSlideSeekBar seekbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHeight == null) {
        break missingId;
      }

      id = R.id.seekbar_num;
      AppCompatSeekBar seekbarNum = ViewBindings.findChildViewById(rootView, id);
      if (seekbarNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws ClassCastException
      // here even after all children were found.
      return new NavHeaderBinding((LinearLayout) rootView, hySxAge, hySxHit, ivClose, linearLayout14,
          mbConfirm, mbCz, rbMan, rbMiss, rbNo, rgw, seekbarAge, seekbarHeight, seekbarNum, tvName,
          tvNum);
    }
    // Turns the numeric ID into its full name, so a missing last view gives a message ending in
    // package:id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
