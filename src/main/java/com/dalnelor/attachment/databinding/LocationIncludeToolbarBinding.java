package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A viewbinding class for location_include_toolbar.xml
 * This class is used to bind the view's elements
 * defined in the XML file to the Java code.
 */
public final class LocationIncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView; the root AppBarLayout is exposed under this name as well.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View backDividerView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageButton btnToolbarSearch;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageButton ibAddMenu;

  @NonNull
  public final LinearLayout llToolbarAddFriend;

  @NonNull
  public final ImageButton moreImageButton;

  @NonNull
  public final EditText searchTextEdit;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout toolbarContainerFrameLayout;

  @NonNull
  public final LinearLayout toolbarSearchLinearLayout;

  @NonNull
  public final TextView tvToolbarAddFriend;

  /**
   * Constructor for the [LocationIncludeToolbarBinding] class.
   * This constructor initializes the binding fields with the given values.
   * @param rootView The root view of the [LocationIncludeToolbarBinding] class.
   * @param appBarLayout The root AppBarLayout.
   * @param backDividerView The View with ID backDividerView.
   * @param backImageView The ImageView with ID backImageView.
   * @param btnToolbarSearch The ImageButton with ID btnToolbarSearch.
   * @param confirmButton The Button with ID confirmButton.
   * @param ibAddMenu The ImageButton with ID ibAddMenu.
   * @param llToolbarAddFriend The LinearLayout with ID llToolbarAddFriend.
   * @param moreImageButton The ImageButton with ID moreImageButton.
   * @param searchTextEdit The EditText with ID searchTextEdit.
   * @param subTitleTextView The TextView with ID subTitleTextView.
   * @param titleLinearLayout The LinearLayout with ID titleLinearLayout.
   * @param titleTextView The TextView with ID titleTextView.
   * @param toolbarContainerFrameLayout The FrameLayout with ID toolbarContainerFrameLayout.
   * @param toolbarSearchLinearLayout The LinearLayout with ID toolbarSearchLinearLayout.
   * @param tvToolbarAddFriend The TextView with ID tvToolbarAddFriend.
   */
  private LocationIncludeToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View backDividerView,
      @NonNull ImageView backImageView, @NonNull ImageButton btnToolbarSearch,
      @NonNull Button confirmButton, @NonNull ImageButton ibAddMenu,
      @NonNull LinearLayout llToolbarAddFriend, @NonNull ImageButton moreImageButton,
      @NonNull EditText searchTextEdit, @NonNull TextView subTitleTextView,
      @NonNull LinearLayout titleLinearLayout, @NonNull TextView titleTextView,
      @NonNull FrameLayout toolbarContainerFrameLayout,
      @NonNull LinearLayout toolbarSearchLinearLayout, @NonNull TextView tvToolbarAddFriend) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backDividerView = backDividerView;
    this.backImageView = backImageView;
    this.btnToolbarSearch = btnToolbarSearch;
    this.confirmButton = confirmButton;
    this.ibAddMenu = ibAddMenu;
    this.llToolbarAddFriend = llToolbarAddFriend;
    this.moreImageButton = moreImageButton;
    this.searchTextEdit = searchTextEdit;
    this.subTitleTextView = subTitleTextView;
    this.titleLinearLayout = titleLinearLayout;
    this.titleTextView = titleTextView;
    this.toolbarContainerFrameLayout = toolbarContainerFrameLayout;
    this.toolbarSearchLinearLayout = toolbarSearchLinearLayout;
    this.tvToolbarAddFriend = tvToolbarAddFriend;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the AppBarLayout root, so its XML
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; passing parent still lets the inflater build layout params
    // matching that parent's type. Adding is done separately below.
    View root = inflater.inflate(R.layout.location_include_toolbar, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent throws NullPointerException; callers passing
      // attachToParent true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationIncludeToolbarBinding bind(@NonNull View rootView) {
    // Each required view is looked up by id; the first missing one is reported.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before any missing child is reported.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // Lookups run in field order; with several ids absent, only the first in this order is named
      // in the exception. Reordering these blocks changes which id is reported.
      id = R.id.backDividerView;
      // The search covers the root's descendants only; the root's own id is not matched.
      View backDividerView = ViewBindings.findChildViewById(rootView, id);
      if (backDividerView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.btnToolbarSearch;
      ImageButton btnToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarSearch == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      // A view with this id that is not a Button fails the assignment with ClassCastException
      // rather than taking the missing-view path; the same holds for every typed lookup here.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ibAddMenu;
      ImageButton ibAddMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibAddMenu == null) {
        break missingId;
      }

      id = R.id.llToolbarAddFriend;
      LinearLayout llToolbarAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarAddFriend == null) {
        break missingId;
      }

      id = R.id.moreImageButton;
      ImageButton moreImageButton = ViewBindings.findChildViewById(rootView, id);
      if (moreImageButton == null) {
        break missingId;
      }

      id = R.id.searchTextEdit;
      EditText searchTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchTextEdit == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarContainerFrameLayout;
      FrameLayout toolbarContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbarSearchLinearLayout;
      LinearLayout toolbarSearchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchLinearLayout == null) {
        break missingId;
      }

      id = R.id.tvToolbarAddFriend;
      TextView tvToolbarAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarAddFriend == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups returned non-null, so every field is non-null
      // as annotated.
      return new LocationIncludeToolbarBinding((AppBarLayout) rootView, appBarLayout,
          backDividerView, backImageView, btnToolbarSearch, confirmButton, ibAddMenu,
          llToolbarAddFriend, moreImageButton, searchTextEdit, subTitleTextView, titleLinearLayout,
          titleTextView, toolbarContainerFrameLayout, toolbarSearchLinearLayout,
          tvToolbarAddFriend);
    }
    // id still holds the failed lookup's id; the message carries its package:type/name resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
