package com.lanronex.boiler.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanronex.boiler.activity.model.LoginModel;
import com.lanronex.boiler.api.DataCall;
import com.lanronex.boiler.application.BoilerApplication;
import com.lanronex.boiler.utils.LiveDataBus;
import com.lanronex.boiler.utils.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's answer to a login request: the code is exchanged for the app's token, which is stored,
 * and the push alias goes to MainActivity over "toLogin".
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private final LoginModel loginModel = new LoginModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BoilerApplication.wxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        loginModel.authorizeAppLogin(((SendAuth.Resp) resp).code, new DataCall() {
            @Override
            public void success(String data) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                if (jsonObject.get("code").getAsInt() == 200) {
                    JsonObject login = jsonObject.getAsJsonObject("data");
                    SPUtils.putString("authorizations", "authorizations", login.get("authorizations").getAsString());
                    LiveDataBus.get().with("toLogin").postValue(login.get("alias").getAsString());
                }
                finish();
            }

            @Override
            public void fail(String content) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginModel.onDestroy();
    }
}
