package com.lanronex.boiler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lanronex.boiler.R;

public final class ActivityMainBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final FrameLayout csl;

    public final WebView webView;

    private ActivityMainBinding(FrameLayout rootView, FrameLayout csl, WebView webView) {
        this.rootView = rootView;
        this.csl = csl;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((FrameLayout) root, root.findViewById(R.id.csl), root.findViewById(R.id.webView));
    }
}
