package com.misavia.ddjz.com.util.record;

import android.app.Activity;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 录音：按下开始，松开结束并回调文件和秒数；取消时删掉文件
 */
public class RecordUtil {

	public interface GRecordedCallBack {
		/** 录音完成 */
		void onComplete(String filePath, float duran);

		/** 录音取消或失败 */
		void onClear();
	}

	private Activity mActivity;
	private GRecordedCallBack mCallBack;
	private MediaRecorder mRecorder;
	private String mFilePath;
	private long mStartTime;

	public RecordUtil(Activity activity, GRecordedCallBack callBack) {
		mActivity = activity;
		mCallBack = callBack;
	}

	/** 开始录音 (amr file in the app's files dir) */
	public void startRecordVoice() {
		if (null != mRecorder)
			return;
		File file = new File(mActivity.getFilesDir(), "voice_" + System.currentTimeMillis() + ".amr");
		mFilePath = file.getAbsolutePath();
		mRecorder = new MediaRecorder();
		try {
			file.createNewFile();
			mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			mRecorder.setOutputFile(mFilePath);
			mRecorder.prepare();
			mRecorder.start();
			mStartTime = System.currentTimeMillis();
		} catch (IOException | RuntimeException e) {
			release();
			new File(mFilePath).delete();
			mCallBack.onClear();
		}
	}

	/**
	 * 结束录音。Does nothing when no recording runs, so a later ACTION_UP after a cancel is harmless.
	 *
	 * @param isCancel true: drop the recording
	 */
	public void stopRecordVoice(boolean isCancel) {
		if (null == mRecorder)
			return;
		float seconds = (System.currentTimeMillis() - mStartTime) / 1000f;
		boolean ok = true;
		try {
			mRecorder.stop();
		} catch (RuntimeException e) { // stopped before any sound was taken
			ok = false;
		}
		release();
		if (isCancel || !ok) {
			new File(mFilePath).delete();
			mCallBack.onClear();
		} else {
			mCallBack.onComplete(mFilePath, seconds);
		}
	}

	private void release() {
		mRecorder.release();
		mRecorder = null;
	}
}
