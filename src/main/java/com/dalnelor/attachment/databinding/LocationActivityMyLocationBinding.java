package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.tencent.tencentmap.mapsdk.map.MapView;

/**
 * A view binding class for the layout/location_activity_my_location.xml file.
 * It provides a type-safe wrapper for the layout XML.
 * It binds the views defined in the layout XML to properties in this class.
 */
public final class LocationActivityMyLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibShowLocation;

  @NonNull
  public final MapView map;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RecyclerView rvPOI;

  /**
   * Constructor for the LocationActivityMyLocationBinding class.
   * This constructor initializes the binding fields with the given values.
   * @param rootView The root view of the binding.
   * @param ibShowLocation The ImageButton with ID ibShowLocation.
   * @param map The MapView with ID map.
   * @param pb The ProgressBar with ID pb.
   * @param rlMap The RelativeLayout with ID rlMap.
   * @param rvPOI The RecyclerView with ID rvPOI.
   */
  private LocationActivityMyLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibShowLocation, @NonNull MapView map, @NonNull ProgressBar pb,
      @NonNull RelativeLayout rlMap, @NonNull RecyclerView rvPOI) {
    this.rootView = rootView;
    this.ibShowLocation = ibShowLocation;
    this.map = map;
    this.pb = pb;
    this.rlMap = rlMap;
    this.rvPOI = rvPOI;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout_* attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the attach itself happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.location_activity_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationActivityMyLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up by id; the first missing one is reported.
    int id;
    missingId: {
      // Checks run in field order: ibShowLocation, map, pb, rlMap, rvPOI. When several are
      // missing, only the earliest in that order appears in the exception.
      id = R.id.ibShowLocation;
      ImageButton ibShowLocation = ViewBindings.findChildViewById(rootView, id);
      if (ibShowLocation == null) {
        break missingId;
      }

      id = R.id.map;
      // The lookup is by id only; a view with this id of any other class fails the assignment with
      // ClassCastException, not the missing-view report.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rlMap;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rvPOI;
      RecyclerView rvPOI = ViewBindings.findChildViewById(rootView, id);
      if (rvPOI == null) {
        break missingId;
      }

      // The root type is checked last, after all five children were found; a root that is not a
      // LinearLayout then fails with ClassCastException.
      return new LocationActivityMyLocationBinding((LinearLayout) rootView, ibShowLocation, map, pb,
          rlMap, rvPOI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
