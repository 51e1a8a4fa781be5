// Stand-in for the JMessage IM SDK's DownloadCompletionCallback (not the real SDK): hands back a message's local file.
package cn.jpush.im.android.api.callback;

import java.io.File;

public abstract class DownloadCompletionCallback {
    public abstract void onComplete(int responseCode, String responseMessage, File file);
}
