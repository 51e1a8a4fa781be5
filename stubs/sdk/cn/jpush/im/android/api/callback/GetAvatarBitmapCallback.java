// Stand-in for the JMessage IM SDK's GetAvatarBitmapCallback (not the real SDK): only used as a parameter type here.
package cn.jpush.im.android.api.callback;

public abstract class GetAvatarBitmapCallback {
}
