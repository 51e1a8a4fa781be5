package com.misavia.ddjz.com.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：上传前把选中的图片缩小后存成 JPEG
 */
public class PictureUtil {

	/**
	 * Reads srcPath scaled down (by powers of two) until it fits in maxWidth x maxHeight either way
	 * round, and writes it to destPath as JPEG.
	 *
	 * @return false when the source can't be read or the file can't be written
	 */
	public static boolean getimage(String srcPath, String destPath, int maxWidth, int maxHeight) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, opts);
		int w = Math.max(opts.outWidth, opts.outHeight), h = Math.min(opts.outWidth, opts.outHeight);
		int maxW = Math.max(maxWidth, maxHeight), maxH = Math.min(maxWidth, maxHeight);
		int sample = 1;
		while (w / sample > maxW || h / sample > maxH)
			sample *= 2;
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, opts);
		if (null == bitmap)
			return false;
		try (FileOutputStream out = new FileOutputStream(destPath)) {
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		} catch (IOException e) {
			return false;
		} finally {
			bitmap.recycle();
		}
	}
}
