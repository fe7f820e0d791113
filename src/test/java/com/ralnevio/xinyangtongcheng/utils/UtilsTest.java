/*
 * Checks the small utility classes against fixed inputs: format strings filled from resources, id
 * lookup by name, URL and empty checks, and the web URL builder with its scode. The scode expected
 * throughout is the MD5 of abc, so each URL built with abc ends with that hash.
 */
package com.ralnevio.xinyangtongcheng.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnevio.xinyangtongcheng.AppStartTest;
import com.ralnevio.xinyangtongcheng.R;
import com.ralnevio.xinyangtongcheng.base.BaseActivity;
import com.ralnevio.xinyangtongcheng.data.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	// MD5 of "abc"
	private static final String SCODE_ABC = "900150983cd24fb0d6963f7d28e17f72";

	@Test
	public void formatStringsFillTheirResources() {
		BaseActivity activity = AppStartTest.startApp();
		assertEquals("￥12", FormatStrings.getCurrencyString(activity, "12"));
		assertEquals("已售3件", FormatStrings.getSaleNumString(activity, 3));
		assertEquals("4人收藏", FormatStrings.getCollectionNumString(activity, 4));
		assertEquals("共5件商品", FormatStrings.getGoodsNumString(activity, 5));
		assertEquals("商品6件", FormatStrings.getGoodNumString(activity, 6));
		assertEquals("签名：hi", FormatStrings.getSignString(activity, "hi"));
		assertEquals("拨打电话：110", FormatStrings.getPhoneCallString(activity, "110"));
		assertEquals("7楼", FormatStrings.getCommentFloorString(activity, 7));
		// The unit string puts a space between the number and the credit unit word.
		assertEquals("20 积分", FormatStrings.getUnitString(activity, 20));
	}

	@Test
	public void resourceIdsFindsIdsByName() {
		BaseActivity activity = AppStartTest.startApp();
		assertEquals(R.id.content, ResourceIds.getResourceId(activity, "content"));
		// An unknown name gives 0, not an exception.
		assertEquals(0, ResourceIds.getResourceId(activity, "no_such_id"));
	}

	@Test
	public void urlAndEmptyChecks() {
		assertTrue(UrlChecker.isHttpUrl("http://a.example/x"));
		assertTrue(UrlChecker.isHttpUrl("https://a.example/x"));
		// Only http and https count.
		assertFalse(UrlChecker.isHttpUrl("ftp://a.example/x"));
		assertTrue(StringEmptyCheck.isNullOrEmpty(null));
		assertTrue(StringEmptyCheck.isNullOrEmpty(""));
		// No trimming: a single space is not empty.
		assertFalse(StringEmptyCheck.isNullOrEmpty(" "));
	}

	@Test
	public void webUrlsCarryScodeOnlyWhenGiven() {
		String yellow = "http://www.appvendor.example/wweb_8/yellow.php?accid=106&id=7";
		// A non-empty scode argument is hashed and appended, while an empty one leaves the URL
		// bare.
		assertEquals(yellow + "&scode=" + SCODE_ABC, WebUrlBuilder.getYellowUrl("7", "abc"));
		assertEquals(yellow, WebUrlBuilder.getYellowUrl("7", ""));
		// A null last argument also adds no scode.
		assertEquals("http://www.appvendor.example/wweb_8/1yuan_products_detail.php?accid=106&pid=1&tid=2",
				WebUrlBuilder.getOneYuanProductDetailUrl("1", "2", null));
		// An empty user id gives an empty URL, not one missing its uid.
		assertEquals("", WebUrlBuilder.getMyLuckMoneysUrl(""));
		// The user id appears as uid and, hashed, as scode.
		assertEquals("http://www.appvendor.example/wweb_8/myluck_moneys.php?accid=106&uid=abc&scode=" + SCODE_ABC,
				WebUrlBuilder.getMyLuckMoneysUrl("abc"));
	}

	@Test
	public void scodeIsAppendedForTheLoggedInUserOnly() {
		LoginBean login = new LoginBean();
		login.id = "abc";
		assertEquals("u?a=1&scode=" + SCODE_ABC, WebUrlBuilder.appendScode("u?a=1", login));
		assertEquals("u?a=1&scode=" + SCODE_ABC, WebUrlBuilder.appendScodeForUser("u?a=1", login));
		// A null login leaves the URL unchanged.
		assertEquals("u?a=1", WebUrlBuilder.appendScode("u?a=1", null));
		login.id = "";
		// appendScodeForUser treats an empty id like no user.
		assertEquals("u?a=1", WebUrlBuilder.appendScodeForUser("u?a=1", login));
	}
}
