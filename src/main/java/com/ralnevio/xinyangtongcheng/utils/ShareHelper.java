/*
 * Builds and shows the OnekeyShare dialog for one piece of content and wires a listener that
 * reports a completed share to the server. getInstance hands out one lazily created singleton, so
 * its single handler, a ShareResultHandler, serves every share call. share attaches
 * ShareActionListenerAlt and shareWithImages attaches ShareActionListener, and both pass that
 * handler on.
 */
package com.ralnevio.xinyangtongcheng.utils;

import android.os.Handler;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ralnevio.xinyangtongcheng.R;
import com.ralnevio.xinyangtongcheng.base.BaseActivity;
import com.ralnevio.xinyangtongcheng.base.BaseApplication;

import java.util.List;

public class ShareHelper {

    private static ShareHelper instance;

    /**
     * synchronized keeps two threads from each creating an instance on first use.
     */
    public static synchronized ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    /**
     * The same url serves as both the title link and the share link. shareId, shareType and
     * shareTag are not shown to the user; they are carried to the listener for the server report.
     */
    public void share(final BaseActivity activity, String title, String text, String imagePath, final int shareType, final String shareId, final String shareTag, String url) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(title);
        // titleUrl标题链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(text);
        // url分享链接
        oks.setUrl(url);
        // comment评论文本
        oks.setComment("我是测试评论文本");
        // site是分享此内容的网站名称
        oks.setSite(activity.getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://sharesdk.cn");

        // A null or empty imagePath falls back to the logo URL from the app's about config.
        if (imagePath != null && imagePath.length() > 0) {
            oks.setImageUrl(imagePath);
        } else {
            oks.setImageUrl(BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl());
        }
        //启动分享GUI

        oks.show(activity);

        oks.setCallback(new ShareActionListenerAlt(this, activity, shareId, shareType, shareTag));
    }

    public void shareWithImages(final BaseActivity activity, String title, String text, List<String> imagePaths, final int shareType, final String shareId, final String shareTag, String url) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(title);
        // titleUrl标题链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(text);
        // url分享链接
        oks.setUrl(url);
        // comment评论文本
        oks.setComment("我是测试评论文本");
        // site是分享此内容的网站名称
        oks.setSite(activity.getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://sharesdk.cn");

        // Only the first path in the list is shared; a null or empty list uses the app logo
        // instead.
        if (imagePaths != null && imagePaths.size() > 0) {
            oks.setImageUrl(imagePaths.get(0));
        } else {
            oks.setImageUrl(BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl());
        }
        //启动分享GUI

        oks.show(activity);

        oks.setCallback(new ShareActionListener(this, activity, shareId, shareType, shareTag));
    }

    /**
     * Created along with the instance, so every listener built by this helper shares this one
     * handler.
     */
    Handler handler = new ShareResultHandler(this);
}
