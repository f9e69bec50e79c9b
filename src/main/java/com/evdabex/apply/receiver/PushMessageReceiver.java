package com.evdabex.apply.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.service.JPushMessageReceiver;

import com.evdabex.apply.ui.MainActivity;

import unnamed.PushCommandMessage;
import unnamed.PushCustomMessage;
import unnamed.PushNotificationMessage;
import unnamed.PushOperationHelper;
import unnamed.PushOperationResult;

public class PushMessageReceiver extends JPushMessageReceiver {

    /**
     * Set to true just before MainActivity is launched from a notification. Nothing in this class
     * resets it.
     */
    public static boolean openedFromNotification = false;

    @Override
    public void a(Context context, PushCustomMessage message) {
        Log.e("PushMessageReceiver", "[onMessage] " + message);

        processMessage(context, message);
    }

    @Override
    public void b(Context context, PushNotificationMessage message) {
        Log.e("PushMessageReceiver", "[onNotifyMessageOpened] " + message);
        // Any Throwable raised while building or starting the launch intent is caught and ignored.
        try {
            //打开自定义的Activity
            Intent i = new Intent(context, MainActivity.class);
            Bundle bundle = new Bundle();
            // Only message.extras is forwarded, under the same EXTRA key that MyReceiver passes to
            // MainActivity.
            bundle.putString("cn.jpush.android.EXTRA", message.extras);
            i.putExtras(bundle);
            openedFromNotification = true;
            context.startActivity(i);
        } catch (Throwable throwable) {

        }
    }

    @Override
    public void a(Context context, Intent intent) {
        Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Recognised extras are only logged here and trigger no further action.
        if (nActionExtra.equals("my_extra1")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void c(Context context, PushNotificationMessage message) {
        Log.e("PushMessageReceiver", "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void d(Context context, PushNotificationMessage message) {
        Log.e("PushMessageReceiver", "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void a(Context context, String registrationId) {
        Log.e("PushMessageReceiver", "[onRegister] " + registrationId);
    }

    @Override
    public void a(Context context, boolean online) {
        Log.e("PushMessageReceiver", "[onConnected] " + online);
    }

    @Override
    public void a(Context context, PushCommandMessage cmdMessage) {
        Log.e("PushMessageReceiver", "[onCommandResult] " + cmdMessage);

    }

    @Override
    public void a(Context context, PushOperationResult jPushMessage) {
        // The helper handles the tag result first, then super runs the base class handling. The
        // three overrides below follow the same order.
        PushOperationHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.a(context, jPushMessage);
    }

    @Override
    public void b(Context context, PushOperationResult jPushMessage) {
        PushOperationHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.b(context, jPushMessage);
    }

    @Override
    public void c(Context context, PushOperationResult jPushMessage) {
        PushOperationHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.c(context, jPushMessage);
    }

    @Override
    public void d(Context context, PushOperationResult jPushMessage) {
        PushOperationHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.d(context, jPushMessage);
    }

    private void processMessage(Context context, PushCustomMessage message) {
    }

}
