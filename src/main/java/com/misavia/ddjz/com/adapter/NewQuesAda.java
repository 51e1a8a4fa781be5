/*
 * Reuses NewQuesListAda's rows, taking a support Fragment and passing its host activity as the
 * context.
 */
package com.misavia.ddjz.com.adapter;

import android.support.v4.app.Fragment;

import com.misavia.ddjz.com.model.Model_Ques;

import java.util.List;

/**
 * 我的财务页“最新问题”列表，行与新增问题列表相同
 */
public class NewQuesAda extends NewQuesListAda {

	public NewQuesAda(Fragment fragment, List<Model_Ques> mList) {
		super(fragment.getActivity(), mList);
	}
}
