package com.lanronex.boiler.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.lanronex.boiler.application.BoilerApplication;
import com.lanronex.boiler.utils.LiveDataBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's answer to a payment: 1 (paid) or 2 (not paid) goes to MainActivity over "paymentSuccess".
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LiveDataBus.get().with("paymentSuccess").postValue(resp.errCode == BaseResp.ErrCode.ERR_OK ? 1 : 2);
        }
        finish();
    }
}
