/*
 * Wraps the a_custom_badge layout, whose root is itself a FrameLayout held twice, privately as
 * rootView and publicly as fmSite, both the same object. The inflate overloads build the tree and
 * pass its root to bind, which needs only one lookup, setting_badge, before it constructs the
 * binding.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ACustomBadgeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fmSite;

    @NonNull
    public final TextView settingBadge;

    private ACustomBadgeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fmSite,
            @NonNull TextView settingBadge) {
        this.rootView = rootView;
        this.fmSite = fmSite;
        this.settingBadge = settingBadge;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ACustomBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ACustomBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done separately so that bind receives the badge root; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.a_custom_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ACustomBadgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // fmSite is the root itself, taken by cast rather than by lookup, so it can never be
            // reported missing; a root that is not a FrameLayout throws ClassCastException here.
            FrameLayout fmSite = (FrameLayout) rootView;

            id = R.id.setting_badge;
            // This is the only lookup; if it fails, id still holds R.id.setting_badge for the
            // message below.
            TextView settingBadge = ViewBindings.findChildViewById(rootView, id);
            if (settingBadge == null) {
                break missingId;
            }

            return new ACustomBadgeBinding((FrameLayout) rootView, fmSite, settingBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
