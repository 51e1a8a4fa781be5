// Stand-in for the JMessage IM SDK's MessageDirect (not the real SDK): whether a message was sent or received.
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send, receive
}
