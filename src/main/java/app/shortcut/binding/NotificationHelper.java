/*
 * Posts and cancels system notifications whose title and icon come from AppInfo. On Android O and
 * later, showNotification asks getChannel for a channel chosen by bits of a flag (1 for sound, 2
 * for vibration), registers it, then builds the notification on it. Built channels are cached per
 * flag behind weak references. Older versions build the notification without a channel, so the
 * flag has no effect there. nextNotificationId hands out ids from one static counter shared by all
 * instances.
 */
package app.shortcut.binding;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.core.runtime.AppInfo;

public class NotificationHelper {

    /**
     * Starts at 153; nextNotificationId returns the current value and then increments it, so the
     * first call gives 153 and the next gives 154.
     */
    public static int channelCounter = 153;
    public Context    context;

    public final NotificationManager       notificationManager;

    /**
     * Created lazily on the first getChannel call. Because the values are weak references, a
     * channel may be collected, and the next request for that flag then builds a new object with
     * the same channel id.
     */
    public Map<Integer, WeakReference<NotificationChannel>> channelCache;

    public NotificationHelper(Context context) {
        this.context = context;


        notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(
                Context.NOTIFICATION_SERVICE);

    }

    public static int nextNotificationId() {
        return channelCounter++;
    }

    public final boolean isSilentMode(){
        AudioManager audio = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Only RINGER_MODE_SILENT counts as silent; vibrate mode returns false.
        boolean isSilentMode = audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT;
        return isSilentMode;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final NotificationChannel getChannel(int flag){

        Log.e("MsgHandler","MsgHandler：-------->flag  "+flag);
        // (flag&3)==3 means both sound and vibration bits are set. When the ringer is not silent,
        // flag&5 clears the vibration bit and keeps bits 1 and 4, so 3 becomes 1 (sound only) and
        // 7 becomes 5.
        if((flag&3) == 3 && !isSilentMode() ){
            flag = flag & 5;
        }


        if(channelCache==null){
            channelCache = new HashMap<>();
        }

        // The cache key is the flag after that reduction, so a request for 3 on a non-silent
        // ringer shares the entry for 1.
        WeakReference<NotificationChannel> channelWeakReference = channelCache.get(flag);
        NotificationChannel channel = channelWeakReference!=null ? channelWeakReference.get() : null;

        if(channel!=null)
            return channel;

        // (flag&1)==1 is already implied by (flag&3)==3. After the reduction above, this branch is
        // reached only when the ringer is silent: flag 3 gets both sound and vibration there, and
        // sound only otherwise.
        if((flag&1)==1 && (flag&3) == 3){//声音及震动
            Log.e("MsgHandler","MsgHandler：-------->BOTH  ");
            channel = new NotificationChannel("app_id_both",  "app_name_both", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("description");
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI,Notification.AUDIO_ATTRIBUTES_DEFAULT);
            long[] pattern ={100,200,300,400,500};
            channel.setVibrationPattern(pattern);
            channel.enableVibration(true);
            channel.setBypassDnd(true);//可以绕过请勿打扰模式
        }else if((flag&1)==1){//仅声音
            Log.e("MsgHandler","MsgHandler：-------->SOUND  ");
            channel = new NotificationChannel("app_id_sound",  "app_name_sound", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("description");
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI,Notification.AUDIO_ATTRIBUTES_DEFAULT);
            channel.setBypassDnd(true);//可以绕过请勿打扰模式
        }else if((flag & 2) == 2){//仅震动
            Log.e("MsgHandler","MsgHandler：-------->SHAKE  ");
            channel = new NotificationChannel("app_id_shake",  "app_name_shake", NotificationManager.IMPORTANCE_HIGH);
            long[] pattern ={100,200,300,400,500};
            channel.setVibrationPattern(pattern);
            channel.enableVibration(true);
            channel.setBypassDnd(true);//可以绕过请勿打扰模式
        }else {//不震动，不播放声音
            Log.e("MsgHandler","MsgHandler：-------->none  ");
            channel = new NotificationChannel("app_no",  "app_no", NotificationManager.IMPORTANCE_LOW);

            channel.setSound(null, null);
            channel.setBypassDnd(true);//可以绕过请勿打扰模式
        }

        channelCache.put(flag, new WeakReference<>(channel));

        return channel;
    }

    /**
     * @param id          通知ID（唯一性）
     * @param intent      所需跳转的intent
     * @param flag        消息类型，声音或者震动
     */
    public void showNotification(String content, int id, Intent intent, int flag) {
		
        // pendingIntent stays null when no intent is given, and the notification then has no tap
        // action. The request code is the notification id, and FLAG_UPDATE_CURRENT replaces the
        // extras of an existing PendingIntent with the same id and intent.
        PendingIntent pendingIntent = null;
        if (intent != null)
            pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = getChannel(flag);
            // Registering a channel id that already exists does not reapply its sound or vibration
            // settings, so each fixed channel id keeps the behaviour it was first created with.
            notificationManager.createNotificationChannel(channel);
            // setOnlyAlertOnce makes a repost under an id that is still showing update silently
            // instead of alerting again.
            notification = new Notification.Builder(context, channel.getId())
                    .setChannelId(channel.getId())
                    .setSmallIcon(AppInfo.getInstance().getIconRes())
                    .setContentTitle(AppInfo.getInstance().getAppName())
                    .setContentIntent(pendingIntent)
                    .setOnlyAlertOnce(true)
                    .setContentText(content)
                    .build();
        }else{
            // Pre-O path: there is no channel, so flag is ignored and only-alert-once is not set.
            notification = new Notification.Builder(context)
                    .setSmallIcon(AppInfo.getInstance().getIconRes())
                    .setContentTitle(AppInfo.getInstance().getAppName())
                    .setContentText(content)
                    .setContentIntent(pendingIntent)
                    .build();
        }

        // FLAG_AUTO_CANCEL removes the notification when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // Posting under an id that is already shown replaces that notification.
        notificationManager.notify(id, notification);
    }

    /**
     * Cancels the notification with the given id
     *
     * @param id the id of the notification to cancel
     */
    public void cancelNotification(int id) {
        notificationManager.cancel(id);
    }



}
