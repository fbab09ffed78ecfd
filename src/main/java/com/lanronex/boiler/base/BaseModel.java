/*
 * Shared plumbing for models: it holds the Retrofit API from RetrofitHelper and a
 * CompositeDisposable that gathers request subscriptions. request runs a call on the IO scheduler
 * and delivers on the main thread. It passes the body text to the DataCall unless the reply's code
 * is 1001, in which case it posts a logout event on LiveDataBus instead.
 */
package com.lanronex.boiler.base;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanronex.boiler.api.ApiService;
import com.lanronex.boiler.api.DataCall;
import com.lanronex.boiler.api.RetrofitHelper;
import com.lanronex.boiler.utils.LiveDataBus;
import com.tencent.mm.opensdk.utils.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * 基类的model
 */
public abstract class BaseModel {

    protected ApiService apiService;
    protected CompositeDisposable mCompositeDisposable;

    public BaseModel() {
        apiService = RetrofitHelper.getInstance().api();
        mCompositeDisposable = new CompositeDisposable();
    }

    public void onDestroy() {
        // clear disposes the subscriptions but leaves the container usable, so the model can still
        // issue requests afterwards.
        mCompositeDisposable.clear();
    }
    public Disposable request(Observable<ResponseBody> observable, DataCall dataCall) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> ResponseBody.create("{\"code\":500,\"msg\": 网络开小差了.}", MediaType.parse("application/json;charset=utf-8")))
                .subscribe(getConsumer(dataCall),
                        throwable -> dataCall.fail("网络开小差了"));
    }

    protected Consumer<ResponseBody> getConsumer(DataCall dataCall) {
        return responseBody -> {
            String data = new String(responseBody.bytes());
            Log.i("BoilerLog","getConsumer"+data);
            JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
            // code 1001 表示登录失效，通知退出登录
            if (jsonObject.get("code") != null && 1001 == jsonObject.get("code").getAsInt()) {
                LiveDataBus.get().with("logout").postValue("");
            } else {
                dataCall.success(data);
            }
        };
    }
}
