package com.framework.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.framework.UserManger;
import com.framework.data.entity.PayOptionObserver;
import com.framework.data.entity.UserInfo;
import com.framework.data.observe.MsgObserve;
import com.framework.pay.ui.PayActivity;
import com.framework.self.about.AboutActivity;
import com.framework.self.course.CourseActivity;
import com.framework.self.course.CourseFragment;
import com.framework.self.login.LoginActivity;
import com.framework.self.login.UserModel;
import com.framework.self.msg.MsgActivity;
import com.framework.self.msg.MsgFragment;
import com.framework.self.setting.SettingActivity;
import com.framework.self.vip.VIPActivity;
import com.framework.self.vip.VipFragment;
import com.framework.update.IUpgrade;
import com.framework.update.UpdateActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norvalor.tech.loveguard.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import stubserver.StubServer;

/** The self jobs that talk to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SelfJobsTest extends SelfTestBase {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer().start(8765);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs the app in with a verify code, through UserModel. */
    static void appLogin(String mobile) {
        UserModel model = new UserModel();
        model.requestLoginCode(mobile).subscribe();
        waitFor(() -> server.verifyCode(mobile) != null);
        model.loginByCode(mobile, server.verifyCode(mobile)).subscribe();
        waitFor(() -> UserManger.getInstance().isLogin());
    }

    /** A request of another user, straight to the server. */
    static JsonObject post(String path, String session, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8765/" + path).openConnection();
        c.setDoOutput(true);
        if (session != null) c.setRequestProperty("xxx-session", session);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes("UTF-8"));
        }
        return new Gson().fromJson(new String(c.getInputStream().readAllBytes(), "UTF-8"), JsonObject.class);
    }

    /** The login screen switched to its code form by its link, as a user does. */
    static LoginActivity codeLoginScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.tap(activity.getWindow().getDecorView(), "验证码登录");
        return activity;
    }

    @Test
    public void codeLoginLogsInAndCloses() throws Exception {
        LoginActivity activity = codeLoginScreen();
        View screen = activity.getWindow().getDecorView();
        ((TextView) Host.find(screen, "请输入手机号")).setText("13800000001");
        Host.tap(screen, "获取验证码");
        waitFor(() -> server.verifyCode("13800000001") != null);
        assertNotNull(Host.find(screen, "60s后重新获取"));
        ((TextView) Host.find(screen, "请输入验证码")).setText(server.verifyCode("13800000001"));
        Host.tap(screen, "登录");
        waitFor(activity::isFinishing);
        assertTrue(UserManger.getInstance().isLogin());
    }

    @Test
    public void recreatedLoginScreenStillSwitchesToCodeLogin() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.recreate();
        Host.tap(login.get().getWindow().getDecorView(), "验证码登录");
        assertNotNull(Host.find(login.get().getWindow().getDecorView(), "获取验证码"));
    }

    @Test
    public void quickLoginLogsInTheCarriersNumber() throws Exception {
        System.setProperty("stub.secverify.mobile", "13800000006");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.tap(activity.getWindow().getDecorView(), "本机号码一键登录");
        waitFor(activity::isFinishing);
        assertTrue(UserManger.getInstance().isLogin());
    }

    @Test
    public void failedCodeRequestRestoresTheButton() throws Exception {
        View screen = codeLoginScreen().getWindow().getDecorView();
        server.stop();
        try (ServerSocket silent = new ServerSocket(8765, 1, InetAddress.getLoopbackAddress())) {
            ((TextView) Host.find(screen, "请输入手机号")).setText("13800000002");
            Host.tap(screen, "获取验证码");
            waitFor(() -> Host.find(screen, "60s后重新获取") != null);
            Socket request = silent.accept();
            silent.close();
            request.close();
            waitFor(() -> "验证码请求失败！".equals(toastText()));
            assertNotNull(Host.find(screen, "获取验证码"));
        } finally {
            startServer();
        }
    }

    @Test
    public void selfTabLeadsToLoginAndTheTutorial() {
        UserManger.getInstance().logout();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelfFragment tab = new SelfFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = host.getWindow().getDecorView();
        Host.tap(screen, "登录");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        Host.tap(screen, "使用教程");
        assertEquals(CourseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void settingsRowsOpenTheirScreensAndLogout() throws Exception {
        appLogin("13800000003");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        Host.tap(screen, "关于我们");
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
        Host.tap(screen, "退出登录");
        waitFor(activity::isFinishing);
        assertEquals("退出成功", toastText());
        assertFalse(UserManger.getInstance().isLogin());
    }

    @Test
    public void courseShowsFourTabsOfSteps() throws Exception {
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        assertEquals(4, activity.binding.viewPager.getAdapter().getCount());
        assertEquals("紧急警报", activity.binding.viewPager.getAdapter().getPageTitle(3));
        assertEquals(4, activity.binding.tabLayout.getTabCount());
        assertEquals("关心的人", activity.binding.tabLayout.getTabAt(0).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        CourseFragment first = (CourseFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(3, first.viewModel.items.size());
        Host.tap(activity.getWindow().getDecorView(), "紧急警报");
        assertEquals(3, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void recreatedCourseKeepsEachTabsSteps() {
        ActivityController<CourseActivity> course = Robolectric.buildActivity(CourseActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        course.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> tabs = new ArrayList<>();
        for (Fragment page : course.get().getSupportFragmentManager().getFragments()) tabs.add(((CourseFragment) page).viewModel.tabType);
        Collections.sort(tabs);
        assertEquals(Arrays.asList(0, 1), tabs);
    }

    @Test
    public void friendRequestIsAcceptedFromTheMessageCentre() throws Exception {
        appLogin("13800000004");
        post("requestLoginVerifyCode", null, "{\"mobile\":\"13800000005\"}");
        String session = post("mobileVerifyCodeLogin", null, "{\"mobile\":\"13800000005\",\"verifyCode\":\""
                + server.verifyCode("13800000005") + "\"}").getAsJsonObject("result").get("session").getAsString();
        String userId = post("queryUserIdByMobile", session, "{\"mobile\":\"13800000004\"}").getAsJsonObject("result").get("userId").getAsString();
        post("applyFriend", session, "{\"userId\":\"" + userId + "\"}");

        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        MsgFragment fragment = (MsgFragment) activity.getSupportFragmentManager().findFragmentById(R.id.root);
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> Host.find(screen, "同意") != null);
        Host.tap(screen, "同意");
        waitFor(() -> ((MsgObserve) fragment.viewModel.messages.get(0)).state.get() == 1);
        assertEquals("已同意", ((MsgObserve) fragment.viewModel.messages.get(0)).stateText.get());
        waitFor(() -> Host.find(screen, "已同意") != null);
        assertNull(Host.find(screen, "拒绝"));
    }

    /** The server no longer knows the session: the screen in use sends the user to log in again. */
    @Test
    public void unknownSessionOnTheScreenInUseLeadsToLogin() throws Exception {
        UserInfo info = new UserInfo();
        info.userId = "gone";
        info.session = "no-such-session";
        UserManger.getInstance().login(info);
        Robolectric.buildActivity(MsgActivity.class).setup();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void vipScreenListsTheServersOptionsAndPaysTheChosenOne() throws Exception {
        VIPActivity activity = Robolectric.buildActivity(VIPActivity.class).setup().get();
        VipFragment fragment = (VipFragment) activity.getSupportFragmentManager().findFragmentById(R.id.root);
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> fragment.viewModel.optionList.size() == 3);
        PayOptionObserver preset = fragment.viewModel.selectedOption.get();
        assertEquals("年度会员", preset.name.get());
        String banner = "开通VIP，解锁享用更多专属权益功能（点击收起）";
        Host.tap(screen, banner);
        assertNull(Host.find(screen, banner));
        Host.scrollTo(screen, "年度会员");
        Host.tap(screen, "年度会员");
        assertNull(fragment.viewModel.selectedOption.get());
        Host.scrollTo(screen, "立即开通");
        Host.tap(screen, "立即开通");
        assertNull(nextStarted());
        Host.scrollTo(screen, "年度会员");
        Host.tap(screen, "年度会员");
        Host.scrollTo(screen, "立即开通");
        Host.tap(screen, "立即开通");
        assertEquals(PayActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newerVersionOpensTheUpdateScreen() throws Exception {
        server.versionCode = 302;
        server.versionName = "3.2";
        try {
            SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
            Host.tap(activity.getWindow().getDecorView(), "检查更新");
            Intent started = nextStarted();
            assertEquals(UpdateActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("3.2", ((IUpgrade.VersionInfo) started.getSerializableExtra("version")).versionName);
        } finally {
            server.versionCode = 301;
        }
    }

    @Test
    public void shareInfoAnsweredWithAnErrorCodeDoesNotCrash() throws Exception {
        appLogin("13800000007");
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            server.answerNext("queryShareInfo", -9);
            boolean[] done = {false};
            // subscribed without an error consumer, as the login and splash screens do
            new UserModel().getShareInfo().doFinally(() -> done[0] = true).subscribe();
            waitFor(() -> done[0]);
            assertEquals("[]", crashes.toString());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void leavingTheUpdateScreenWhileDownloadingKeepsLaterOnesOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IUpgrade.VersionInfo info = new IUpgrade.VersionInfo();
        info.versionName = "3.2";
        info.downloadUrl = "http://127.0.0.1:8765/download/app-3.2.apk";
        Intent intent = new Intent(app, UpdateActivity.class).putExtra("version", info);
        ActivityController<UpdateActivity> screen = Robolectric.buildActivity(UpdateActivity.class, intent).setup();
        Host.tap(screen.get().getWindow().getDecorView(), "立即更新");
        // the user leaves at once; the download goes on once the storage permission is through
        screen.pause().stop().destroy();
        Host.follow();
        waitFor(() -> !UpdateActivity.downloading);
        UpdateActivity again = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        assertFalse(again.isFinishing());
    }
}
