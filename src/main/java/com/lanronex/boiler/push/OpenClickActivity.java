/*
 * Handles a tapped push notification by reading its JSON payload from the intent data URI or the
 * JMessageExtra extra, taking linkUrl out of the n_extras object, and handing that link to
 * MainActivity. onCreate inflates the layout and then calls handleOpenClick once. When
 * MainActivity.instance is set, the link goes over LiveDataBus; otherwise a new MainActivity is
 * started with it. Both of those paths finish this activity, but empty content or a parse failure
 * returns without finishing.
 */
package com.lanronex.boiler.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lanronex.boiler.activity.MainActivity;
import com.lanronex.boiler.databinding.ActivityOpenBinding;
import com.lanronex.boiler.utils.LiveDataBus;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends Activity {
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String TAG = "OpenClickActivity";
    private ActivityOpenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        handleOpenClick();
    }

    /**
     * 处理点击事件
     */
    private void handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知");
        String content = null;
        // The data URI is tried first. The JMessageExtra string is read only when there is no URI
        // or its text is empty.
        if (getIntent().getData() != null) {
            content = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(content)) {
            if (getIntent().getExtras() != null) {
                content = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        Log.w(TAG, "msg content is " + content);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(content);
            String msgId = jsonObject.optString(KEY_MSGID);
            // optInt yields 0 when rom_type is missing, and getPushSDKName maps 0 to jpush. The
            // byte cast keeps only the low 8 bits, so 264 becomes 8.
            byte richpushSdk = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            String title = jsonObject.optString(KEY_TITLE);
            String msgContent = jsonObject.optString(KEY_CONTENT);
            String extras = jsonObject.optString(KEY_EXTRAS);
            StringBuilder sb = new StringBuilder();
            sb.append("msgId:").append(String.valueOf(msgId)).append("\n");
            sb.append("title:").append(String.valueOf(title)).append("\n");
            sb.append("content:").append(String.valueOf(msgContent)).append("\n");
            sb.append("extras:").append(String.valueOf(extras)).append("\n");
            sb.append("platform:").append(getPushSDKName(richpushSdk));
            // If parseObject returns null, linkUrl stays null, and that null is still posted on
            // the bus or passed to MainActivity.
            com.alibaba.fastjson.JSONObject extrasJson = JSON.parseObject(extras);
            String linkUrl = extrasJson == null ? null : extrasJson.getString("linkUrl");
            Log.w(TAG, String.valueOf(linkUrl));

            // If MainActivity already exists, the link is posted on the "onNotifyMessageOpened"
            // bus channel. Otherwise MainActivity is started with the link under "linkUrl". Either
            // way this activity finishes.
            if (MainActivity.instance != null) {
                LiveDataBus.get().with("onNotifyMessageOpened").postValue(linkUrl);
                finish();
            } else {
                Intent mainIntent = new Intent(OpenClickActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("linkUrl", linkUrl);
                mainIntent.putExtras(bundle);
                // These are the same flags MyReceiver uses when it starts MainActivity from a
                // notification.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
                finish();
            }
        } catch (JSONException | com.alibaba.fastjson.JSONException e) {
            Log.w(TAG, "parse notification error");
        }
    }

    /**
     * Maps the rom_type code to a platform label for the summary. Codes 1 to 6, 8 and 16 each have
     * their own label, and any other code, such as 0 or 7, keeps the default jpush.
     */
    private String getPushSDKName(byte type) {
        String name = "jpush";
        switch (type) {
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;
            case 16:
                name = "nio";
                break;
        }
        return name;
    }
}
