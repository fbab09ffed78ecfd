/*
 * Fragment counterpart of BaseActivity, where the subclass provides a layout, initView and a
 * presenter. The root view is inflated once and reused, so a fragment returning from the back
 * stack keeps its views. A new presenter is created on each onCreateView, attached in
 * onViewCreated and detached in onDestroyView.
 */
package com.lanronex.boiler.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanronex.boiler.utils.HideUtils;
import com.lanronex.boiler.widget.CustomLoading;

public abstract class BaseFragment<V extends IBaseView, P extends BasePresenter<V>> extends Fragment implements IBaseView, View.OnClickListener {
    protected View rootView;
    protected P mPresenter;

    /**
     * 获取布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 界面初始化
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 绑定presenter
     */
    protected abstract P createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
        }
        // A reused root may still sit in its old container; removing it first avoids adding a view
        // that already has a parent, which throws.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(rootView);
        }
        if (rootView instanceof ViewGroup) {
            HideUtils.init(getActivity(), (ViewGroup) rootView);
        }
        mPresenter = createPresenter();
        initView(savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before this attach, so only initData and later code can rely on the
        // presenter having a view.
        mPresenter.attachView((V) this);
        initData();
    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    @Override
    public void showLoadDialog() {
        CustomLoading.show(requireContext());
    }

    @Override
    public void cancelLoadDialog() {
        CustomLoading.dismiss(requireContext());
    }
    @Override
    public void onClick(View view) {

    }

    @Override
    public void toLogout() {

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
