/*
 * Plays local audio files through one MediaPlayer that is reused for each file until release() is
 * called.
 */
package com.misavia.ddjz.com.util.record;

import android.media.MediaPlayer;

import com.misavia.ddjz.com.util.L;

/**
 * 语音播放
 */
public class MediaUtil {

	private static final String TAG = "MediaUtil";

	private MediaPlayer mPlayer = new MediaPlayer();

	/** 播放本地文件；正在播放的先停掉 */
	public void play(String path) {
		try {
			// reset() stops any file still playing and returns the player to idle so setDataSource
			// is allowed again; any failure is only logged.
			mPlayer.reset();
			mPlayer.setDataSource(path);
			mPlayer.prepare();
			mPlayer.start();
		} catch (Exception e) {
			L.OE(TAG, "play " + path + ": " + e);
		}
	}

	public void stopPlay() {
		if (mPlayer.isPlaying())
			mPlayer.stop();
	}

	/**
	 * After release the player can't be used again.
	 */
	public void release() {
		mPlayer.release();
	}
}
