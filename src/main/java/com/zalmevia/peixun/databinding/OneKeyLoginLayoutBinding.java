/*
 * Binds the one_key_login_layout layout: a ConstraintLayout root with an ImageView under iv_back
 * and a TextView under tv_switch. The inflate methods create the tree and call bind, and bind can
 * also wrap a tree built elsewhere. It checks iv_back, then tv_switch, and throws naming the first
 * absent id.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

public final class OneKeyLoginLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvSwitch;

    private OneKeyLoginLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvSwitch) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvSwitch = tvSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OneKeyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflate with a null parent and no attachment. The caller must attach the
        // returned root itself, and the root has no layout parameters until then.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OneKeyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.one_key_login_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OneKeyLoginLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_switch;
            TextView tvSwitch = rootView.findViewById(id);
            if (tvSwitch == null) {
                break missingId;
            }

            // Both lookups succeeded. The cast requires the tree's root to be a ConstraintLayout.
            return new OneKeyLoginLayoutBinding((ConstraintLayout) rootView, ivBack, tvSwitch);
        }
        // id holds whichever of the two ids was assigned last before the break, so the message
        // names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
