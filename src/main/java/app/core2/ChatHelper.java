/*
 * Wraps a customer-service chat SDK: it sets up the client and UI provider, logs users in or
 * registers them, and opens the chat screen. initChatSdk must succeed first, because the other
 * methods use the ChatClient and UIProvider singletons it configures. loginAndOpenChat logs in
 * only if no earlier login is on record and then goes to startChatActivity. That method installs a
 * notification provider and then launches ChatActivity with an intent built from the same
 * settings.
 */
package app.core2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.framework.self.R;
import com.framework.self.chat.ChatActivity;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.Notifier;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import app.core.log.AppLog;
import app.support.ToastUtils;

public class ChatHelper {

    public static void openChat(Activity activity){
        startChatActivity(activity);
    }

    public static void startChatActivity(Activity activity){
        // Notifications for incoming messages use these texts and icon, and tapping one opens the
        // same chat screen as startChatActivity.
        Notifier.NotificationInfoProvider notificationInfoProvider = new Notifier.NotificationInfoProvider() {

            @Override
            public String getTitle(Message message) {
                return activity.getString(R.string.kefu_notify_title);
            }
            @Override
            public int getSmallIcon(Message message) {
                return R.mipmap.ic_launcher;
            }
            @Override
            public String getDisplayedText(Message message) {
                return activity.getString(R.string.kefu_notify_title);
            }
            @Override
            public String getLatestText(Message message, int fromUsersNum, int messageNum) {
                // The body text has its txt:" marker removed and its last character dropped, so a
                // body of txt:"hello" shows as hello.
                String value = message.body().toString().replace("txt:\"", "");
                value = value.substring(0,value.length()-1);
                return value;
            }
            @Override
            public Intent getLaunchIntent(Message message) {
                Intent intent = new IntentBuilder(activity)
                        .setServiceIMNumber("YOUR_KEFU_IM_NUMBER")
                        .setTargetClass(ChatActivity.class)
                        .setTitleName(activity.getString(R.string.kefu_title))
                        .build();
                return intent;
            }
        };
        // The provider is set again on every call and replaces the one before.
        UIProvider.getInstance().getNotifier().setNotificationInfoProvider(notificationInfoProvider);
        Intent intent = new IntentBuilder (activity)
                .setServiceIMNumber("YOUR_KEFU_IM_NUMBER")
                .setTargetClass(ChatActivity.class)
                .setTitleName(activity.getString(R.string.kefu_title))
                .build();
        activity.startActivity(intent);
    }

    public static void initChatSdk(Application app){
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey("YOUR_APP_KEY");
        options.setTenantId("YOUR_TENANT_ID");
        boolean initResult = ChatClient.getInstance().init(app, options);
        // If client initialization fails, the UI provider and debug mode are left unset.
        if (!initResult){
            return;
        }
        UIProvider.getInstance().init(app);
        ChatClient.getInstance().setDebugMode(true);
    }

    public static void loginAndOpenChat(Activity activity, String userId){
        // A user who logged in before skips the login call and goes straight to the chat screen.
        if (! ChatClient.getInstance().isLoggedInBefore()){
            ChatClient.getInstance().login(userId, "YOUR_CHAT_PASSWORD", new Callback() {

                @Override
                public void onSuccess() {
                    // Starting the activity goes through runOnUiThread so it happens on the main
                    // thread, whatever thread the callback runs on.
                    activity.runOnUiThread(() -> {
                        openChat(activity);
                    });
                }

                @Override
                public void onError(final int code, final String error) {
                    activity.runOnUiThread(() ->{
                        ToastUtils.showToast(error);
                    });
                    // A failed login shows the error text as a toast and logs it, and opens no
                    // chat.
                    AppLog.info("zzz", String.format("用户%s登录失败：%s", userId, error));
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }else {
            startChatActivity(activity);
        }
    }

    public static void registerUser(String userId, String password){
        // Registration only logs its outcome and has no callback to the caller.
        ChatClient.getInstance().register(userId, password, new Callback() {

            @Override
            public void onSuccess() {
                AppLog.info("zzz", String.format("用户%s注册成功", userId));
            }

            @Override
            public void onError(int code, String error) {
                // Code and error are joined with no separator, so code 203 with error exists logs
                // 203exists.
                AppLog.info("zzz", String.format("用户%s注册失败：%s%s", userId, code, error));
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }
}
