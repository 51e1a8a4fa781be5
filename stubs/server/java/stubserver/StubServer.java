// Stand-in for the app's backend server (the real one can't be had): a small HTTPS server on a loopback port that
// answers the endpoints the app calls, on its own in-memory state seeded from stubs/server/seed/*.json.
// The app's https://api.example connections reach it through a CONNECT tunnel set as the JVM's https proxy, and trust
// its certificate, which the JDK's keytool makes for api.example at the first start.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.conscrypt.Conscrypt;

public final class StubServer {
	/** One endpoint: gets the request, returns the reply or throws Fail. */
	public interface Api {
		Reply call(Req r) throws Fail;
	}

	private static final Map<String, Api> APIS = new HashMap<>();
	private static HttpsServer server;
	private static ServerSocket tunnel;
	static File uploadDir;

	private StubServer() {
	}

	public static void on(String name, Api api) {
		APIS.put(name, api);
	}

	/** Starts the server once, (re)seeds its state, and points the JVM's HTTPS proxy at its tunnel. Returns the port. */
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
				SSLContext tls = tls();
				server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
				server.setHttpsConfigurator(new HttpsConfigurator(tls));
				server.createContext("/", StubServer::handle);
				server.start();
				HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
				tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
				daemon(StubServer::tunnel);
			}
		} catch (IOException | GeneralSecurityException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
		System.setProperty("http.nonProxyHosts", "");
		return server.getAddress().getPort();
	}

	/**
	 * A key and self-signed certificate for api.example, made by the JDK's keytool, as the server's and the client's.
	 * TLS by Conscrypt, as on Android: with Robolectric's Conscrypt installed first, the JDK's own TLS fails to start.
	 */
	private static SSLContext tls() throws IOException, GeneralSecurityException, InterruptedException {
		File file = new File(Files.createTempDirectory("stub-tls").toFile(), "server.p12");
		char[] pass = "stubpass".toCharArray();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "server",
				"-keyalg", "RSA", "-dname", "CN=api.example", "-ext", "SAN=dns:api.example", "-validity", "30",
				"-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(pass)).inheritIO().start();
		if (keytool.waitFor() != 0) {
			throw new IOException("keytool failed");
		}
		Provider conscrypt = Conscrypt.newProvider();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(file)) {
			keys.load(in, pass);
		}
		KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
		trusted.load(null, null);
		trusted.setCertificateEntry("server", keys.getCertificate("server"));
		KeyManagerFactory km = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
		km.init(keys, pass);
		TrustManagerFactory tm = TrustManagerFactory.getInstance("PKIX", conscrypt);
		tm.init(trusted);
		SSLContext tls = SSLContext.getInstance("TLS", conscrypt);
		tls.init(km.getKeyManagers(), tm.getTrustManagers(), null);
		return tls;
	}

	/** The https proxy: takes each CONNECT, answers 200 and joins the connection to the TLS server. */
	private static void tunnel() {
		while (true) {
			try {
				Socket app = tunnel.accept();
				daemon(() -> join(app));
			} catch (IOException e) {
				return;
			}
		}
	}

	private static void join(Socket app) {
		try (app; Socket tls = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
			InputStream in = app.getInputStream();
			for (int end = 0, c; end < 4 && (c = in.read()) >= 0; ) { // the CONNECT request ends with an empty line
				end = c == "\r\n\r\n".charAt(end) ? end + 1 : c == '\r' ? 1 : 0;
			}
			app.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			daemon(() -> pipe(tls, app));
			pipe(app, tls);
		} catch (IOException e) {
			// the app or the server closed the connection
		}
	}

	/** Copies one way until either side closes, then closes both. */
	private static void pipe(Socket from, Socket to) {
		try (from; to) {
			from.getInputStream().transferTo(to.getOutputStream());
		} catch (IOException e) {
			// closed
		}
	}

	private static void daemon(Runnable run) {
		Thread t = new Thread(run, "stub-tunnel");
		t.setDaemon(true);
		t.start();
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
