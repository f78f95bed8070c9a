package com.framework.friend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.framework.UserManger;
import com.framework.data.BaseEntity;
import com.framework.data.bean.CodeLoginBean;
import com.framework.data.bean.GetCodeBean;
import com.framework.data.entity.LoginEntity;
import com.framework.data.entity.UserInfo;
import com.framework.self.login.UserModel;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.network.ApiClient;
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

    /** Runs the main looper until the condition holds (replies arrive on the main thread). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
