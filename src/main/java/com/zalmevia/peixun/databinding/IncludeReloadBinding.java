/*
 * Binds the include_reload layout: a LinearLayout root with a Button and a TextView found under
 * btnReload and tvReload. The inflate methods create the tree and hand it to bind. bind also works
 * on a tree inflated elsewhere, provided both ids sit under the given root.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

public final class IncludeReloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnReload;

    @NonNull
    public final TextView tvReload;

    private IncludeReloadBinding(@NonNull LinearLayout rootView, @NonNull Button btnReload,
            @NonNull TextView tvReload) {
        this.rootView = rootView;
        this.btnReload = btnReload;
        this.tvReload = tvReload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeReloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeReloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the method returns the layout root. The parent, when given,
        // only shapes the root's layout parameters until the explicit addView below.
        View root = inflater.inflate(R.layout.include_reload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeReloadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnReload;
            // The result is assigned straight to a Button. A view with this id of a different
            // class therefore fails with ClassCastException, not with the missing-view exception.
            Button btnReload = rootView.findViewById(id);
            if (btnReload == null) {
                break missingId;
            }

            id = R.id.tvReload;
            TextView tvReload = rootView.findViewById(id);
            if (tvReload == null) {
                break missingId;
            }

            return new IncludeReloadBinding((LinearLayout) rootView, btnReload, tvReload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
