package com.lanronex.boiler.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanronex.boiler.R;

public final class TitlebarCommonBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView ivBack;

    public final TextView tvTitle;

    private TitlebarCommonBinding(RelativeLayout rootView, ImageView ivBack, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TitlebarCommonBinding bind(View rootView) {
        return new TitlebarCommonBinding((RelativeLayout) rootView, rootView.findViewById(R.id.iv_back), rootView.findViewById(R.id.tv_title));
    }
}
