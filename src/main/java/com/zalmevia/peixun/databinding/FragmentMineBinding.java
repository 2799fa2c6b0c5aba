/*
 * Holds typed references to the views of the fragment_mine layout so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and bind also accepts a root that was
 * inflated elsewhere. bind looks up nineteen child views by id in a fixed order. It either builds
 * the object or throws naming the first id it could not find. Each reference is final and checked
 * against null, and the object stores the views of the tree it was given rather than copies of
 * them.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

public final class FragmentMineBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the passed view to ConstraintLayout, so a layout
     * whose root is another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnLoginOut;

    @NonNull
    public final RecyclerView gridRecyclerView;

    @NonNull
    public final ImageView ivAuthor;

    @NonNull
    public final ImageView ivMineBg;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RadioButton rbKe1;

    @NonNull
    public final RadioButton rbKe4;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final RelativeLayout rlRecv;

    @NonNull
    public final TextView tvAuthorName;

    @NonNull
    public final TextView tvCarTitle;

    @NonNull
    public final TextView tvCarType;

    @NonNull
    public final TextView tvExamTimes;

    @NonNull
    public final TextView tvFinishedNum;

    @NonNull
    public final TextView tvPassRate;

    @NonNull
    public final TextView tvServiceDesc;

    @NonNull
    public final TextView tvSwitchCar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to create an instance. It only stores references and relies
     * on bind having checked each one for null.
     */
    private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLoginOut,
            @NonNull RecyclerView gridRecyclerView, @NonNull ImageView ivAuthor,
            @NonNull ImageView ivMineBg, @NonNull LinearLayout llContainer,
            @NonNull RadioButton rbKe1, @NonNull RadioButton rbKe4,
            @NonNull RecyclerView recyclerView, @NonNull RadioGroup rg,
            @NonNull RelativeLayout rlRecv, @NonNull TextView tvAuthorName,
            @NonNull TextView tvCarTitle, @NonNull TextView tvCarType,
            @NonNull TextView tvExamTimes, @NonNull TextView tvFinishedNum,
            @NonNull TextView tvPassRate, @NonNull TextView tvServiceDesc,
            @NonNull TextView tvSwitchCar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLoginOut = btnLoginOut;
        this.gridRecyclerView = gridRecyclerView;
        this.ivAuthor = ivAuthor;
        this.ivMineBg = ivMineBg;
        this.llContainer = llContainer;
        this.rbKe1 = rbKe1;
        this.rbKe4 = rbKe4;
        this.recyclerView = recyclerView;
        this.rg = rg;
        this.rlRecv = rlRecv;
        this.tvAuthorName = tvAuthorName;
        this.tvCarTitle = tvCarTitle;
        this.tvCarType = tvCarType;
        this.tvExamTimes = tvExamTimes;
        this.tvFinishedNum = tvFinishedNum;
        this.tvPassRate = tvPassRate;
        this.tvServiceDesc = tvServiceDesc;
        this.tvSwitchCar = tvSwitchCar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment. With no parent, LayoutInflater gives the root
     * no layout parameters from its XML attributes, so the caller must attach it and size it some
     * other way.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, so the returned view is the layout root and not
        // the parent. The parent is still passed so the root's XML layout attributes become
        // parameters that match that parent type.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Attaching is done by hand after inflation. attachToParent set to true with a null parent
        // throws NullPointerException here, so callers that want attachment must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The lookups run in the listed order. For example, if both tv_car_type and tv_title are
        // absent, the break at the tv_car_type check fires first, and the message names
        // tv_car_type, never tv_title.
        missingId: {
            id = R.id.btn_login_out;
            // findViewById searches rootView and its descendants, so a match at any depth counts.
            // The result is assigned to a TextView, so a view with this id of another class throws
            // ClassCastException instead of the missing-view error.
            TextView btnLoginOut = rootView.findViewById(id);
            if (btnLoginOut == null) {
                break missingId;
            }

            id = R.id.gridRecyclerView;
            RecyclerView gridRecyclerView = rootView.findViewById(id);
            if (gridRecyclerView == null) {
                break missingId;
            }

            id = R.id.iv_author;
            ImageView ivAuthor = rootView.findViewById(id);
            if (ivAuthor == null) {
                break missingId;
            }

            id = R.id.iv_mine_bg;
            ImageView ivMineBg = rootView.findViewById(id);
            if (ivMineBg == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.rb_ke_1;
            RadioButton rbKe1 = rootView.findViewById(id);
            if (rbKe1 == null) {
                break missingId;
            }

            id = R.id.rb_ke_4;
            RadioButton rbKe4 = rootView.findViewById(id);
            if (rbKe4 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // Two RecyclerView fields come from different ids, gridRecyclerView and recyclerView.
            // They have the same type, so mixing them up still compiles.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = rootView.findViewById(id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.rl_recv;
            RelativeLayout rlRecv = rootView.findViewById(id);
            if (rlRecv == null) {
                break missingId;
            }

            id = R.id.tv_author_name;
            TextView tvAuthorName = rootView.findViewById(id);
            if (tvAuthorName == null) {
                break missingId;
            }

            id = R.id.tv_car_title;
            TextView tvCarTitle = rootView.findViewById(id);
            if (tvCarTitle == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            TextView tvCarType = rootView.findViewById(id);
            if (tvCarType == null) {
                break missingId;
            }

            id = R.id.tv_exam_times;
            TextView tvExamTimes = rootView.findViewById(id);
            if (tvExamTimes == null) {
                break missingId;
            }

            id = R.id.tv_finished_num;
            TextView tvFinishedNum = rootView.findViewById(id);
            if (tvFinishedNum == null) {
                break missingId;
            }

            id = R.id.tv_pass_rate;
            TextView tvPassRate = rootView.findViewById(id);
            if (tvPassRate == null) {
                break missingId;
            }

            id = R.id.tv_service_desc;
            TextView tvServiceDesc = rootView.findViewById(id);
            if (tvServiceDesc == null) {
                break missingId;
            }

            id = R.id.tv_switch_car;
            TextView tvSwitchCar = rootView.findViewById(id);
            if (tvSwitchCar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null.
            return new FragmentMineBinding((ConstraintLayout) rootView, btnLoginOut,
                    gridRecyclerView, ivAuthor, ivMineBg, llContainer, rbKe1, rbKe4, recyclerView,
                    rg, rlRecv, tvAuthorName, tvCarTitle, tvCarType, tvExamTimes, tvFinishedNum,
                    tvPassRate, tvServiceDesc, tvSwitchCar, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // shows the layout id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
