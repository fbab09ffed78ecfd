// Stand-in for JPush's JPushMessage (the JPush SDK is not served here): the result of an alias
// operation.
package cn.jpush.android.api;

import java.io.Serializable;

public class JPushMessage implements Serializable {

    private final String alias;

    public JPushMessage(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
