/*
 * Wraps the inflated popup_copy view tree and holds typed references to its RelativeLayout root
 * and the LinearLayout with id lay_copyid. Both inflate overloads inflate the layout and pass the
 * result to bind. bind looks up the child and then either builds the binding or throws with the
 * missing id, so a binding exists only when every field is non-null.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

/**
 * View binding class for the {@code R.layout.popup_copy} layout file.
 */
@SuppressWarnings({"unchecked", "UnnecessaryParentheses"})
public final class PopupCopyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layCopyid;

    private PopupCopyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layCopyid) {
        this.rootView = rootView;
        this.layCopyid = layCopyid;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCopyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root rather than parent, which
        // bind needs. Parent is still passed so the root gets layout params built from it.
        View root = inflater.inflate(R.layout.popup_copy, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCopyBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.lay_copyid;
            LinearLayout layCopyid = ViewBindings.findChildViewById(rootView, id);
            if (layCopyid == null) {
                break missingId;
            }

            return new PopupCopyBinding((RelativeLayout) rootView, layCopyid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
