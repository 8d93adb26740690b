/*
 * Binds the views of the conversation_input_panel layout into typed fields, and treats a
 * caller-supplied parent as its root. inflate requires that parent, inflates the layout straight
 * into it and then runs bind on the parent. The lookups therefore search the parent's children,
 * and getRoot returns the parent itself. bind can also be called directly on any tree that already
 * contains the panel's views. It checks each of the 18 ids in turn, throws with the name of the
 * first absent one, and builds a binding only when all are present.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.chat.emoji.EmotionLayout;
import com.dalnelor.attachment.chat.widget.KeyboardHeightFrameLayout;
import com.dalnelor.attachment.chat.widget.ViewPagerFixed;

public final class ConversationInputPanelBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received, which after inflate is the
   * caller's parent rather than a view from the layout; bind performs no cast on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button audioButton;

  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final LinearLayout channelMenuContainerLinearLayout;

  @NonNull
  public final ImageButton clearRefImageButton;

  /**
   * The generic lookup in bind assigns to this project class, so the layout must use the same
   * class for conversationExtViewPager, or bind throws ClassCastException; the same holds for the
   * two KeyboardHeightFrameLayout fields and emotionLayout.
   */
  @NonNull
  public final ViewPagerFixed conversationExtViewPager;

  @NonNull
  public final TextView disableInputTipTextView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final KeyboardHeightFrameLayout emotionContainerFrameLayout;

  @NonNull
  public final ImageView emotionImageView;

  @NonNull
  public final EmotionLayout emotionLayout;

  @NonNull
  public final KeyboardHeightFrameLayout extContainerContainerLayout;

  @NonNull
  public final ImageView extImageView;

  @NonNull
  public final LinearLayout inputContainerLinearLayout;

  @NonNull
  public final ImageView menuImageView;

  @NonNull
  public final ImageView pttImageView;

  @NonNull
  public final EditText refEditText;

  @NonNull
  public final RelativeLayout refRelativeLayout;

  /**
   * Despite its name this is a TextView, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView sendButton;

  private ConversationInputPanelBinding(@NonNull View rootView, @NonNull Button audioButton,
      @NonNull ImageView audioImageView, @NonNull LinearLayout channelMenuContainerLinearLayout,
      @NonNull ImageButton clearRefImageButton, @NonNull ViewPagerFixed conversationExtViewPager,
      @NonNull TextView disableInputTipTextView, @NonNull EditText editText,
      @NonNull KeyboardHeightFrameLayout emotionContainerFrameLayout,
      @NonNull ImageView emotionImageView, @NonNull EmotionLayout emotionLayout,
      @NonNull KeyboardHeightFrameLayout extContainerContainerLayout, @NonNull ImageView extImageView,
      @NonNull LinearLayout inputContainerLinearLayout, @NonNull ImageView menuImageView,
      @NonNull ImageView pttImageView, @NonNull EditText refEditText,
      @NonNull RelativeLayout refRelativeLayout, @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.audioImageView = audioImageView;
    this.channelMenuContainerLinearLayout = channelMenuContainerLinearLayout;
    this.clearRefImageButton = clearRefImageButton;
    this.conversationExtViewPager = conversationExtViewPager;
    this.disableInputTipTextView = disableInputTipTextView;
    this.editText = editText;
    this.emotionContainerFrameLayout = emotionContainerFrameLayout;
    this.emotionImageView = emotionImageView;
    this.emotionLayout = emotionLayout;
    this.extContainerContainerLayout = extContainerContainerLayout;
    this.extImageView = extImageView;
    this.inputContainerLinearLayout = inputContainerLinearLayout;
    this.menuImageView = menuImageView;
    this.pttImageView = pttImageView;
    this.refEditText = refEditText;
    this.refRelativeLayout = refRelativeLayout;
    this.sendButton = sendButton;
  }

  /**
   * Returns the parent given to inflate or the view given to bind, not a view created from the
   * layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant: the layout is always added to parent, so each call adds another
   * copy of the panel's views to that parent.
   */
  @NonNull
  public static ConversationInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time; without this check a null parent would yield a
    // detached view that is then discarded, so the explicit exception names the argument instead.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null; its
    // return value is the parent, so it is not kept.
    inflater.inflate(R.layout.conversation_input_panel, parent);
    // Binding the parent means lookups cover every child of the parent, including views that were
    // there before this call and carry the same ids.
    return bind(parent);
  }

  /**
   * Checks ids in field declaration order, audioButton first and sendButton last; with both
   * editText and sendButton missing, only editText is reported.
   */
  @NonNull
  public static ConversationInputPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id left at the failing id, skipping the
    // constructor call.
    missingId: {
      id = R.id.audioButton;
      Button audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.audioImageView;
      ImageView audioImageView = ViewBindings.findChildViewById(rootView, id);
      if (audioImageView == null) {
        break missingId;
      }

      id = R.id.channelMenuContainerLinearLayout;
      LinearLayout channelMenuContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelMenuContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.clearRefImageButton;
      ImageButton clearRefImageButton = ViewBindings.findChildViewById(rootView, id);
      if (clearRefImageButton == null) {
        break missingId;
      }

      id = R.id.conversationExtViewPager;
      ViewPagerFixed conversationExtViewPager = ViewBindings.findChildViewById(rootView, id);
      if (conversationExtViewPager == null) {
        break missingId;
      }

      id = R.id.disableInputTipTextView;
      TextView disableInputTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (disableInputTipTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emotionContainerFrameLayout;
      KeyboardHeightFrameLayout emotionContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (emotionContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.emotionImageView;
      ImageView emotionImageView = ViewBindings.findChildViewById(rootView, id);
      if (emotionImageView == null) {
        break missingId;
      }

      id = R.id.emotionLayout;
      EmotionLayout emotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (emotionLayout == null) {
        break missingId;
      }

      id = R.id.extContainerContainerLayout;
      KeyboardHeightFrameLayout extContainerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (extContainerContainerLayout == null) {
        break missingId;
      }

      id = R.id.extImageView;
      ImageView extImageView = ViewBindings.findChildViewById(rootView, id);
      if (extImageView == null) {
        break missingId;
      }

      id = R.id.inputContainerLinearLayout;
      LinearLayout inputContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.menuImageView;
      ImageView menuImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuImageView == null) {
        break missingId;
      }

      id = R.id.pttImageView;
      ImageView pttImageView = ViewBindings.findChildViewById(rootView, id);
      if (pttImageView == null) {
        break missingId;
      }

      id = R.id.refEditText;
      EditText refEditText = ViewBindings.findChildViewById(rootView, id);
      if (refEditText == null) {
        break missingId;
      }

      id = R.id.refRelativeLayout;
      RelativeLayout refRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (refRelativeLayout == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; rootView is stored uncast, which is why any
      // View is accepted as the root.
      return new ConversationInputPanelBinding(rootView, audioButton, audioImageView,
          channelMenuContainerLinearLayout, clearRefImageButton, conversationExtViewPager,
          disableInputTipTextView, editText, emotionContainerFrameLayout, emotionImageView,
          emotionLayout, extContainerContainerLayout, extImageView, inputContainerLinearLayout,
          menuImageView, pttImageView, refEditText, refRelativeLayout, sendButton);
    }
    // Resolves the failing id to its resource name for the message; the exception means the tree
    // lacks one of the panel's views, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
