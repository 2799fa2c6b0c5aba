/*
 * Binds the item_drive_new layout: a ConstraintLayout root with an ImageView under iv_new and two
 * TextViews under tv_news_title and tv_release_time. Callers get an instance from inflate, which
 * inflates and then binds, or from bind on an existing tree. The result gives typed access to the
 * views, so no further lookups are needed.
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

public final class ItemDriveNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final TextView tvNewsTitle;

    @NonNull
    public final TextView tvReleaseTime;

    private ItemDriveNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNew,
            @NonNull TextView tvNewsTitle, @NonNull TextView tvReleaseTime) {
        this.rootView = rootView;
        this.ivNew = ivNew;
        this.tvNewsTitle = tvNewsTitle;
        this.tvReleaseTime = tvReleaseTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDriveNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDriveNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, so the return value is
        // always this layout's root and never the parent. Attaching follows as a separate step.
        View root = inflater.inflate(R.layout.item_drive_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDriveNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_new;
            // findViewById matches rootView itself as well as its descendants, so the lookup
            // succeeds wherever under the root this id sits. A null here jumps past the
            // constructor to the exception.
            ImageView ivNew = rootView.findViewById(id);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.tv_news_title;
            TextView tvNewsTitle = rootView.findViewById(id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            id = R.id.tv_release_time;
            TextView tvReleaseTime = rootView.findViewById(id);
            if (tvReleaseTime == null) {
                break missingId;
            }

            // Casting to ConstraintLayout fails with ClassCastException if the root of the passed
            // tree is another type.
            return new ItemDriveNewBinding((ConstraintLayout) rootView, ivNew, tvNewsTitle,
                    tvReleaseTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
