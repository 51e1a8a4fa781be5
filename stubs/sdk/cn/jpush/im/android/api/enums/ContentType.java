// Stand-in for the JMessage IM SDK's ContentType (not the real SDK): the kinds of message content this app sends.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, image, voice
}
