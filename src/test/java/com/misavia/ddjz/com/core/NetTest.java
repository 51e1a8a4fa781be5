/*
 * Checks that a NetStrs.NetConst request made for a fragment passes its outcome to that fragment's
 * block callback on the main looper. It checks this both when StubServer answers and when the
 * connection fails. StubServer starts once for the class. Each test builds a fresh host activity
 * and NetFrag through frag(), then polls with TestKit.until until block has set called. The
 * failure case points the https.proxyPort system property at a port that was just freed, and puts
 * the old value back in finally.
 */
package com.misavia.ddjz.com.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misavia.ddjz.com.TestKit;
import com.misavia.ddjz.com.base.BaseFrag;
import com.misavia.ddjz.com.model.respmodel.Result;
import com.misavia.ddjz.com.model.rsp.model.VersionInfo;
import com.misavia.ddjz.com.util.NetStrs;
import com.misavia.idcsollib.callback.NetCommCallBack;
import com.misavia.idcsollib.model.PostParam;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** A NetConst request from a fragment reaches the stand-in server and its reply (or failure) comes back to block(). */
@RunWith(RobolectricTestRunner.class)
public class NetTest {

	/**
	 * Records the arguments of the last block call and whether it ran on the main looper, so the
	 * tests can assert on them after polling.
	 */
	public static class NetFrag extends BaseFrag implements NetCommCallBack.NetResp {
		/**
		 * -1 means block has not run yet. The tests pass the request codes 3 and 5, so a match
		 * shows the code made the round trip.
		 */
		int what = -1;
		String body;
		boolean called, onMain;

		@Override
		public void block(int what, String respStr) {
			this.what = what;
			body = respStr;
			onMain = Looper.myLooper() == Looper.getMainLooper();
			// called is written last, so once a poll sees it true, what, body and onMain already
			// hold that call's values.
			called = true;
		}
	}

	@BeforeClass
	public static void server() {
		StubServer.start();
	}

	private static NetFrag frag() {
		AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
		NetFrag f = new NetFrag();
		// commitNow attaches the fragment synchronously, so the fragment has its activity before
		// any request is issued for it.
		act.getSupportFragmentManager().beginTransaction().add(f, "net").commitNow();
		return f;
	}

	@Test
	public void replyReachesBlockOnMainThread() throws Exception {
		NetFrag f = frag();
		List<PostParam> params = new ArrayList<>();
		params.add(new PostParam("ostype", "Android"));
		params.add(new PostParam("clt_flag", "com"));
		NetStrs.NetConst.getVersionInfo(f, 3, params);
		TestKit.until(() -> f.called);
		assertEquals(3, f.what);
		assertTrue(f.onMain);
		// The anonymous TypeReference subclass keeps the generic argument, so the result is parsed
		// into a VersionInfo rather than a plain JSON map.
		Result<VersionInfo> rsp = JSON.parseObject(f.body, new TypeReference<Result<VersionInfo>>() {
		});
		// checkResp on the host activity has to accept the reply before the payload is read.
		assertTrue(NetStrs.checkResp(f.getActivity(), rsp));
		assertEquals("1", rsp.getResult().getVersion_code());
	}

	@Test
	public void failedRequestStillReachesBlockAndClosesLoading() throws Exception {
		NetFrag f = frag();
		int closed;
		// Binding port 0 lets the OS pick a free port. Closing the socket at once leaves a port
		// with nothing listening on it.
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		String port = System.getProperty("https.proxyPort");
		// The test expects the HTTPS request to fail when this property names the closed port,
		// instead of reaching StubServer.
		System.setProperty("https.proxyPort", String.valueOf(closed));
		try {
			// getCode shows the loading dialog while it runs
			NetStrs.NetConst.getCode(f, 5, new ArrayList<PostParam>());
			// The dialog is taken right after the call returns, while the request is still in
			// flight.
			Dialog loading = ShadowDialog.getLatestDialog();
			assertTrue(loading.isShowing());
			TestKit.until(() -> f.called);
			// The loading dialog must be gone by the time block has run, even though the request
			// failed.
			assertFalse(loading.isShowing());
		} finally {
			System.setProperty("https.proxyPort", port);
		}
		assertEquals(5, f.what);
		// A failed request reaches block with a null body but with its request code unchanged.
		assertNull(f.body);
		assertTrue(f.onMain);
	}
}
