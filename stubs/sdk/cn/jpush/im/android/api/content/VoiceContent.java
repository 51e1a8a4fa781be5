// Stand-in for the JMessage IM SDK's VoiceContent (not the real SDK): a voice message's file and length, kept by the stand-in; the "download" hands back that file.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.model.Message;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.CRC32;

public class VoiceContent extends MessageContent {
    private final File file;
    private final int duration;
    private final long crc;

    public VoiceContent(File file, int duration) throws IOException {
        this.file = file;
        this.duration = duration;
        CRC32 c = new CRC32();
        c.update(Files.readAllBytes(file.toPath()));
        crc = c.getValue();
    }

    public String getLocalPath() {
        return file.getPath();
    }

    public int getDuration() {
        return duration;
    }

    public long getCrc() {
        return crc;
    }

    public void downloadVoiceFile(Message message, DownloadCompletionCallback callback) {
        callback.onComplete(0, "Success", file);
    }
}
