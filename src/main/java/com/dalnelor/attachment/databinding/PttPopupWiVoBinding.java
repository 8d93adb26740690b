/*
 * Binds the ptt_popup_wi_vo layout: a FrameLayout root with an ImageView and two TextViews, whose
 * ids are rc_ptt_state_image, rc_ptt_state_text and rc_ptt_timer. The inflate overloads inflate
 * the layout detached and optionally add it to a parent. bind then resolves the three children in
 * that order and builds the binding, or throws a NullPointerException naming the first id not
 * found.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

/**
 * View binding class for the {@code R.layout.ptt_popup_wi_vo} layout file.
 */
@SuppressWarnings({"unchecked", "UnnecessaryParentheses"})
public final class PttPopupWiVoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView rcPttStateImage;

    @NonNull
    public final TextView rcPttStateText;

    @NonNull
    public final TextView rcPttTimer;

    // Private so that every instance comes from bind, which guarantees non-null arguments.
    private PttPopupWiVoBinding(@NonNull FrameLayout rootView, @NonNull ImageView rcPttStateImage,
            @NonNull TextView rcPttStateText, @NonNull TextView rcPttTimer) {
        this.rootView = rootView;
        this.rcPttStateImage = rcPttStateImage;
        this.rcPttStateText = rcPttStateText;
        this.rcPttTimer = rcPttTimer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PttPopupWiVoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout_ attributes get no parent to build layout
        // params from and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PttPopupWiVoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the FrameLayout root rather than the parent, which
        // bind needs for its cast. Attaching happens separately below.
        View root = inflater.inflate(R.layout.ptt_popup_wi_vo, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PttPopupWiVoBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.rc_ptt_state_image;
            ImageView rcPttStateImage = ViewBindings.findChildViewById(rootView, id);
            if (rcPttStateImage == null) {
                break missingId;
            }

            id = R.id.rc_ptt_state_text;
            TextView rcPttStateText = ViewBindings.findChildViewById(rootView, id);
            if (rcPttStateText == null) {
                break missingId;
            }

            id = R.id.rc_ptt_timer;
            TextView rcPttTimer = ViewBindings.findChildViewById(rootView, id);
            if (rcPttTimer == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind receives a root that is not a
            // FrameLayout, even when all three children are present.
            return new PttPopupWiVoBinding((FrameLayout) rootView, rcPttStateImage, rcPttStateText,
                    rcPttTimer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
