// Stand-in for the Umeng share SDK's UMImage (not the real SDK): the picture of a share; nothing is shared here, so it keeps nothing.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }
}
