// Stand-in for the JMessage IM SDK's ImageContent (not the real SDK): an image message's file, kept by the stand-in; "downloads" hand back that file.
package cn.jpush.im.android.api.content;

import android.graphics.BitmapFactory;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.model.Message;

import java.io.File;

/**
 * Unlike the JMessage SDK, no server fetch happens: the thumbnail path and both downloads give
 * back the same local file at once.
 */
public class ImageContent extends MessageContent {
    private final File file;
    private final int width;
    private final int height;

    public ImageContent(File file) {
        this.file = file;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        width = Math.max(o.outWidth, 0);
        height = Math.max(o.outHeight, 0);
    }

    public String getLocalPath() {
        return file.getPath();
    }

    public String getLocalThumbnailPath() {
        return file.getPath();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void downloadThumbnailImage(Message message, DownloadCompletionCallback callback) {
        callback.onComplete(0, "Success", file);
    }

    public void downloadOriginImage(Message message, DownloadCompletionCallback callback) {
        callback.onComplete(0, "Success", file);
    }
}
