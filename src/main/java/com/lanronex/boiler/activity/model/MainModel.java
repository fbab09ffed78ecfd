/*
 * Sends a local file to the upload endpoint as one multipart part named "file", as a PNG image in
 * one method and as an audio file in the other. Each method checks the path, wraps the file in a
 * request body with a fixed media type, and passes the call to the inherited request helper, which
 * runs it off the main thread and reports through the given DataCall. The returned Disposable goes
 * into the shared CompositeDisposable so onDestroy can cancel pending uploads.
 */
package com.lanronex.boiler.activity.model;

import android.text.TextUtils;

import com.lanronex.boiler.api.DataCall;
import com.lanronex.boiler.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MainModel extends BaseModel{


    public void uploadImage(String filePath, String token, DataCall dataCall) {
        // An empty or null path fails at once through the callback, and no network call is made.
        if (TextUtils.isEmpty(filePath)) {
            dataCall.fail("上传失败");
            return;
        }
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.Companion.create(file,MediaType.parse("image/png"));
        // The part's filename is "Img" plus the current time in milliseconds plus ".png", so
        // repeated uploads get distinct names.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", "Img" + System.currentTimeMillis() + ".png", requestFile);
        Observable<ResponseBody> responseBodyObservable = apiService.uploadImage(body, token);
        Disposable subscribe = request(responseBodyObservable, dataCall);
        mCompositeDisposable.add(subscribe);
    }

    public void uploadAudio(String filePath, String token, DataCall dataCall) {
        if (TextUtils.isEmpty(filePath)) {
            dataCall.fail("上传失败");
            return;
        }
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.Companion.create(file,MediaType.parse("audio/*"));
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", "Img" + System.currentTimeMillis() + ".m4a", requestFile);
        // Audio goes through the same uploadImage endpoint; only the media type and the ".m4a"
        // suffix differ.
        Observable<ResponseBody> responseBodyObservable = apiService.uploadImage(body, token);
        Disposable subscribe = request(responseBodyObservable, dataCall);
        mCompositeDisposable.add(subscribe);
    }
}
