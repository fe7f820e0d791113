/*
 * Turns arguments into display strings. Most helpers pass their varargs to getResString, which
 * fills the matching string resource through Resources.getString. getUnitString instead builds its
 * pattern from AppConfig.creditUnitName and goes through format. Every method is static and keeps
 * no state, so any code holding a Context can call them.
 */
package com.ralnevio.xinyangtongcheng.utils;

import android.content.Context;

import com.ralnevio.xinyangtongcheng.R;
import com.ralnevio.xinyangtongcheng.config.AppConfig;

public class FormatStrings {

	/**
	 * The varargs array is handed on as the format arguments, so their count and types must fit
	 * the placeholders in the resource.
	 */
	public static String getResString(Context context,int resId,Object...args){
		return context.getResources().getString(resId, args);
	}

	public static String getCurrencyString(Context context,Object... args){
		return getResString(context, R.string.public_currency, args);
	}
	
	public static String format(String format,Object... args) {
		return String.format(format, args);
	}
	
	public static String getSaleNumString(Context context,Object... args){
		return getResString(context, R.string.public_sale_num, args);
	}
	
	/**
	 * The context is not used. An argument of 20 gives "20 " followed by the credit unit name.
	 * With no argument, String.format throws because %s has nothing to fill.
	 */
	public static String getUnitString(Context context,Object... args){
		return format("%s "+AppConfig.creditUnitName, args);
	}
	
	public static String getCollectionNumString(Context context,Object... args){
		return getResString(context, R.string.finder_shop_collection_num, args);
	}
	
	public static String getGoodsNumString(Context context,Object... args){
		return getResString(context, R.string.public_goods_num, args);
	}
	
	public static String getGoodNumString(Context context,Object... args){
		return getResString(context, R.string.finder_shop_good_num, args);
	}


	public static String getSignString(Context context,Object... args){
		return getResString(context, R.string.public_sign, args);
	}

	public static String getPhoneCallString(Context context,Object... args){
		return getResString(context, R.string.public_phone_call_format, args);
	}

	public static String getCommentFloorString(Context context,Object... args){
		return getResString(context, R.string.public_comment_floor, args);
	}

}
