/*
 * Turns the server's reply to a share report into a toast. Only what 1 is handled; other messages
 * pass through unanswered.
 */
package com.ralnevio.xinyangtongcheng.utils;

import android.os.Handler;
import android.os.Message;

import com.ralnevio.xinyangtongcheng.config.AppConfig;
import com.ralnevio.xinyangtongcheng.core.ui.ViewInject;
import com.ralnevio.xinyangtongcheng.data.helper.NetStatus;

import org.json.JSONException;
import org.json.JSONObject;

class ShareResultHandler extends Handler {
    final ShareHelper shareHelper;

    ShareResultHandler(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // obj must be a NetStatus for what 1, or the cast throws.
                NetStatus status = (NetStatus) msg.obj;
                // An info of "500" marks the reply that carries rewards. Its json has a msg field
                // that is itself a JSON string, hence the second parse.
                if ("500".equals(status.info)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(status.json);
                        jsonObject = new JSONObject(jsonObject.optString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // optInt yields 0 for a missing key, and a zero reward is left out of the
                    // text. For example, add_jifen 5 with add_empiric 0 gives 分享成功,获得5 followed by
                    // the credit unit name.
                    int credit = jsonObject.optInt("add_jifen");// 积分
                    int empiric = jsonObject.optInt("add_empiric");// 经验

                    StringBuilder sb = new StringBuilder();
                    sb.append("分享成功");
                    if (credit > 0) {
                        sb.append(",").append("获得").append(credit).append(AppConfig.creditUnitName);
                    }
                    if (empiric > 0) {
                        sb.append(",").append("获得").append(empiric).append("经验");
                    }
                    ViewInject.toast(sb.toString());
                } else {
                    // Any other info shows the status object's text as it came.
                    ViewInject.toast(status.object.toString());
                }
                break;
            }
        }
    }
}
