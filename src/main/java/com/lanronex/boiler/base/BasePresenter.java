/*
 * Holds the attached view and a list of models. attachView stores the view, and detachView drops
 * it and calls onDestroy on each model in mModels so their pending requests are cancelled.
 */
package com.lanronex.boiler.base;

import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class BasePresenter<V extends IBaseView> {

    private WeakReference<V> weakReferenceView;
    protected V mView;
    protected ArrayList<BaseModel> mModels = new ArrayList<>();


    /**
     * 获取View
     */
    protected V getView() {
        // Throws while no view is attached, whereas reading mView directly gives null.
        if (mView == null) {
            throw new IllegalStateException("view not attached");
        }
        return mView;
    }

    public void attachView(V view) {
        if (view != null) {
            weakReferenceView = new WeakReference<V>(view);
            mView = weakReferenceView.get();
        }
    }

    /**
     * Must follow attachView, because with no view attached weakReferenceView is null and clear
     * throws.
     */
    public void detachView() {
        weakReferenceView.clear();
        weakReferenceView = null;
        mView = null;
        modelDestroy();
    }

    private void modelDestroy() {
        if (mModels.size() > 0) {
            for (BaseModel model : mModels) {
                if(model!=null){
                    Log.d("[BaseModel]", "modelDestroy: >>>>>>>>>>销毁");
                    model.onDestroy();
                }
            }
        }
    }
}
