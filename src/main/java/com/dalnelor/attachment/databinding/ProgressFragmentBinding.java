/*
 * Binds the progress_fragment layout: a FrameLayout root holding two ViewStub placeholders, one
 * for content and one for loading. bind resolves both stubs by id and builds the binding, or
 * throws naming the first id not found, so both fields are non-null from the start.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

/**
 * View binding class for the {@code R.layout.progress_fragment} layout file.
 */
@SuppressWarnings({"unchecked", "UnnecessaryParentheses"})
public final class ProgressFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    // Refers to the stub object itself. Once a ViewStub is inflated, the inflated view replaces it
    // in the hierarchy, while this field still points at the detached stub. The inflated view must
    // therefore be taken from the return value of ViewStub.inflate.
    @NonNull
    public final ViewStub contentViewStub;

    @NonNull
    public final ViewStub loadingViewStub;

    private ProgressFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull ViewStub contentViewStub, @NonNull ViewStub loadingViewStub) {
        this.rootView = rootView;
        this.contentViewStub = contentViewStub;
        this.loadingViewStub = loadingViewStub;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the FrameLayout root instead of the parent.
        // Attaching, if requested, happens next through addView.
        View root = inflater.inflate(R.layout.progress_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressFragmentBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // bind is meant for a tree whose stubs are not yet inflated. After inflation, this id
            // is no longer found unless the inflated view carries the same id.
            id = R.id.contentViewStub;
            ViewStub contentViewStub = ViewBindings.findChildViewById(rootView, id);
            if (contentViewStub == null) {
                break missingId;
            }

            id = R.id.loadingViewStub;
            ViewStub loadingViewStub = ViewBindings.findChildViewById(rootView, id);
            if (loadingViewStub == null) {
                break missingId;
            }

            return new ProgressFragmentBinding((FrameLayout) rootView, contentViewStub,
                    loadingViewStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
