/*
 * Turns the item_huihua layout, whose root is a LinearLayout, into fourteen typed child
 * references. inflate creates the tree and delegates to bind, and bind is the only path to the
 * private constructor. bind looks each child up by id, in the order the fields are declared, and
 * reports the first one that is absent. Once built, the object only hands out those references;
 * the root itself comes back through getRoot.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHuihuaBinding implements ViewBinding {
  /**
   * Root of the item tree. bind casts the given view to LinearLayout, so binding a view whose root
   * is another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemhuihuaismesg;

  @NonNull
  public final TextView itemhuihuaisnum;

  @NonNull
  public final TextView itemhuihuaisred;

  @NonNull
  public final TextView itemhuihuaistime;

  @NonNull
  public final LinearLayout itemhuihualay;

  @NonNull
  public final TextView itemhuihuanc;

  /**
   * One of two ProgressBar children. This one and itemhuihuaprogressbaryou are separate ids and
   * separate lookups, so each must be present on its own for bind to succeed.
   */
  @NonNull
  public final ProgressBar itemhuihuaprogressbarmy;

  @NonNull
  public final ProgressBar itemhuihuaprogressbaryou;

  @NonNull
  public final ImageView itemhuihuasb;

  @NonNull
  public final TextView itemhuihuass;

  @NonNull
  public final ShapeableImageView itemhuihuatx;

  @NonNull
  public final ImageView itemhuihuaxb;

  @NonNull
  public final LinearLayout itemhuihuaxxlay;

  /**
   * The field name is the camel-case form of the id view_item_delete, unlike the other children,
   * whose ids have no underscores and match their field names directly.
   */
  @NonNull
  public final TextView viewItemDelete;

  /**
   * Reachable only through bind, which has verified that none of the fourteen views is null before
   * calling it.
   */
  private ItemHuihuaBinding(@NonNull LinearLayout rootView, @NonNull TextView itemhuihuaismesg,
      @NonNull TextView itemhuihuaisnum, @NonNull TextView itemhuihuaisred,
      @NonNull TextView itemhuihuaistime, @NonNull LinearLayout itemhuihualay,
      @NonNull TextView itemhuihuanc, @NonNull ProgressBar itemhuihuaprogressbarmy,
      @NonNull ProgressBar itemhuihuaprogressbaryou, @NonNull ImageView itemhuihuasb,
      @NonNull TextView itemhuihuass, @NonNull ShapeableImageView itemhuihuatx,
      @NonNull ImageView itemhuihuaxb, @NonNull LinearLayout itemhuihuaxxlay,
      @NonNull TextView viewItemDelete) {
    this.rootView = rootView;
    this.itemhuihuaismesg = itemhuihuaismesg;
    this.itemhuihuaisnum = itemhuihuaisnum;
    this.itemhuihuaisred = itemhuihuaisred;
    this.itemhuihuaistime = itemhuihuaistime;
    this.itemhuihualay = itemhuihualay;
    this.itemhuihuanc = itemhuihuanc;
    this.itemhuihuaprogressbarmy = itemhuihuaprogressbarmy;
    this.itemhuihuaprogressbaryou = itemhuihuaprogressbaryou;
    this.itemhuihuasb = itemhuihuasb;
    this.itemhuihuass = itemhuihuass;
    this.itemhuihuatx = itemhuihuatx;
    this.itemhuihuaxb = itemhuihuaxb;
    this.itemhuihuaxxlay = itemhuihuaxxlay;
    this.viewItemDelete = viewItemDelete;
  }

  /**
   * Returns the LinearLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not built against
   * any container.
   */
  @NonNull
  public static ItemHuihuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, since a true flag leads to
   * parent.addView and would throw on null.
   */
  @NonNull
  public static ItemHuihuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item root itself. The parent
    // is still passed so that layout params matching it are created.
    View root = inflater.inflate(R.layout.item_huihua, parent, false);
    // Attachment is done separately so the same root can then go to bind whether or not it was
    // added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind a view tree inflated elsewhere, as long as it holds every id below; otherwise it
   * throws NullPointerException with the first missing id's name.
   */
  @NonNull
  public static ItemHuihuaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Leaving this block early skips the return and falls through to the error path. id then names
    // the exact lookup that failed; for example, if only itemhuihuass is missing, the first nine
    // checks pass and id is R.id.itemhuihuass.
    missingId: {
      id = R.id.itemhuihuaismesg;
      TextView itemhuihuaismesg = ViewBindings.findChildViewById(rootView, id);
      if (itemhuihuaismesg == null) {
        break missingId;
      }

      id = R.id.itemhuihuaisnum;
      TextView itemhuihuaisnum = ViewBindings.findChildViewById(rootView, id);
      if (itemhuihuaisnum == null) {
        break missingId;
      }

      id = R.id.itemhuihuaisred;
      TextView itemhuihuaisred = ViewBindings.findChildViewById(rootView, id);
      if (itemhuihuaisred == null) {
        break missingId;
      }

      id = R.id.itemhuihuaistime;
      TextView itemhuihuaistime = ViewBindings.findChildViewById(rootView, id);
      if (itemhuihuaistime == null) {
        break missingId;
      }

      id = R.id.itemhuihualay;
      LinearLayout itemhuihualay = ViewBindings.findChildViewById(rootView, id);
      if (itemhuihualay == null) {
        break missingId;
      }

      id = R.id.itemhuihuanc;
      TextView itemhuihuanc = ViewBindings.findChildViewById(rootView, id);
      if (itemhuihuanc == null) {
        break missingId;
      }

      id = R.id.itemhuihuaprogressbarmy;
      ProgressBar itemhuihuaprogressbarmy = ViewBindings.findChildViewById(rootView, id);
      if (itemhuihuaprogressbarmy == null) {
        break missingId;
      }

      id = R.id.itemhuihuaprogressbaryou;
      ProgressBar itemhuihuaprogressbaryou = ViewBindings.findChildViewById(rootView, id);
      if (itemhuihuaprogressbaryou == null) {
        break missingId;
      }

      id = R.id.itemhuihuasb;
      ImageView itemhuihuasb = ViewBindings.findChildViewById(rootView, id);
      if (itemhuihuasb == null) {
        break missingId;
      }

      id = R.id.itemhuihuass;
      TextView itemhuihuass = ViewBindings.findChildViewById(rootView, id);
      if (itemhuihuass == null) {
        break missingId;
      }

      id = R.id.itemhuihuatx;
      ShapeableImageView itemhuihuatx = ViewBindings.findChildViewById(rootView, id);
      if (itemhuihuatx == null) {
        break missingId;
      }

      id = R.id.itemhuihuaxb;
      ImageView itemhuihuaxb = ViewBindings.findChildViewById(rootView, id);
      if (itemhuihuaxb == null) {
        break missingId;
      }

      id = R.id.itemhuihuaxxlay;
      LinearLayout itemhuihuaxxlay = ViewBindings.findChildViewById(rootView, id);
      if (itemhuihuaxxlay == null) {
        break missingId;
      }

      // The last check: it fails only if all thirteen earlier views were found and this one is
      // absent.
      id = R.id.view_item_delete;
      TextView viewItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDelete == null) {
        break missingId;
      }

      // Only a complete set of non-null children reaches this constructor call.
      return new ItemHuihuaBinding((LinearLayout) rootView, itemhuihuaismesg, itemhuihuaisnum,
          itemhuihuaisred, itemhuihuaistime, itemhuihualay, itemhuihuanc, itemhuihuaprogressbarmy,
          itemhuihuaprogressbaryou, itemhuihuasb, itemhuihuass, itemhuihuatx, itemhuihuaxb,
          itemhuihuaxxlay, viewItemDelete);
    }
    // getResourceName gives the full package:type/entry name for the failing id, which makes the
    // exception message searchable in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
