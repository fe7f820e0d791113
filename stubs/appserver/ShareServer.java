// Stand-in for the app server's share-report endpoint: a small HTTP server on a loopback port.
// The first report of an item (type and id) earns a reward, a repeat is told it was shared
// already, and a report without an id is refused.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ShareServer implements HttpHandler {

	public static final int ADD_JIFEN = 5;
	public static final int ADD_EMPIRIC = 10;

	private final HttpServer server;
	private final Set<String> shared = new HashSet<>();

	public ShareServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/share.php", this);
		server.start();
	}

	/**
	 * The address to put in AppConfig.serverUrl.
	 */
	public String getUrl() {
		return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> params = new HashMap<>();
		for (String pair : body.split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		String id = params.get("id");
		JSONObject reply = new JSONObject();
		try {
			if (id == null || id.isEmpty()) {
				reply.put("info", "400").put("msg", "分享内容不存在");
			} else if (shared.add(params.get("type") + ":" + id)) {
				String reward = new JSONObject().put("add_jifen", ADD_JIFEN).put("add_empiric", ADD_EMPIRIC).toString();
				reply.put("info", "500").put("msg", reward);
			} else {
				reply.put("info", "200").put("msg", "已经分享过了");
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
