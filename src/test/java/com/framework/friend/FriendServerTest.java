package com.framework.friend;

import android.app.Application;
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

    /** The text of the last toast (ToastUtils shows it in its own view). */
    protected static String toastText() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(com.framework.view.R.id.toastview_text);
        return text.getText().toString();
    }

    /** Runs the main looper until the condition holds (replies arrive on the main thread). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        Host.await(done, 5000);
    }
}
