/*
 * Feeds a ViewPager with fragments straight from the given list, which is kept without copying.
 * Page count is the list size, and page i is list element i.
 */
package com.misavia.ddjz.com.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** ViewPager 的 Fragment 适配器，页面即给定的列表 */
public class Ada4ViewPage extends FragmentPagerAdapter {
	private List<? extends Fragment> mFrags;

	public Ada4ViewPage(FragmentManager fm, List<? extends Fragment> frags) {
		super(fm);
		mFrags = frags;
	}

	@Override
	public Fragment getItem(int position) {
		return mFrags.get(position);
	}

	@Override
	public int getCount() {
		return mFrags.size();
	}
}
