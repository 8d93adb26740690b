/*
 * Binds the search_bar layout: a LinearLayout root holding a cancel TextView and an AndroidX
 * AppCompat SearchView. bind looks up cancel first and search_view second, builds the binding only
 * when both exist, and otherwise throws naming the first missing id.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

/**
 * View binding class for the {@code R.layout.search_bar} layout file.
 */
@SuppressWarnings({"unchecked", "UnnecessaryParentheses"})
public final class SearchBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    // This is androidx.appcompat.widget.SearchView, not android.widget.SearchView. If the view
    // under search_view is the framework widget, the assignment in bind throws ClassCastException.
    @NonNull
    public final SearchView searchView;

    private SearchBarBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself rather than parent, so bind gets the
        // LinearLayout it casts. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.search_bar, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // A root view of any class other than LinearLayout throws ClassCastException here,
            // after both children were found.
            return new SearchBarBinding((LinearLayout) rootView, cancel, searchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
