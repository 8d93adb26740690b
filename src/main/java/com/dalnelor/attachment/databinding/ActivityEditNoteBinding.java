/*
 * Holds typed references to the six views of the edit-note layout and provides static factories
 * that inflate that layout or bind an existing root. The protected constructor is the only place
 * the final fields are set, and a concrete subclass passes in the views it located. The factory
 * overloads without a component fetch DataBindingUtil's default component. They forward to
 * deprecated overloads that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_edit_note.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.activity_edit_note. Each public field is one view of that layout, set once
 * in the constructor.
 */
public abstract class ActivityEditNoteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvHfnc;

  @NonNull
  public final TextView tvNum;

  /**
   * The views arrive in alphabetical order of field name. Three of them share the TextView type,
   * so a swapped argument still compiles.
   */
  protected ActivityEditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, EditText edtNote, Toolbar toolbar, TextView toolbarTitle,
      TextView tvHfnc, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.edtNote = edtNote;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvHfnc = tvHfnc;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root is used only to
    // give the view its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNoteBinding>inflateInternal(inflater, R.layout.activity_edit_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives back a detached root that has no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityEditNoteBinding>inflateInternal(inflater, R.layout.activity_edit_note, null, false, component);
  }

  public static ActivityEditNoteBinding bind(@NonNull View view) {
    // This fills in the default component, then relies on the overload below for the layout check
    // and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_edit_note for the cast to hold.
    return (ActivityEditNoteBinding)bind(component, view, R.layout.activity_edit_note);
  }
}
