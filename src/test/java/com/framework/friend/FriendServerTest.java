package com.framework.friend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.framework.UserManger;
import com.framework.data.BaseEntity;
import com.framework.data.bean.CodeLoginBean;
import com.framework.data.bean.GetCodeBean;
import com.framework.data.entity.LoginEntity;
import com.framework.data.bean.MessageActionBean;
import com.framework.data.bean.MsgBean;
import com.framework.data.entity.Message;
import com.framework.data.entity.UserInfo;
import com.framework.friend.add.AddFriendFViewModel;
import com.framework.self.msg.MsgModel;
import com.framework.self.login.UserModel;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import com.norvalor.tech.loveguard.Host;

import stubserver.StubServer;

/** Starts the stand-in API server (the port of the api_base_url setting) and logs users in. */
public abstract class FriendServerTest {
    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new StubServer().start(8765);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs this mobile in through the app's login API, as the code-login screen does. */
    protected String login(String mobile) {
        UserModel.UserApi api = ApiClient.getInstance().create(UserModel.UserApi.class);
        api.requestLoginCode(new GetCodeBean(mobile)).blockingFirst();
        BaseEntity<LoginEntity> e = api.loginWithCode(new CodeLoginBean(mobile, server.verifyCode(mobile))).blockingFirst();
        UserInfo info = new UserInfo();
        info.session = e.result.session;
        info.userId = e.result.userId;
        UserManger.getInstance().login(info);
        return info.userId;
    }

    /** from applies to to (add-friend screen), to agrees (message centre); then from is logged in. */
    protected void befriend(String from, String to) throws InterruptedException {
        login(to);
        login(from);
        AddFriendFViewModel add = new AddFriendFViewModel(app);
        add.phone.set(to);
        add.addFriend();
        waitFor(() -> !add.loading.get());
        login(to);
        MsgModel.MsgApi msg = ApiClient.getInstance().create(MsgModel.MsgApi.class);
        Message apply = msg.getMessageList(new MsgBean(-1)).blockingFirst().result.messages.get(0);
        msg.handleMessage(new MessageActionBean(apply.id, "agree", null, 2, "已同意")).blockingFirst();
        login(from);
    }

    /** Starts the app from its launcher icon, agrees to the user agreement: the friends tab. */
    protected static View openApp() {
        Host.launch();
        Host.tap(Host.dialog().getWindow().getDecorView(), "同意");
        return screen(next());
    }

    /** The screen the app opened last, started as Android would start it. */
    protected static Activity next() {
        Activity[] next = new Activity[1];
        Host.await(() -> (next[0] = Host.follow()) != null, 5000);
        return next[0];
    }

    protected static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The window of the popup shown last (drop-down lists, menus, the date and time picker). */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView();
    }

    /** Waits until the word is on screen. */
    protected static View waitFor(View root, String word) {
        Host.await(() -> Host.find(root, word) != null, 5000);
        return Host.find(root, word);
    }

    /** Scrolls the word into the window, as a swipe would, and touches it. */
    protected static void scrollAndTap(View root, String word) {
        waitFor(root, word);
        Host.scrollTo(root, word);
        Host.tap(root, word);
    }

    /** Types into the empty box that shows the hint, as the keyboard would. */
    protected static void type(View root, String hint, String text) {
        ((TextView) waitFor(root, hint)).setText(text);
    }

    /** From the friends tab: the friend's settings (the row's 设置), then the named row there. */
    protected static Activity friendSetting(View tab, String row) {
        waitFor(tab, "设置");
        Host.tap(tab, "设置");
        Host.tap(screen(next()), row);
        return next();
    }

    /** On the add-reminder form: opens the content page, types the text there and saves it back. */
    protected static void writeReminderText(Activity form, String text) {
        Host.tap(screen(form), "输入提醒内容");
        Activity page = next();
        type(screen(page), "请输入提醒内容", text);
        Host.tap(screen(page), "保存");
        shadowOf(form).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        waitFor(screen(form), text);
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    protected static String toastText() {
        if (ShadowToast.getLatestToast() == null) return null;
        TextView text = ShadowToast.getLatestToast().getView().findViewById(com.framework.view.R.id.toastview_text);
        return text.getText().toString();
    }

    /** Waits for a toast with this text (server replies come back on the main thread). */
    protected static String toast(String text) {
        Host.await(() -> text.equals(toastText()), 5000);
        return toastText();
    }

    /** Runs the main looper until the condition holds (replies arrive on the main thread). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        Host.await(done, 5000);
    }
}
