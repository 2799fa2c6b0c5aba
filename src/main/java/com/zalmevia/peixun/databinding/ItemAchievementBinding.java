/*
 * Binds the item_achievement layout: a ConstraintLayout root with three TextViews found under
 * tv_date, tv_grade and tv_use_time. Every inflate path ends in bind. bind checks the three ids in
 * that order and throws on the first one that is absent, so a returned object always holds all
 * three views.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

public final class ItemAchievementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvUseTime;

    private ItemAchievementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvGrade, @NonNull TextView tvUseTime) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvGrade = tvGrade;
        this.tvUseTime = tvUseTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root carries no layout parameters
        // generated from its XML attributes. The three-argument form with a parent avoids that.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_achievement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAchievementBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = rootView.findViewById(id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_use_time;
            TextView tvUseTime = rootView.findViewById(id);
            if (tvUseTime == null) {
                break missingId;
            }

            return new ItemAchievementBinding((ConstraintLayout) rootView, tvDate, tvGrade,
                    tvUseTime);
        }
        // Reached only through a break. id still holds the id whose lookup returned null, and
        // getResourceName renders it as package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
