// Stand-in for the JMessage IM SDK's MessageContent (not the real SDK): the base of a message's content.
package cn.jpush.im.android.api.content;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageContent {
    private final Map<String, String> stringExtras = new HashMap<>();

    public Map<String, String> getStringExtras() {
        return stringExtras;
    }
}
