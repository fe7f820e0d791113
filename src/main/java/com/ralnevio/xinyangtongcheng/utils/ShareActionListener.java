/*
 * Receives the OnekeyShare outcome for shareWithImages. Cancel and error only show a toast.
 * Completion asks the server to record the share through CommonRequestHelper.share, passing the
 * ShareHelper's handler, a ShareResultHandler, to take the reply. The id, type and tag fixed at
 * construction are what gets reported.
 */
package com.ralnevio.xinyangtongcheng.utils;

import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ralnevio.xinyangtongcheng.base.BaseActivity;
import com.ralnevio.xinyangtongcheng.core.ui.ViewInject;
import com.ralnevio.xinyangtongcheng.data.helper.CommonRequestHelper;

import java.util.HashMap;

class ShareActionListener implements PlatformActionListener {
    final ShareHelper shareHelper;
    final BaseActivity activity;
    final String shareId;
    final int shareType;
    final String shareTag;

    ShareActionListener(ShareHelper shareHelper, BaseActivity activity, String shareId, int shareType, String shareTag) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.shareId = shareId;
        this.shareType = shareType;
        this.shareTag = shareTag;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ViewInject.toast(activity, "取消分享！");
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // No share request is sent for the platform named WechatFavorite.
        if (!platform.getName().equals("WechatFavorite")) {// 微信收藏不调用分享接口
            CommonRequestHelper.share(activity, shareId, shareType, shareTag, shareHelper.handler);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
    }

}
