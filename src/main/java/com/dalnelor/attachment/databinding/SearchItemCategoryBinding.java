/*
 * Binds the search_item_category layout: a LinearLayout root with a category TextView and a
 * divider View. bind resolves both children, then builds the binding. Unlike the other bindings,
 * it also exposes the root as the public field root, which is the very object getRoot returns.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

/**
 * View binding class for the
 * {@code R.layout.search_item_category} layout file.
 */
@SuppressWarnings({"unchecked", "UnnecessaryParentheses"})
public final class SearchItemCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView categoryTextView;

    // Declared as plain View, so any view class under dividerLine is accepted and its lookup
    // cannot cause a ClassCastException.
    @NonNull
    public final View dividerLine;

    // Holds the same LinearLayout as rootView. Since both are final, binding.root and getRoot()
    // always return one and the same view.
    @NonNull
    public final LinearLayout root;

    private SearchItemCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView categoryTextView, @NonNull View dividerLine,
            @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.categoryTextView = categoryTextView;
        this.dividerLine = dividerLine;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the LinearLayout root instead of parent, which bind
        // casts. Attaching is done separately when requested.
        View root = inflater.inflate(R.layout.search_item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchItemCategoryBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.categoryTextView;
            TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (categoryTextView == null) {
                break missingId;
            }

            id = R.id.dividerLine;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            // This cast runs only after both child lookups succeed, so a missing child is reported
            // before a wrong root type. A root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout root = (LinearLayout) rootView;

            return new SearchItemCategoryBinding((LinearLayout) rootView, categoryTextView,
                    dividerLine, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
