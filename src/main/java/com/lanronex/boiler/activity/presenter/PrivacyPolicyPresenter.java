/*
 * Asks PrivacyPolicyModel for the platform account. On code 200 it maps the reply's data object to
 * a Bean and passes it to the view; other codes and network failures show a toast. No loading
 * dialog is touched here.
 */
package com.lanronex.boiler.activity.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanronex.boiler.Bean;
import com.lanronex.boiler.activity.model.PrivacyPolicyModel;
import com.lanronex.boiler.activity.view.IPrivacyPolicyView;
import com.lanronex.boiler.api.DataCall;
import com.lanronex.boiler.base.BasePresenter;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;

public class PrivacyPolicyPresenter extends BasePresenter<IPrivacyPolicyView>{

    private final PrivacyPolicyModel privacyPolicyModel;

    public PrivacyPolicyPresenter() {
        privacyPolicyModel = new PrivacyPolicyModel();
    }

    /**   账号回调    */
    public void account() {
        privacyPolicyModel.account(new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                int code = jsonObject.get("code").getAsInt();
                if (200 == code) {
                    // Only the data field is bound to Bean; code and msg stay in the wrapper
                    // object.
                    Bean bean = new Gson().fromJson(jsonObject.get("data"), Bean.class);
                    mView.accountSuccess(bean);
                } else {
                    ToastUtils.showRoundRectToast(jsonObject.get("msg").getAsString());
                }
            }
    
            @Override
            public void fail(String msg) {
                // Failures only show a toast, because this presenter opens no loading dialog.
                ToastUtils.showRoundRectToast(msg);
            }
        });
    
    }
}
