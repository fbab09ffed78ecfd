package com.lanronex.boiler.activity.model;

import com.lanronex.boiler.api.DataCall;
import com.lanronex.boiler.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class LoginModel extends BaseModel {
    /**
     * Exchanges the code of a WeChat authorisation for the app's token and push alias.
     */
    public void authorizeAppLogin(String code, DataCall dataCall) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        Observable<ResponseBody> responseBodyObservable = apiService.authorizeAppLogin(map);
        Disposable subscribe = request(responseBodyObservable, dataCall);
        mCompositeDisposable.add(subscribe);
    }
}
