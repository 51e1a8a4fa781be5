/*
 * Launches the camera or the gallery for a result, then turns the returned image into an absolute
 * local path in handleResult. takePhoto and pickPhoto start their requests through start, with
 * CAMERA_REQUEST_CODE or IMAGE_REQUEST_CODE. handleResult tells the two results apart by the same
 * codes. The camera writes straight to a fixed file shared via FileProvider, and a gallery content
 * Uri is copied into another fixed file. Both files live in ComApp.appFilesPhoto and are
 * overwritten by the next request.
 */
package com.misavia.ddjz.com.customview.imgcrop;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.misavia.ddjz.com.ComApp;
import com.misavia.ddjz.com.util.StrUtils;
import com.misavia.idcsollib.view.MisaviaToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照、从相册选图片，并把返回结果变成本地文件路径。
 * 图片都放在 ComApp.appFilesPhoto 目录下：拍照存为 StrUtils.IMAGE_FILE_NAME，
 * 相册选的图片复制为 PICK_FILE_NAME，调用方压缩后存为 localTempImageFileName。
 */
public class PicTakeUtils {

	/** 图片用途：头像、身份证（正面、反面）、营业执照、开户许可证、组织机构证 */
	public enum IMGTYPE {
		EN_HEADIMG, EN_IDA, EN_IDB, EN_TRADE, EN_OPEN, EN_ZC
	}

	/** 压缩后的图片文件名 */
	public static String localTempImageFileName = "temp.jpg";

	private static final String PICK_FILE_NAME = "pick.jpg";

	/** 打开相机，照片写到 appFilesPhoto/StrUtils.IMAGE_FILE_NAME；没有相机权限时先申请 */
	public static void takePhoto(Activity activity) {
		// Without the permission nothing is launched on this call. The answer to the request comes
		// back to the activity's onRequestPermissionsResult with CAMERA_REQUEST_CODE.
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, StrUtils.CAMERA_REQUEST_CODE);
			return;
		}
		File file = new File(ComApp.appFilesPhoto, StrUtils.IMAGE_FILE_NAME);
		// The authority must match a FileProvider declared for the app, or getUriForFile throws.
		Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		start(activity, intent, StrUtils.CAMERA_REQUEST_CODE);
	}

	/** 打开相册 */
	public static void pickPhoto(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		start(activity, intent, StrUtils.IMAGE_REQUEST_CODE);
	}

	private static void start(Activity activity, Intent intent, int requestCode) {
		try {
			activity.startActivityForResult(intent, requestCode);
		} catch (ActivityNotFoundException e) {
			MisaviaToast.show("没有可用的应用");
		}
	}

	/**
	 * 拍照或选图的结果：返回图片的本地路径；取消、失败或不是这两个请求时返回 null。
	 * 各种图片用途的处理相同，type 由调用方在之后自己区分。
	 */
	public static String handleResult(Activity activity, int requestCode, int resultCode, Intent data, IMGTYPE type) {
		if (resultCode != Activity.RESULT_OK) {
			return null;
		}
		// The camera writes to EXTRA_OUTPUT and may return no data Intent, so success is judged by
		// whether the file exists.
		if (requestCode == StrUtils.CAMERA_REQUEST_CODE) {
			File file = new File(ComApp.appFilesPhoto, StrUtils.IMAGE_FILE_NAME);
			return file.exists() ? file.getAbsolutePath() : null;
		}
		if (requestCode != StrUtils.IMAGE_REQUEST_CODE || data == null || data.getData() == null) {
			return null;
		}
		Uri uri = data.getData();
		// A file Uri already names a readable path and is returned as is, with no copy.
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		File file = new File(ComApp.appFilesPhoto, PICK_FILE_NAME);
		try (InputStream in = activity.getContentResolver().openInputStream(uri);
			 OutputStream out = new FileOutputStream(file)) {
			if (in == null) {
				return null;
			}
			byte[] buf = new byte[8192];
			// read returns -1 at end of stream, which ends the copy.
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
			return file.getAbsolutePath();
		} catch (IOException e) {
			return null;
		}
	}
}
