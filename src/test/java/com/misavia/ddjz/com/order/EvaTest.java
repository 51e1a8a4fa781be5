/*
 * Robolectric tests of the evaluation screens against StubServer, with a login before each test.
 * Act_MyEva holds two list pages: orders still to evaluate and evaluations already made. An
 * evaluation submitted through Act_AddEva is checked in the evaluations table, in both reloaded
 * lists and in the accountant's details. The static click, list, row and text helpers are also
 * imported by OrderTest.
 */
package com.misavia.ddjz.com.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.TestKit;
import com.misavia.ddjz.com.user.eva.Act_AddEva;
import com.misavia.ddjz.com.user.eva.Act_MyEva;
import com.misavia.ddjz.com.util.DialUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import stubserver.Db;
import stubserver.StubServer;

/** My evaluations (orders to evaluate, evaluations made) and adding one, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EvaTest {

	@Before
	public void seed() {
		StubServer.start();
		TestKit.login();
	}

	static void click(View v) {
		// Advances the main looper by 1.1 s before clicking, so queued work has run and clicks are
		// spaced that far apart.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		v.performClick();
	}

	/** The list of the pager's fragment at this position, once it holds this many rows. */
	static ListView list(FragmentActivity a, int page, int rows) {
		// Takes the fragment at index page of the fragment manager's list, relying on that order
		// matching the pager's pages. It then waits until the fragment's orderlistview holds
		// exactly rows rows.
		Fragment f = a.getSupportFragmentManager().getFragments().get(page);
		ListView lv = f.getView().findViewById(R.id.orderlistview);
		TestKit.until(() -> lv.getAdapter().getCount() == rows);
		return lv;
	}

	/** The row view the list's adapter makes for this position. */
	static View row(ListView lv, int pos) {
		return lv.getAdapter().getView(pos, null, lv);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void evaluationAddedToFinishedOrderShowsInMyEvaluations() {
		Act_MyEva a = Robolectric.buildActivity(Act_MyEva.class).setup().get();
		// The to-evaluate page starts with 2 orders and the evaluations page with 3.
		ListView todo = list(a, 0, 2);
		assertEquals("王芳", text(row(todo, 0), R.id.tv_title_eva));
		assertEquals("2025-12-01 至 2026-12-01", text(row(todo, 0), R.id.tv_datetween_eva));
		list(a, 1, 3);

		// The row's evaluate button starts Act_AddEva, which is built here from that intent.
		click(row(todo, 0).findViewById(R.id.order_toeva));
		Intent next = shadowOf(a).getNextStartedActivity();
		Act_AddEva add = Robolectric.buildActivity(Act_AddEva.class, next).setup().get();
		assertEquals("王芳", ((TextView) add.findViewById(R.id.orderitem_orderinfo)).getText().toString());
		((RatingBar) add.findViewById(R.id.ratingBar)).setRating(4);
		((EditText) add.findViewById(R.id.edt_eval_content)).setText("年度账目清楚");
		// The 4-star evaluation is submitted through the button with id orderitem_ordercancel.
		// Waiting for the DialUtil dialog to show comes before the table is checked.
		click(add.findViewById(R.id.orderitem_ordercancel));
		TestKit.until(() -> ShadowDialog.getLatestDialog() instanceof DialUtil && ShadowDialog.getLatestDialog().isShowing());
		assertEquals("4", Db.one("evaluations", "order_no", "K20251101110000103").getString("eva_score"));

		// the broadcast from Act_AddEva reloads both lists
		list(a, 0, 1);
		// After the reload the order leaves the to-evaluate page, going from 2 rows to 1. The new
		// evaluation, with its text and rating, tops the other page, which goes from 3 rows to 4.
		ListView done = list(a, 1, 4);
		View top = row(done, 0);
		assertEquals("年度账目清楚", text(top, R.id.tv_content_eva_h));
		assertEquals(4f, ((RatingBar) top.findViewById(R.id.ratingbar_eval_level)).getRating(), 0f);
		// the accountant's detail lists it too
		String acc = StubServer.call("getAccInfo", Collections.singletonMap("unit_no", "A0001"));
		assertEquals(3, JSON.parseObject(acc).getJSONObject("result").getJSONArray("eva_list").size());
	}

	@Test
	public void noStarsIsRefusedByTheServer() {
		// Only the order number is given in the extra's JSON. With 0 stars the server refuses, its
		// message is shown as a toast and no evaluation row is saved.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), Act_AddEva.class)
				.putExtra("ORDER2COM_ORDELIST_EVAL", "{\"order_no\":\"K20250301120000104\"}");
		Act_AddEva add = Robolectric.buildActivity(Act_AddEva.class, i).setup().get();
		((RatingBar) add.findViewById(R.id.ratingBar)).setRating(0);
		((EditText) add.findViewById(R.id.edt_eval_content)).setText("还行");
		click(add.findViewById(R.id.orderitem_ordercancel));
		TestKit.until(() -> "请给出1到5星的评分".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(Db.one("evaluations", "order_no", "K20250301120000104"));
	}
}
