/*
 * Shows msg as a short toast using the Context from x.app().
 */
package com.misavia.idcsollib.view;

import android.widget.Toast;

import org.xutils.x;

public class MisaviaToast {

	public static void show(String msg) {
		Toast.makeText(x.app(), msg, Toast.LENGTH_SHORT).show();
	}
}
