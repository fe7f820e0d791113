package com.ralnevio.xinyangtongcheng.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import appserver.ShareServer;
import cn.sharesdk.framework.Platform;

import com.ralnevio.xinyangtongcheng.AppStartTest;
import com.ralnevio.xinyangtongcheng.R;
import com.ralnevio.xinyangtongcheng.base.BaseActivity;
import com.ralnevio.xinyangtongcheng.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

	private static final int WECHAT = 0;
	private static final int WECHAT_FAVORITE = 2;

	private ShareServer server;
	private BaseActivity activity;

	@Before
	public void setUp() throws Exception {
		server = new ShareServer();
		AppConfig.serverUrl = server.getUrl();
		activity = AppStartTest.startApp();
	}

	@After
	public void tearDown() {
		// Frees the port; the next test starts its own server.
		server.stop();
	}

	private AlertDialog share(String image) {
		ShareHelper.getInstance().share(activity, "标题", "正文", image, 1, "42", "news", "http://a.example/42");
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private AlertDialog shareWithImages(List<String> images) {
		ShareHelper.getInstance().shareWithImages(activity, "标题", "正文", images, 1, "42", "news", "http://a.example/42");
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static String sharedParams() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OnekeyShare");
		// The last OnekeyShare log line is the params map of the latest show().
		return logs.get(logs.size() - 1).msg;
	}

	private static String awaitToast(int count) throws InterruptedException {
		// The report returns on another thread and posts to the main looper, so this polls up to
		// 500 times, 10 ms apart, idling the looper each round. On timeout it still returns the
		// latest toast, so the assert fails on wrong text.
		for (int i = 0; i < 500 && ShadowToast.shownToastCount() < count; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void firstShareEarnsRewardAndRepeatShowsServerMessage() throws Exception {
		AlertDialog dialog = share("http://a.example/1.png");
		assertEquals("标题", shadowOf(dialog).getTitle());
		assertTrue(sharedParams().contains("imageUrl=http://a.example/1.png"));
		// The first report of type 1, id 42 on this server earns the reward: 5 credits and 10
		// experience.
		shadowOf(dialog).clickOnItem(WECHAT);
		assertEquals("分享成功,获得5积分,获得10经验", awaitToast(1));

		dialog = shareWithImages(Arrays.asList("http://a.example/2.png", "http://a.example/3.png"));
		// With several images, the first one is shared.
		assertTrue(sharedParams().contains("imageUrl=http://a.example/2.png"));
		shadowOf(dialog).clickOnItem(WECHAT);
		// Same type and id again, so the server's already-shared message is toasted.
		assertEquals("已经分享过了", awaitToast(2));
	}

	@Test
	public void favouriteIsNotReportedAndMissingImageGivesLogo() throws Exception {
		String logo = "imageUrl=" + activity.getString(R.string.about_logo_image_url);
		// An empty image falls back to the about logo URL.
		shadowOf(share("")).clickOnItem(WECHAT_FAVORITE);
		assertTrue(sharedParams().contains(logo));
		// Gives any report time to come back before checking that no toast appeared.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ShadowToast.shownToastCount());

		// An empty list also falls back to the logo; this report earns the reward because the
		// favourite was never reported.
		AlertDialog dialog = shareWithImages(Collections.<String>emptyList());
		assertTrue(sharedParams().contains(logo));
		shadowOf(dialog).clickOnItem(WECHAT);
		assertEquals("分享成功,获得5积分,获得10经验", awaitToast(1));
	}

	@Test
	public void cancelErrorAndLostServerShowTheirToasts() throws Exception {
		share(null).cancel();
		assertEquals("取消分享！", awaitToast(1));

		new ShareActionListener(ShareHelper.getInstance(), activity, "42", 1, "news").onError(new Platform("QQ"), 9, new Exception());
		assertEquals("分享失败", awaitToast(2));

		// With the server stopped, the post fails, and the toast starts with the failure text
		// CommonRequestHelper puts in a NetStatus.
		server.stop();
		shadowOf(share(null)).clickOnItem(WECHAT);
		assertTrue(awaitToast(3).startsWith("网络连接失败"));
	}
}
