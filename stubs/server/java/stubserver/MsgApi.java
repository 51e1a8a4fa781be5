// Part of the stand-in server (stubs/server): the endpoints of the app's msg screens.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class MsgApi {
	private MsgApi() {
	}

	static void register() {
		// The latest system message for the client kind, with the user's unread count; no user, no bar (null result).
		StubServer.on("getMsgLatest", r -> {
			if (r.p("user_id") == null) {
				return Reply.ok();
			}
			String uid = Db.user(r).getString("user_id");
			List<JSONObject> rows = msgs(r.need("clt_flag"), uid);
			if (rows.isEmpty()) {
				return Reply.ok();
			}
			int unread = 0;
			for (JSONObject m : rows) {
				unread += m.getIntValue("unread_num");
			}
			JSONObject latest = rows.get(0);
			latest.put("unread_num", String.valueOf(unread));
			return Reply.ok(latest);
		});
		// A page of system messages, newest first; each row's unread_num is "1" until the user reads it.
		StubServer.on("getMsgList", r -> {
			String uid = r.p("user_id") == null ? null : Db.user(r).getString("user_id");
			return Reply.list(Db.page(msgs(r.need("clt_flag"), uid), r));
		});
		StubServer.on("upMsgStatus", r -> {
			String uid = Db.user(r).getString("user_id");
			JSONObject m = Db.one("sys_msgs", "id", r.need("msg_id"));
			if (m == null || !m.getString("clt_flag").equals(r.need("clt_flag"))) {
				throw new Fail("1", "消息不存在");
			}
			if (!isRead(uid, m.getString("id"))) {
				JSONObject read = new JSONObject(true);
				read.put("user_id", uid);
				read.put("msg_id", m.getString("id"));
				Db.t("sys_msg_reads").add(read);
			}
			return Reply.ok();
		});
	}

	/** Copies of the messages for a client kind, newest first, marked unread for the user (no marks without one). */
	private static List<JSONObject> msgs(String cltFlag, String uid) {
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject m : Db.t("sys_msgs")) {
			if (cltFlag.equals(m.getString("clt_flag"))) {
				JSONObject row = new JSONObject(true);
				row.putAll(m);
				row.remove("clt_flag");
				if (uid != null) {
					row.put("unread_num", isRead(uid, m.getString("id")) ? "0" : "1");
				}
				rows.add(row);
			}
		}
		return Db.newest(rows, "date");
	}

	private static boolean isRead(String uid, String msgId) {
		for (JSONObject read : Db.t("sys_msg_reads")) {
			if (uid.equals(read.getString("user_id")) && msgId.equals(read.getString("msg_id"))) {
				return true;
			}
		}
		return false;
	}
}
