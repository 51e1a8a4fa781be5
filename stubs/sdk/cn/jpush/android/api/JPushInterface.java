// Stand-in for the JPush SDK's JPushInterface (not the real SDK): push is not rebuilt here; setting an alias and tags just succeeds.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }
}
