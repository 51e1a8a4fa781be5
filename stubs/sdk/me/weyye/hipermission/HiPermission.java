// Stand-in for the HiPermission library (not the real library): checks the app's runtime permissions, reports each one, and asks the system for the missing ones.
package me.weyye.hipermission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private static final int REQUEST_CODE = 0x4850;
    /** What is checked when the caller names nothing: camera, location, storage and microphone. */
    private static final String[] DEFAULT_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    private final Context context;

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    /** The style of the explaining dialog; the stand-in shows no dialog of its own. */
    public HiPermission style(int style) {
        return this;
    }

    /**
     * Reports each granted permission to onGuarantee and each missing one to onDeny; onFinish follows when none
     * is missing, else the missing ones are requested from the system when the context is an Activity.
     */
    public void checkMutiPermission(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < DEFAULT_PERMISSIONS.length; i++) {
            String p = DEFAULT_PERMISSIONS[i];
            if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) {
                callback.onGuarantee(p, i);
            } else {
                missing.add(p);
                callback.onDeny(p, i);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
