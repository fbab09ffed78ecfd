package com.lanronex.boiler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lanronex.boiler.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TitlebarCommonBinding titleCommon;

    public final WebView webView;

    private ActivityPrivacyPolicyBinding(LinearLayout rootView, TitlebarCommonBinding titleCommon, WebView webView) {
        this.rootView = rootView;
        this.titleCommon = titleCommon;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_privacy_policy, null, false);
        return new ActivityPrivacyPolicyBinding((LinearLayout) root,
                TitlebarCommonBinding.bind(root.findViewById(R.id.title_common)), root.findViewById(R.id.webView));
    }
}
