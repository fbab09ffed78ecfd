/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by the "type" extra
 * set by start(). initView reads the extra and sets up the WebView, then asks the presenter for
 * the content; accountSuccess picks the text by type and sets the matching title.
 */
package com.lanronex.boiler.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lanronex.boiler.Bean;
import com.lanronex.boiler.BuildConfig;
import com.lanronex.boiler.R;
import com.lanronex.boiler.activity.presenter.PrivacyPolicyPresenter;
import com.lanronex.boiler.activity.view.IPrivacyPolicyView;
import com.lanronex.boiler.base.BaseActivity;
import com.lanronex.boiler.databinding.ActivityPrivacyPolicyBinding;
import com.lanronex.boiler.utils.HtmlUtils;

/**
 * 隐私政策等页面
 */
public class PrivacyPolicyActivity extends BaseActivity<IPrivacyPolicyView, PrivacyPolicyPresenter> implements IPrivacyPolicyView {

    private ActivityPrivacyPolicyBinding binding;

    /**
     * 2 selects the user agreement; any other value, including the default 0, selects the privacy
     * policy.
     */
    private int type;

    @Override
    protected PrivacyPolicyPresenter createPresenter() {
        return new PrivacyPolicyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        type = getIntent().getIntExtra("type", 0);

        // The back icon in the shared title bar closes the page.
        binding.titleCommon.ivBack.setOnClickListener(v ->
                finish()
        );

        binding.webView.setWebChromeClient(new WebChromeClient());
        final WebSettings settings = binding.webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false); // 是否支持缩放，默认为true
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        settings.setUseWideViewPort(true);      //支持内容重新布局
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setTextZoom(100); // 设置文字缩放比例，默认是100%
        settings.setJavaScriptEnabled(true);

        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
        // Content arrives asynchronously in accountSuccess, after the WebView settings above are
        // in place.
        mPresenter.account();
    }

    /**
     * 隐私政策或者用户协议
     *
     * @param context Context
     * @param type    2 用户协议 1 隐私政策
     */
    public static void start(Context context, int type) {
        // type is passed as an int extra and read back in initView.
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    @Override
    public void accountSuccess(Bean bean) {
        // Only 2 shows the agreement text; every other value falls to the privacy branch.
        // HtmlUtils wraps the raw content before it is loaded as UTF-8 HTML.
        if (type == 2) {
            binding.webView.loadData(HtmlUtils.getHtmlData(bean.getFiwu().getContents()), "text/html; charset=UTF-8", null);
            binding.titleCommon.tvTitle.setText("用户协议");
        } else {
            binding.titleCommon.tvTitle.setText("隐私政策");
            binding.webView.loadData(HtmlUtils.getHtmlData(bean.getYinsi().getYsContent()), "text/html; charset=UTF-8", null);
        }

    }
}
