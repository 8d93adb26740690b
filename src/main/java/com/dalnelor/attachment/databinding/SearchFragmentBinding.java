/*
 * Binds the search_fragment layout: a FrameLayout root with two LinearLayout panels and a
 * RecyclerView. The inflate overloads produce the view tree and pass it to bind. bind resolves
 * descLinearLayout, emptyLinearLayout and recyclerView in that order. It returns a binding whose
 * fields are all non-null, or throws a NullPointerException naming the first id it could not find.
 * Nothing here changes the panels' visibility or sets up the RecyclerView; the binding only
 * exposes the views.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

/**
 * View binding class for the {@code R.layout.search_fragment} layout file.
 */
@SuppressWarnings({"unchecked", "UnnecessaryParentheses"})
public final class SearchFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout descLinearLayout;

    @NonNull
    public final LinearLayout emptyLinearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    // Reached only from bind, once all three children have been found.
    private SearchFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout descLinearLayout, @NonNull LinearLayout emptyLinearLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.descLinearLayout = descLinearLayout;
        this.emptyLinearLayout = emptyLinearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the returned view is the FrameLayout root. Optional
        // attaching is then done with addView.
        View root = inflater.inflate(R.layout.search_fragment, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFragmentBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Because of this order, a layout missing both panels reports descLinearLayout, not
            // emptyLinearLayout.
            id = R.id.descLinearLayout;
            LinearLayout descLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (descLinearLayout == null) {
                break missingId;
            }

            id = R.id.emptyLinearLayout;
            LinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLinearLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new SearchFragmentBinding((FrameLayout) rootView, descLinearLayout,
                    emptyLinearLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
