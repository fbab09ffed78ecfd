/*
 * Callback that receives the platform account parsed from a successful account request.
 */
package com.lanronex.boiler.activity.view;

import com.lanronex.boiler.Bean;
import com.lanronex.boiler.base.IBaseView;

public interface IPrivacyPolicyView extends IBaseView{
    /**
     * 首页账号回调
     */
    void accountSuccess(Bean bean);
}
