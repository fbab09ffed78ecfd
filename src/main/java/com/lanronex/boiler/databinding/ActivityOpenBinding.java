package com.lanronex.boiler.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lanronex.boiler.R;

public final class ActivityOpenBinding implements ViewBinding {

    private final FrameLayout rootView;

    private ActivityOpenBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityOpenBinding inflate(LayoutInflater inflater) {
        return new ActivityOpenBinding((FrameLayout) inflater.inflate(R.layout.activity_open, null, false));
    }
}
