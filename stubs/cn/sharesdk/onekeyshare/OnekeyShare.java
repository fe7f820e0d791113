// Stand-in for the share library's OnekeyShare (ShareSDK, not served by any registry reached
// here): show() opens a dialog titled with the share's title that lists a few platforms; choosing
// one completes the share on it, cancelling the dialog cancels. It sends nothing anywhere and only
// logs what it would share.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class OnekeyShare {

	private static final String[] PLATFORMS = {"Wechat", "WechatMoments", "WechatFavorite", "QQ", "SinaWeibo"};

	private static final int ACTION_SHARE = 9;

	private final HashMap<String, Object> params = new HashMap<>();
	private PlatformActionListener callback;

	public void disableSSOWhenAuthorize() {
		params.put("disableSSO", true);
	}

	public void setTitle(String title) {
		params.put("title", title);
	}

	public void setTitleUrl(String titleUrl) {
		params.put("titleUrl", titleUrl);
	}

	public void setText(String text) {
		params.put("text", text);
	}

	public void setUrl(String url) {
		params.put("url", url);
	}

	public void setComment(String comment) {
		params.put("comment", comment);
	}

	public void setSite(String site) {
		params.put("site", site);
	}

	public void setSiteUrl(String siteUrl) {
		params.put("siteUrl", siteUrl);
	}

	public void setImageUrl(String imageUrl) {
		params.put("imageUrl", imageUrl);
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	public void show(Context context) {
		Log.i("OnekeyShare", "share " + params);
		new AlertDialog.Builder(context)
				.setTitle((String) params.get("title"))
				.setItems(PLATFORMS, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Platform platform = new Platform(PLATFORMS[which]);
						if (callback != null) {
							// Completes as soon as an item is chosen, with an empty result; the
							// real OnekeyShare completes only after the platform shares.
							callback.onComplete(platform, ACTION_SHARE, new HashMap<String, Object>());
						}
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						if (callback != null) {
							callback.onCancel(null, ACTION_SHARE);
						}
					}
				})
				.show();
	}
}
