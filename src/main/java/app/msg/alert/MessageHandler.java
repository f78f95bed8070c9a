/*
 * Turns each JSON push payload into a Message and posts a notification for it; POP messages
 * arriving in the foreground are also held in the shared PendingMessageHolder and shown in a
 * ConfirmDialog. Confirming or shaking the phone sends the message's first action through
 * MsgModel, while dismissing drops it; both cancel the notification whose id notificationId
 * tracks. Because the holder keeps one message at a time, the dialog path runs for one message at
 * a time.
 */
package app.msg.alert;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.util.Log;

import app.core.AbstractListener;
import app.core.runtime.AppLifecycleImpl;
import app.shortcut.binding.NotificationHelper;
import ui.widget.ConfirmDialog;

import com.framework.constant.MsgType;
import com.framework.data.bean.MessageActionBean;
import com.framework.data.entity.Message;
import com.framework.self.msg.MsgActivity;
import com.framework.self.msg.MsgModel;
import com.google.gson.Gson;
import com.norvalor.tech.loveguard.R;
import com.norvalor.tech.loveguard.splash.SplashActivity;

/**
 * Posts a notification for every pushed message. For POP messages that come while the app is in
 * the foreground it also shows a dialog that shaking the phone can answer.
 */
public class MessageHandler implements SensorEventListener {

    /**
     * Static, so every MessageHandler instance shares the one held message.
     */
    public static PendingMessageHolder holder = new PendingMessageHolder();

    public Context context;
    public SensorManager sensorManager;
    public ConfirmDialog dialog;
    /**
     * Id of the held message's notification; 0 means none is tracked, and cancelNotification then
     * skips the cancel.
     */
    public int notificationId = 0;

    public MessageHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        float[] values = event.values;
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // Any single axis beyond 14 m/s² counts as a shake; gravity alone gives about 9.8 on
            // one axis, so a phone lying still stays below it.
            if ((Math.abs(values[0]) > 14 || Math.abs(values[1]) > 14 || Math.abs(values[2]) > 14)) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                sendAction(holder.takeMessage());
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onMessageReceived(String payload) {
        Log.e("MsgHandler",Thread.currentThread().getName()+ "MsgHandler：-------->111  " + payload);
        // Every parsed message gets a notification below, whatever the app state; the checks that
        // follow only decide on the dialog.
        Message msg = new Gson().fromJson(payload, Message.class);
        Log.e("MsgHandler", "MsgHandler：-------->2222  " + msg);
        // Only the held message's id is tracked, so cancelNotification cancels that message's
        // notification.
        int id = postNotification(msg);
        // trySetMessage runs last and succeeds only when nothing is held, so a POP message
        // arriving while another is pending gets just its notification.
        if (AppLifecycleImpl.getInstance().isAppOnForeground() && hasPopMode(msg)
                && holder.trySetMessage(msg)) {
            notificationId = id;
            int type = msg.type;
            // Over the splash screen no dialog is shown; the message is taken back at once so the
            // holder is free for the next one.
            if (AppLifecycleImpl.getInstance().getCurrentActivity() instanceof SplashActivity) {
                holder.takeMessage();
            } else {
                showAlert(msg, type);
            }
        }
    }

    /**
     * True when any entry of remindModes equals "POP"; a null list gives false.
     */
    public final boolean hasPopMode(Message msg) {
        if (msg.remindModes != null) {
            for (String mode : msg.remindModes) {
                if (TextUtils.equals("POP", mode)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Cancels the tracked notification, then reports the first action with the remindId and status
     * 2, ignoring the result. A null message or empty actions list throws inside the try and is
     * only printed.
     */
    public final void sendAction(Message msg) {
        cancelNotification();
        try {
            new MsgModel().handleMessage(new MessageActionBean(
                    msg.id,
                    msg.actions.get(0).action,
                    msg.remindId,
                    2,
                    "已处理"))
                    .subscribe(new AbstractListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean o) {

                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only location-change, daily and one-time reminder types get a dialog; any other type drops
     * it and releases the held message so the holder is not left occupied.
     */
    public final void showAlert(Message msg, int type) {
        dialog = new ConfirmDialog(AppLifecycleImpl.getInstance().getCurrentActivity());
        dialog.setConfirmText("确定");
        dialog.setMessage(msg.message);
        dialog.setTipText("温馨提示：轻轻摇晃手机就可以了哦");

        if (type == MsgType.REMIND_LOCATION_CHANGE) {
            dialog.setIconResId(R.mipmap.pop_img_local_remind);
        } else if (type == MsgType.REMIND_DAILY || type == MsgType.REMIND_ONCE) {
            dialog.setIconResId(R.mipmap.pop_img_remind);
        } else {
            dialog = null;
        }

        if (dialog != null) {
            // The accelerometer is registered only once a dialog is about to show, and both
            // listener callbacks below unregister it.
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
            dialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    sensorManager.unregisterListener(MessageHandler.this);
                    sendAction(holder.takeMessage());
                }

                @Override
                public void onDismiss() {
                    // Dismissing releases the held message and cancels its notification without
                    // reporting any action.
                    holder.takeMessage();
                    cancelNotification();
                    sensorManager.unregisterListener(MessageHandler.this);
                }
            });
            dialog.show();
        } else {
            holder.takeMessage();
        }
    }

    public final int postNotification(Message msg) {
        String message = "您收到一条新消息！";
        int type = msg.type;
        if (type == MsgType.REMIND_LOCATION_CHANGE) {
            message = "您收到一条位置提醒通知！";
        } else if (type == MsgType.REMIND_DAILY || type == MsgType.REMIND_ONCE) {
            message = "您收到一条普通提醒通知！";
        } else if (type == MsgType.FRIEND_APPLY) {
            message = "您收到一条好友申请消息！";
        } else if (type == MsgType.SYSTEM_MESSAGE) {
            message = "您收到一条系统通知！";
        }
        Intent intent = new Intent(context, MsgActivity.class);
        // VOICE sets 0x01 and VIBRATION sets 0x03, so VIBRATION alone or both modes give 0x03,
        // VOICE alone 0x01, neither 0.
        int flag = 0;
        if (msg.remindModes != null) {
            for (String mode : msg.remindModes) {
                if (TextUtils.equals("VOICE", mode)) {
                    flag |= 0x01;
                } else if (TextUtils.equals("VIBRATION", mode)) {
                    flag |= 0x03;
                }
            }
        }

        // Each call takes a fresh id; onMessageReceived stores it in notificationId only for a
        // message that ends up held.
        int id = NotificationHelper.nextNotificationId();
        new NotificationHelper(context).showNotification(message, id, intent, flag);
        return id;
    }

    /**
     * notificationId is reset to 0 afterwards, so a repeated call does nothing.
     */
    public final void cancelNotification() {
        if (notificationId != 0) {
            new NotificationHelper(context).cancelNotification(notificationId);
        }
        notificationId = 0;
    }
}
