// Stand-in for JPush's JPushMessageReceiver (the JPush SDK is not served here): the app's receiver
// for push callbacks. onReceive hands alias results to onAliasOperatorResult; the other callbacks
// are called by whoever plays the push SDK.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String EXTRA_ALIAS_RESULT = "cn.jpush.android.ALIAS_RESULT";

    @Override
    public void onReceive(Context context, Intent intent) {
        JPushMessage aliasResult = (JPushMessage) intent.getSerializableExtra(EXTRA_ALIAS_RESULT);
        if (aliasResult != null) {
            onAliasOperatorResult(context, aliasResult);
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
