/*
 * Connects the main screen to MainModel: each upload method passes the path and token to the model
 * and turns the raw JSON reply into a view callback. A reply with code 200 yields the URL found at
 * data.url; any other code shows the reply's msg as a toast. The loading dialog is closed on each
 * outcome, so the view is expected to open it before calling.
 */
package com.lanronex.boiler.activity.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanronex.boiler.activity.model.MainModel;
import com.lanronex.boiler.activity.view.IMainView;
import com.lanronex.boiler.api.DataCall;
import com.lanronex.boiler.base.BasePresenter;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;

public class MainPresenter extends BasePresenter<IMainView>{


    private final MainModel model;
    public MainPresenter() {
        model = new MainModel();
    }

    /**    上传图片    */
    public void uploadImg(String filePath, String token) {
        model.uploadImage(filePath, token, new DataCall() {
            @Override
            public void success(String data) {
                // The reply is read as a loose JsonObject, so a reply missing code, data or url
                // throws here instead of reaching the view.
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                if(jsonObject.get("code").getAsInt() == 200){
                    mView.uploadImgSuccess(jsonObject.get("data").getAsJsonObject().get("url").getAsString());
                } else {
                    ToastUtils.showRoundRectToast(jsonObject.get("msg").getAsString());
                }
                mView.cancelLoadDialog();
            }
    
            @Override
            public void fail(String msg) {
                // A network failure closes the dialog first, then shows the failure message.
                mView.cancelLoadDialog();
                ToastUtils.showRoundRectToast(msg);
            }
        });
    
    }

    /**    上传语音    */
    public void uploadAudio(String filePath, String token) {
        model.uploadAudio(filePath, token, new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                if(jsonObject.get("code").getAsInt() == 200){
                    mView.uploadAudioSuccess(jsonObject.get("data").getAsJsonObject().get("url").getAsString());
                } else {
                    ToastUtils.showRoundRectToast(jsonObject.get("msg").getAsString());
                }
                mView.cancelLoadDialog();
            }
            @Override
            public void fail(String msg) {
                mView.cancelLoadDialog();
                ToastUtils.showRoundRectToast(msg);
            }
        });
    
    }
}
