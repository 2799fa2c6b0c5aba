/*
 * Binds the item_child layout: a ConstraintLayout root containing an ImageView, a LinearLayout and
 * two TextViews, looked up under iv_arrow, ll_item, tv_content and tv_title. Both inflate methods
 * funnel into bind. bind either returns an object holding all four views or throws naming the
 * first missing id.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

public final class ItemChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this private constructor, and only after checking every argument against
     * null, so the fields need no null checks where they are used.
     */
    private ItemChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
            @NonNull LinearLayout llItem, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.llItem = llItem;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_child, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true. The root is added with the
            // parameters the inflater produced from that parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ll_item;
            // llItem is a LinearLayout inside the root, distinct from the root itself. The lookups
            // go in order, so if both ll_item and tv_content are missing, the message names
            // ll_item.
            LinearLayout llItem = rootView.findViewById(id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemChildBinding((ConstraintLayout) rootView, ivArrow, llItem, tvContent,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
