/*
 * Four logging helpers at verbose, debug, error and info levels. Each routes to xUtils' LogUtil
 * when x.isDebug() returns true, and otherwise to android.util.Log under the given tag.
 */
package com.misavia.ddjz.com.util;

import android.util.Log;

import org.xutils.common.util.LogUtil;
import org.xutils.x;

public class L {
    
    
    public static void OV(String tag, String txt) {
        
        // In the debug branch the tag is not passed on; LogUtil receives only the text.
        if (x.isDebug()) {
            LogUtil.v(txt);
        } else {
            Log.v(tag, txt);
        }
        
    }
    
    public static void OD(String tag, String txt) {
        if (x.isDebug()) {
            LogUtil.d(txt);
        } else {
            Log.d(tag, txt);
        }
        
    }
    
    public static void OE(String tag, String txt) {
        if (x.isDebug()) {
            LogUtil.e(txt);
        } else {
            Log.e(tag, txt);
        }
        
    }
    
    public static void OI(String tag, String txt) {
        if (x.isDebug()) {
            LogUtil.i(txt);
        } else {
            Log.i(tag, txt);
        }
        
    }
    
}
