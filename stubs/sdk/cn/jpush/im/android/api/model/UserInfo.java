// Stand-in for the JMessage IM SDK's UserInfo (not the real SDK): the fields an app may change on its IM user, and the abstract methods an app's subclass overrides.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.callback.DownloadAvatarCallback;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.api.BasicCallback;

import java.io.File;

public abstract class UserInfo {
    /**
     * The JMessage SDK's Field also has values such as birthday, signature and region, but this
     * stub keeps only two.
     */
    public enum Field {
        nickname, gender
    }

    public enum Gender {
        male, female, unknown
    }

    private String nickname;
    private Gender gender = Gender.unknown;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public abstract String getAppKey();

    public abstract String getNotename();

    public abstract String getNoteText();

    public abstract long getBirthday();

    public abstract File getAvatarFile();

    public abstract void getAvatarFileAsync(DownloadAvatarCallback callback);

    public abstract void getAvatarBitmap(GetAvatarBitmapCallback callback);

    public abstract void getBigAvatarBitmap(GetAvatarBitmapCallback callback);

    public abstract int getBlacklist();

    public abstract int getNoDisturb();

    public abstract boolean isFriend();

    public abstract void setBirthday(long birthday);

    public abstract void setNoDisturb(int noDisturb, BasicCallback callback);

    public abstract void removeFromFriendList(BasicCallback callback);

    public abstract void updateNoteName(String noteName, BasicCallback callback);

    public abstract void updateNoteText(String noteText, BasicCallback callback);
}
