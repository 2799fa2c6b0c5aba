/*
 * Binds the fragment_timer layout: a ConstraintLayout root holding a view with id include and a
 * FrameLayout with id webContainer. Callers either inflate through one of the inflate methods or
 * pass an existing root to bind. bind checks both ids in that order before building the object.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

public final class FragmentTimerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so code that needs the children of this view must look them up or
     * bind them itself. This class gives no nested access to them.
     */
    @NonNull
    public final View include;

    @NonNull
    public final FrameLayout webContainer;

    private FragmentTimerBinding(@NonNull ConstraintLayout rootView, @NonNull View include,
            @NonNull FrameLayout webContainer) {
        this.rootView = rootView;
        this.include = include;
        this.webContainer = webContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no layout parameters from its XML attributes until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }

            id = R.id.webContainer;
            // Checked only after include was found, so when both views are missing the exception
            // names include.
            FrameLayout webContainer = rootView.findViewById(id);
            if (webContainer == null) {
                break missingId;
            }

            return new FragmentTimerBinding((ConstraintLayout) rootView, include, webContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
