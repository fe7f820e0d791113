/*
 * Builds the web page URLs the app opens for content items and user pages. Each item getter
 * formats the id into its page's query string. When StringUtils.isEmpty says the scode argument is
 * not empty, the getter appends an &scode= parameter holding ScodeHelper.createScode of that
 * argument, not the argument itself. The two append helpers do the same with a logged-in user's
 * id. Every method is static and keeps no state.
 */
package com.ralnevio.xinyangtongcheng.utils;

import com.ralnevio.xinyangtongcheng.core.utils.StringUtils;
import com.ralnevio.xinyangtongcheng.data.LoginBean;

public class WebUrlBuilder {

	/**
	 * When StringUtils.isEmpty reports uid empty, the result is an empty string rather than a URL.
	 * Otherwise the uid goes both into the query and into createScode.
	 */
	public static String getMyLuckMoneysUrl(String uid) {
		if (StringUtils.isEmpty(uid)) {
			return "";
		}
		String str = String.format("http://www.appvendor.example/wweb_8/myluck_moneys.php?accid=106&uid=%s", uid);
		return str + "&scode=" + ScodeHelper.createScode(uid);
	}

	/**
	 * Adds the scode only for a user with a non-empty id; with no user, url comes back unchanged.
	 * The parameter is joined with & rather than ?, so url must already hold a query string.
	 */
	public static String appendScode(String url, LoginBean loginBean) {
		if (loginBean != null && !StringUtils.isEmpty(loginBean.id))
			url += "&scode=" + ScodeHelper.createScode(loginBean.id);
		return url;
	}

	/**
	 * An id of 7 gives a URL ending in id=7. A non-empty scode then adds &scode= and createScode's
	 * value for it.
	 */
	public static String getYellowUrl(String id, String scode) {
		if (StringUtils.isEmpty(scode)) {
			return String.format("http://www.appvendor.example/wweb_8/yellow.php?accid=106&id=%s", id);

		}
		return String.format("http://www.appvendor.example/wweb_8/yellow.php?accid=106&id=%s", id) + "&scode="
				+ ScodeHelper.createScode(scode);
	}
	/**
	 * pid and tid fill the numbered placeholders %1$s and %2$s in that order, so swapping the
	 * arguments swaps them in the URL.
	 */
	public static String getOneYuanProductDetailUrl(String pid, String tid, String scode) {
		if (StringUtils.isEmpty(scode)) {
			return String.format("http://www.appvendor.example/wweb_8/1yuan_products_detail.php?accid=106&pid=%1$s&tid=%2$s", pid, tid);
		}
		return String.format("http://www.appvendor.example/wweb_8/1yuan_products_detail.php?accid=106&pid=%1$s&tid=%2$s", pid, tid) + "&scode="
				+ ScodeHelper.createScode(scode);
	}

	/**
	 * Returns exactly what appendScode returns for the same url and user.
	 */
	public static String appendScodeForUser(String url, LoginBean loginBean) {
		if (loginBean != null && !StringUtils.isEmpty(loginBean.id))
			url += "&scode=" + ScodeHelper.createScode(loginBean.id);
		return url;
	}

	/**
	 * String.format writes a null id as the text null, giving id=null in the URL.
	 */
	public static String getLuckMoneysDetailUrl(String id, String scode) {
		if (StringUtils.isEmpty(scode)) {
			return String.format("http://www.appvendor.example/wweb_8/luck_moneys_detail.php?accid=106&id=%s", id);
		}
		return String.format("http://www.appvendor.example/wweb_8/luck_moneys_detail.php?accid=106&id=%s", id) + "&scode="
				+ ScodeHelper.createScode(scode);
	}

	/**
	 * Both branches build the same base URL, and the second only adds the scode suffix.
	 */
	public static String getProductUrl(String id, String scode) {
		if (StringUtils.isEmpty(scode)) {
			return String.format("http://www.appvendor.example/wweb_8/product.php?accid=106&id=%s", id);
		}
		return String.format("http://www.appvendor.example/wweb_8/product.php?accid=106&id=%s", id) + "&scode="
				+ ScodeHelper.createScode(scode);
	}

	/**
	 * Same pattern as the other single-id getters; only the page path differs.
	 */
	public static String getNewsUrl(String id, String scode) {
		if (StringUtils.isEmpty(scode)) {
			return String.format("http://www.appvendor.example/wweb_8/news.php?accid=106&id=%s", id);
		}
		return String.format("http://www.appvendor.example/wweb_8/news.php?accid=106&id=%s", id) + "&scode="
				+ ScodeHelper.createScode(scode);
	}

	/**
	 * The id is inserted as given, without URL encoding, so it should contain no & or spaces.
	 */
	public static String getUsedItemUrl(String id, String scode) {
		if (StringUtils.isEmpty(scode)) {
			return String.format("http://www.appvendor.example/wweb_8/useditem.php?accid=106&id=%s", id);
		}
		return String.format("http://www.appvendor.example/wweb_8/useditem.php?accid=106&id=%s", id) + "&scode="
				+ ScodeHelper.createScode(scode);
	}

	public static String getHouseUrl(String id, String scode) {
		if (StringUtils.isEmpty(scode)) {
			return String.format("http://www.appvendor.example/wweb_8/house.php?accid=106&id=%s", id);
		}
		return String.format("http://www.appvendor.example/wweb_8/house.php?accid=106&id=%s", id) + "&scode="
				+ ScodeHelper.createScode(scode);
	}

	public static String getBbsDetailUrl(String id, String scode) {
		if (StringUtils.isEmpty(scode)) {
			return String.format("http://www.appvendor.example/wweb_8/bbs_detail.php?accid=106&id=%s", id);
		}
		return String.format("http://www.appvendor.example/wweb_8/bbs_detail.php?accid=106&id=%s", id) + "&scode="
				+ ScodeHelper.createScode(scode);
	}

	/**
	 * An empty scode leaves a URL with only accid and id as parameters.
	 */
	public static String getShopUrl(String id, String scode){
		if (StringUtils.isEmpty(scode)) {
			return String.format("http://www.appvendor.example/wweb_8/shop.php?accid=106&id=%s", id);
		}
		return String.format("http://www.appvendor.example/wweb_8/shop.php?accid=106&id=%s", id) + "&scode="
				+ ScodeHelper.createScode(scode);
	}

	public static String getOutShopUrl(String id, String scode){
		if (StringUtils.isEmpty(scode)) {
			return String.format("http://www.appvendor.example/wweb_8/outshop.php?accid=106&id=%s", id);
		}
		return String.format("http://www.appvendor.example/wweb_8/outshop.php?accid=106&id=%s", id) + "&scode="
				+ ScodeHelper.createScode(scode);
	}

	/**
	 * Follows the shared rule: the scode suffix appears only when isEmpty reports scode non-empty.
	 */
	public static String getOneYuanCommentUrl(String id, String scode){
		if (StringUtils.isEmpty(scode)) {
			return String.format("http://www.appvendor.example/wweb_8/1yuan_products_comment.php?accid=106&id=%s", id);
		}
		return String.format("http://www.appvendor.example/wweb_8/1yuan_products_comment.php?accid=106&id=%s", id) + "&scode="
				+ ScodeHelper.createScode(scode);
	}
}
