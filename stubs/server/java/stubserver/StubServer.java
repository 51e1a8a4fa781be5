// Stand-in for the app's backend server (the real one can't be had): a small HTTP server on a loopback port that
// answers the endpoints the app calls, on its own in-memory state seeded from stubs/server/seed/*.json.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {
	/** One endpoint: gets the request, returns the reply or throws Fail. */
	public interface Api {
		Reply call(Req r) throws Fail;
	}

	private static final Map<String, Api> APIS = new HashMap<>();
	private static HttpServer server;
	static File uploadDir;

	private StubServer() {
	}

	public static void on(String name, Api api) {
		APIS.put(name, api);
	}

	/** Starts the server once, (re)seeds its state, and points the JVM's HTTP proxy at it. Returns the port. */
	public static synchronized int start() {
		try {
			Db.load();
			if (server == null) {
				uploadDir = Files.createTempDirectory("stub-upload").toFile();
				CoreApi.register();
				AccountApi.register();
				HomeApi.register();
				FindApi.register();
				PayApi.register();
				OrderApi.register();
				FinanceApi.register();
				CompanyApi.register();
				MsgApi.register();
				server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
				server.createContext("/", StubServer::handle);
				server.start();
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		int port = server.getAddress().getPort();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		System.setProperty("http.nonProxyHosts", "");
		return port;
	}

	/** Calls an endpoint in-process, as a request with these params would; returns the reply body. */
	public static synchronized String call(String name, Map<String, String> params) {
		return answer(name, new Req(params, new HashMap<>()));
	}

	private static synchronized String answer(String name, Req req) {
		Api api = APIS.get(name);
		Reply reply;
		try {
			if (api == null) {
				throw new Fail("1", "no such service: " + name);
			}
			reply = api.call(req);
		} catch (Fail f) {
			reply = Reply.fail(f.code, f.getMessage());
		}
		return JSON.toJSONString(reply.body);
	}

	private static void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			int api = path.indexOf("/mobileAp/");
			int up = path.indexOf("/upload/");
			InputStream page = path.contains("/tool/") ? StubServer.class.getResourceAsStream(path.substring(path.indexOf("/tool/"))) : null;
			if (api >= 0) {
				byte[] body = readAll(ex.getRequestBody());
				Map<String, String> params = new HashMap<>();
				Map<String, String> files = new HashMap<>();
				parseQuery(ex.getRequestURI().getRawQuery(), params);
				String type = ex.getRequestHeaders().getFirst("Content-Type");
				if (type != null && type.startsWith("multipart/")) {
					Multipart.parse(body, type, params, files, uploadDir);
				} else {
					parseQuery(new String(body, StandardCharsets.UTF_8), params);
				}
				String json = answer(path.substring(api + "/mobileAp/".length()), new Req(params, files));
				send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
			} else if (up >= 0) {
				String name = path.substring(up + "/upload/".length());
				File file = new File(uploadDir, name);
				InputStream seeded = StubServer.class.getResourceAsStream("/upload/" + name);
				if (file.isFile()) {
					send(ex, 200, type(name), Files.readAllBytes(file.toPath()));
				} else if (seeded != null) {
					send(ex, 200, type(name), readAll(seeded));
				} else {
					send(ex, 404, "text/plain", new byte[0]);
				}
			} else if (page != null) {
				send(ex, 200, "text/html;charset=utf-8", readAll(page));
			} else {
				send(ex, 404, "text/plain", new byte[0]);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private static String type(String name) {
		return name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
	}

	private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(data);
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		try (InputStream i = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			i.transferTo(out);
			return out.toByteArray();
		}
	}

	private static void parseQuery(String query, Map<String, String> into) {
		if (query == null || query.isEmpty()) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
			into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
	}
}
