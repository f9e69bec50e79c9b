/*
 * Receives broadcasts from the push SDK and handles them by action. On every broadcast it also
 * checks that the device's push registration ID has been sent to the server. registration,
 * custom-message, notification, rich-push and connection actions are each logged. Opening a
 * notification launches MainActivity with the original extras. The upload builds a JSON body from
 * the current user's id and the registration id and sends it through ApiClient. On success it sets
 * the UserPrefs isUpRegistered flag, which stops later uploads.
 */
package com.evdabex.apply.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.evdabex.apply.bean.RegBean;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.MainActivity;

import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import cn.jpush.android.api.JPushInterface;
import unnamed.LogUtils;
import unnamed.UserPrefs;

/**
 * Dispatches push broadcasts by action string. Any exception thrown while handling a broadcast is
 * caught and logged.
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            Bundle bundle = intent.getExtras();
            // describeExtras walks every key of the extras. A broadcast with no extras throws
            // here, and the surrounding catch logs the failure.
            LogUtils.d("JIGUANG-Example", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + describeExtras(bundle));
            String registrationId = JPushInterface.getRegistrationID(context);
            Log.i("JIGUANG-Example", "getRegistrationID    " + registrationId);
            // This runs before the action dispatch. Until an upload succeeds and sets the flag,
            // every broadcast of any action retries the upload.
            if (!TextUtils.isEmpty(registrationId) && !UserPrefs.getInstance().isUpRegistered()) {
                uploadRegistrationId(context, registrationId);
            }
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // This branch uploads the ID taken from the extras without checking the
                // isUpRegistered flag.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.d("JIGUANG-Example", "[MyReceiver] 接收Registration Id : " + regId);
                uploadRegistrationId(context, regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.d("JIGUANG-Example", "[MyReceiver] 用户点击打开了通知");
                //打开自定义的Activity
                Intent i = new Intent(context, MainActivity.class);
                i.putExtras(bundle);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.d("JIGUANG-Example", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.w("JIGUANG-Example", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.d("JIGUANG-Example", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e("JIGUANG-Example", "[MyReceiver] onReceive failed", e);
        }

    }

    private void processMessage(Context context, Bundle bundle) {
    }

    // 打印所有的 intent extra 数据
    private static String describeExtras(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra adds no line; the loop moves on to the next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.i("JIGUANG-Example", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                            myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON adds nothing for this key and does not stop the other keys.
                    LogUtils.e("JIGUANG-Example", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Builds the request body by serializing the RegBean with Gson into a UTF-8 JSON body. It
     * sends the body through ApiClient's uploadImage call.
     */
    private void uploadRegistrationId(Context context, String regId) {
        RegBean regBean = new RegBean();
        regBean.setUser_id(UserPrefs.getInstance().getUser().getId());
        regBean.setReg_id(regId);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(regBean));
        ApiClient.getInstance().uploadImage(body, new ApiResultObserver<HttpResponse>(context) {

            @Override
            public void onSuccess(HttpResponse response) {
                // Only success sets the flag. Without a success, the check in onReceive keeps
                // retrying on later broadcasts.
                UserPrefs.getInstance().setUpRegistered(true);
            }

        });
    }
}
