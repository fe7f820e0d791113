/*
 * Posts a share report as a UTF-8 form to serverUrl plus share.php on a new thread and hands the
 * outcome back through a Handler. share builds the form from the id, type and tag, and post sends
 * it and reads the whole reply. The reply is parsed as JSON, and its info and msg fields fill a
 * NetStatus.
 */
package com.ralnevio.xinyangtongcheng.data.helper;

import android.os.Handler;

import com.ralnevio.xinyangtongcheng.base.BaseActivity;
import com.ralnevio.xinyangtongcheng.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class CommonRequestHelper {

	/**
	 * Reports a finished share to the server off the main thread; the reply, or a readable message
	 * when the request fails, reaches handler as what 1 with a NetStatus.
	 */
	public static void share(BaseActivity activity, final String shareId, final int shareType, final String shareTag, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				NetStatus status = new NetStatus();
				try {
					// encode turns a null id or tag into an empty value, and type is a number that
					// needs no encoding: id 42, type 1, tag news gives id=42&type=1&tag=news.
					String params = "id=" + encode(shareId) + "&type=" + shareType + "&tag=" + encode(shareTag);
					// serverUrl is static and read on each call, so a change affects the next
					// share; it must end with a slash.
					status.json = post(AppConfig.serverUrl + "share.php", params);
					// A reply that is not a JSON object throws here, leaving json set but info
					// null.
					JSONObject jsonObject = new JSONObject(status.json);
					status.info = jsonObject.optString("info");
					status.object = jsonObject.optString("msg");
				} catch (IOException | JSONException e) {
					// Connection errors, timeouts, an error status (getInputStream throws for one)
					// and bad JSON all land here.
					status.object = "网络连接失败：" + e.getMessage();
				}
				// Sent after either path, so the handler gets a message with what 1 whether the
				// report worked or failed.
				handler.obtainMessage(1, status).sendToTarget();
			}
		}.start();
	}

	private static String encode(String value) throws IOException {
		// Spaces become + and Chinese text becomes percent-escaped UTF-8 bytes.
		return value == null ? "" : URLEncoder.encode(value, "UTF-8");
	}

	/**
	 * Sends params as the body and returns the whole reply decoded as UTF-8; connect and read each
	 * time out after ten seconds.
	 */
	private static String post(String url, String params) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			// With output enabled, HttpURLConnection sends a POST.
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(params.getBytes("UTF-8"));
			// Closing ends the body; getInputStream then waits for the reply.
			out.close();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			// Reads 1 KB chunks until end of stream, so a reply of any length is collected before
			// decoding.
			for (int n; (n = in.read(buffer)) != -1; ) {
				reply.write(buffer, 0, n);
			}
			in.close();
			return reply.toString("UTF-8");
		} finally {
			// Runs even when a write or read throws, freeing the connection.
			conn.disconnect();
		}
	}
}
