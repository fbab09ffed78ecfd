/*
 * Fetches the platform account through the inherited request helper and keeps the subscription so
 * onDestroy can cancel it.
 */
package com.lanronex.boiler.activity.model;

import com.lanronex.boiler.api.DataCall;
import com.lanronex.boiler.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class PrivacyPolicyModel extends BaseModel{
    public void account(DataCall dataCall) {
        Observable<ResponseBody> responseBodyObservable = apiService.account();
        Disposable subscribe = request(responseBodyObservable, dataCall);
        mCompositeDisposable.add(subscribe);

    }
}
