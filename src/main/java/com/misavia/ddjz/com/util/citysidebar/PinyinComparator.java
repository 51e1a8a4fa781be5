/*
 * Sorts SortModel items by their letters string, with "#" first and "@" last. The rest use
 * String.compareTo.
 */
package com.misavia.ddjz.com.util.citysidebar;

import com.misavia.ddjz.com.model.SortModel;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SortModel> {

	@Override
	public int compare(SortModel o1, SortModel o2) {
		// "@" 排在最后，"#" 排在最前，其余按字母排序
		if (o1.getLetters().equals(o2.getLetters())) {
			return 0;
		}
		// "@" against "A" gives 1, so "@" goes after it; "#" against "A" gives -1, so "#" goes
		// first.
		if (o1.getLetters().equals("@")
				|| o2.getLetters().equals("#")) {
			return 1;
		} else if (o1.getLetters().equals("#")
				|| o2.getLetters().equals("@")) {
			return -1;
		} else {
			// compareTo works on UTF-16 code units, so "A" sorts before "B" and uppercase before
			// lowercase.
			return o1.getLetters().compareTo(o2.getLetters());
		}
	}

}
