// Stand-in for JPush's NotificationMessage (the JPush SDK is not served here): a push notification
// with its extras as a JSON string.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {

    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
