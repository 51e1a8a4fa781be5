// Stand-in for the JMessage IM SDK's BasicCallback (not the real SDK): the result of a call, code 0 = success.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
