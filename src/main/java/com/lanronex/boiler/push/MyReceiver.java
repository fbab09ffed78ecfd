/*
 * Receives JPush callbacks for registration, connection state, alias results and notification
 * arrival, passing each to the superclass and then logging it. A tapped notification starts
 * MainActivity with the whole message attached. No state is kept between callbacks, and each
 * override calls super before its own work.
 */
package com.lanronex.boiler.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanronex.boiler.activity.MainActivity;
import com.lanronex.boiler.utils.LogUtils;

public class MyReceiver extends JPushMessageReceiver {

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        LogUtils.d("LMG-注册成功回调", "onRegister" + registrationId);

    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        super.onConnected(context, isConnected);
        LogUtils.d("LMG-长连接状态回调", "onConnected=" + isConnected);

    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtils.d("LMG-别名操作回调", jPushMessage.getAlias());
    }

    /**
     * @param context 上下文对象
     * @param notificationMessage 通知消息
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        LogUtils.d("LMG-收到通知回调", JSON.toJSONString(notificationMessage));
        // Logs the extras string again, this time parsed by Gson into a JsonObject, apart from the
        // fastjson dump of the whole message above.
        LogUtils.d("LMG-收到通知回调", String.valueOf(new Gson().fromJson(notificationMessage.notificationExtras, JsonObject.class)));
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        LogUtils.d("LMG-点击消息推送", "onNotifyMessageOpened");
        // Any Throwable from building or starting the intent is only logged, so the callback still
        // returns normally.
        try {
            Intent mainIntent = new Intent(context, MainActivity.class);
            Bundle bundle = new Bundle();
            // The whole NotificationMessage goes in as a Serializable under the key message.
            bundle.putSerializable("message", notificationMessage);
            mainIntent.putExtras(bundle);
            // NEW_TASK is needed because the start comes from a receiver Context, not an Activity.
            // CLEAR_TOP clears any activities above an existing MainActivity.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(mainIntent);
        } catch (Throwable throwable) {
            LogUtils.d("LMG-点击消息推送", "onNotifyMessageOpened" + throwable.getMessage());
        }

    }
}
