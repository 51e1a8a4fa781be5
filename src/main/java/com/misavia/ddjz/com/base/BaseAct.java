/*
 * Base activity whose initAct sets the layout first, so that xUtils view injection can then find
 * the annotated views.
 */
package com.misavia.ddjz.com.base;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import org.xutils.x;

public class BaseAct extends AppCompatActivity {

	/** 设置布局并注入 @ViewInject 控件 */
	public void initAct(int layoutResID, Activity activity) {
		setContentView(layoutResID);
		x.view().inject(activity);
	}
}
