/*
 * Robolectric tests for the message screens, run against StubServer and the JMessageClient and
 * Jutil IM calls. Each test logs into the app and then into IM as TestKit.PHONE. peerSays switches
 * the IM login to another user to send a message and then switches back, so the company side sees
 * the message as received. Conversations are checked through Jutil's local conversation list, and
 * screen lists through adapter rows built on demand.
 */
package com.misavia.ddjz.com.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.TestKit;
import com.misavia.ddjz.com.homefrag.msg.Act_Contacts;
import com.misavia.ddjz.com.homefrag.msg.Act_SysMsgDetail;
import com.misavia.ddjz.com.homefrag.msg.Act_SysMsgList;
import com.misavia.ddjz.com.homefrag.msg.SendMsgAct;
import com.misavia.ddjz.com.jmsg.Jutil;
import com.misavia.ddjz.com.model.LastMsg;
import com.misavia.ddjz.com.model.SysMsgBean;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Conversations, chat, system messages and contacts, against the stand-in server and the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {
	/**
	 * Callback for IM register and login calls whose results these tests do not check.
	 */
	private static final BasicCallback IGNORE = new BasicCallback() {
		@Override
		public void gotResult(int i, String s) {
		}
	};

	@Before
	public void login() {
		StubServer.start();
		TestKit.login();
		Jutil.loginAll(TestKit.PHONE); // as FgmtMy does with getRegistPhoneById's phone
	}

	/** The peer (another IM user) sends a text to the logged-in company, which is then logged in again. */
	private static void peerSays(String peer, String text) {
		// The peer is registered and logged in first, so the message is sent while the peer is the
		// logged-in IM user. Logging the company in again afterwards makes later calls act as the
		// company.
		JMessageClient.register(peer, "x", IGNORE);
		JMessageClient.login(peer, "x", IGNORE);
		JMessageClient.sendMessage(JMessageClient.createSingleTextMessage(TestKit.PHONE, null, text));
		Jutil.loginAll(TestKit.PHONE);
	}

	/**
	 * Finds the conversation with this peer in Jutil's local list by user name, or returns null
	 * when there is none; tests use the null to check deletion.
	 */
	private static LastMsg conversation(String peer) {
		for (LastMsg m : Jutil.getLocalConversionList()) {
			if (peer.equals(m.getUserName())) {
				return m;
			}
		}
		return null;
	}

	private static void click(View v) {
		// Advances the main looper clock by 1.1 s, running whatever falls due, before clicking, so
		// clicks in a test are spaced at least that far apart in looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		v.performClick();
	}

	private static View row(ListView lv, int pos) {
		return lv.getAdapter().getView(pos, null, lv);
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void conversationListShowsAMessageReceivedAndDeletingRemovesIt() {
		peerSays("13900000301", "您好，资料收到了");
		LastMsg m = conversation("13900000301");
		assertEquals("您好，资料收到了", m.getContent());
		// The received message counts as one unread, and deleting the conversation removes it from
		// the local list.
		assertEquals("1", m.getUnReadCount());
		Jutil.delSingleConversion("13900000301");
		assertEquals(null, conversation("13900000301"));
	}

	@Test
	public void chatSendsTextVoiceAndImage() throws Exception {
		// The chat is opened with the peer's IM user name and with the nickname that becomes its
		// title.
		Intent in = new Intent(RuntimeEnvironment.getApplication(), SendMsgAct.class)
				.putExtra("JPUSH_USERNAME", "13900000302").putExtra("JPUSH_NICKNAME", "李会计");
		SendMsgAct a = Robolectric.buildActivity(SendMsgAct.class, in).setup().get();
		ListView lv = a.findViewById(R.id.lv_conversion);
		assertEquals("李会计", text(a.getWindow().getDecorView(), R.id.tv_title));

		((EditText) a.findViewById(R.id.chat_input)).setText("报表发你了");
		// A sent text appears as the first row and becomes the conversation's latest content.
		click(a.findViewById(R.id.chat_send_btn));
		assertEquals("报表发你了", text(row(lv, 0), R.id.chatitem_tx));
		assertEquals("报表发你了", conversation("13900000302").getContent());

		click(a.findViewById(R.id.chat_voice_btn));
		View press = a.findViewById(R.id.chat_press_voice_btn);
		assertEquals(View.VISIBLE, press.getVisibility());
		// The voice button is held down for 1.1 s of real time with Thread.sleep rather than
		// looper time. The resulting voice row shows a duration of 1s.
		long t = SystemClock.uptimeMillis();
		press.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		Thread.sleep(1100);
		press.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals(View.VISIBLE, row(lv, 1).findViewById(R.id.chatitem_voice_l).getVisibility());
		assertEquals("1s", text(row(lv, 1), R.id.chatitem_voiceduran));
		assertEquals("[语音消息]", conversation("13900000302").getContent());

		// A 40 by 30 PNG is written to the cache directory and later returned as the picker's
		// result.
		File png = new File(a.getCacheDir(), "pick.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		click(a.findViewById(R.id.chat_plus_btn));
		// The plus button opens a popup window whose pick-photo button starts an activity for
		// result; receiveResult feeds the file URI back to the chat activity.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		TestKit.until(() -> lv.getAdapter().getCount() == 3);
		assertEquals(View.VISIBLE, row(lv, 2).findViewById(R.id.chatitem_img).getVisibility());
		assertEquals("[图片消息]", conversation("13900000302").getContent());

		// Tapping the sent image opens the gallery with a one-image JSON array.
		click(row(lv, 2).findViewById(R.id.chatitem_img));
		Intent gallery = shadowOf(a).getNextStartedActivity();
		assertEquals(1, JSON.parseArray(gallery.getStringExtra("JPUSH_IMGS")).size());

		// the peer answers while the chat is open: the reply shows on the peer's side and counts as read
		JMessageClient.sendMessage(new Message(0, "13900000302", TestKit.PHONE, MessageDirect.send, ContentType.text,
				new TextContent("收到"), System.currentTimeMillis()));
		// The reply arrives while the chat is open and adds a fourth row.
		TestKit.until(() -> lv.getAdapter().getCount() == 4);
		assertEquals(1, lv.getAdapter().getItemViewType(3));
		assertEquals("收到", text(row(lv, 3), R.id.chatitem_tx));
		assertEquals("0", conversation("13900000302").getUnReadCount());
	}

	@Test
	public void readingASystemMessageLowersTheUnreadCount() {
		// The server starts with 2 unread system messages for user 1. Opening the first one, which
		// has 1 unread, lowers the total to 1, clears that row's count to 0 and sends the
		// BRAOD_LASTMSG_UPDATE broadcast.
		assertEquals("2", latestUnread());
		Act_SysMsgList a = Robolectric.buildActivity(Act_SysMsgList.class).setup().get();
		ListView lv = a.findViewById(R.id.listview);
		TestKit.until(() -> lv.getAdapter().getCount() == 3);
		assertEquals("年终账务整理", text(row(lv, 0), R.id.tv_sysmsg_title));
		assertEquals("1", ((SysMsgBean) lv.getAdapter().getItem(0)).getUnread_num());

		lv.performItemClick(row(lv, 0), 0, 0);
		Intent detail = shadowOf(a).getNextStartedActivity();
		TestKit.until(() -> "0".equals(((SysMsgBean) lv.getAdapter().getItem(0)).getUnread_num()));
		assertEquals("1", latestUnread());
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.anyMatch(i -> "BRAOD_LASTMSG_UPDATE".equals(i.getAction())));

		// The detail screen is built from the intent the list started, and it shows the message
		// title and time.
		Act_SysMsgDetail d = Robolectric.buildActivity(Act_SysMsgDetail.class, detail).setup().get();
		assertEquals("系统消息", text(d.getWindow().getDecorView(), R.id.tv_title));
		assertEquals("年终账务整理", text(d.getWindow().getDecorView(), R.id.tv_sys_title));
		assertEquals("2026-12-15 08:00", text(d.getWindow().getDecorView(), R.id.tv_time));
	}

	private static String latestUnread() {
		// Asks the server directly for user 1's latest message summary as a company client, and
		// returns its unread_num.
		String reply = StubServer.call("getMsgLatest", new HashMap<>(Map.of("user_id", "1", "clt_flag", "com")));
		return JSON.parseObject(reply).getJSONObject("result").getString("unread_num");
	}

	@Test
	public void contactsListTheChatPartnersAndOpenAChat() {
		// After a peer message, that peer's IM user name is the first contact. Tapping it starts
		// SendMsgAct with that name as JPUSH_USERNAME.
		peerSays("13900000304", "合同已寄出");
		Act_Contacts a = Robolectric.buildActivity(Act_Contacts.class).setup().get();
		ListView lv = a.findViewById(R.id.listview);
		assertEquals("13900000304", lv.getAdapter().getItem(0));
		lv.performItemClick(row(lv, 0), 0, 0);
		Intent chat = shadowOf(a).getNextStartedActivity();
		assertEquals(SendMsgAct.class.getName(), chat.getComponent().getClassName());
		assertEquals("13900000304", chat.getStringExtra("JPUSH_USERNAME"));
	}
}
