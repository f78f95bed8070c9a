package com.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.data.entity.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.runtime.AppLifecycleImpl;
import app.db.core.DatabaseManager;
import app.user.db.UserRepository;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserMangerTest {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppLifecycleImpl.getInstance().init(app);
        DatabaseManager.getInstance().init(app);
        UserRepository.InstanceHolder.instance = new UserRepository();
        ARouter.init(app);
        UserManger.getInstance().userPanel.clear();
    }

    @Test
    public void loginIsKeptInTheDatabaseAndLogoutBlanksIt() {
        UserInfo info = new UserInfo();
        info.userId = "u1";
        info.session = "s1";
        UserManger.getInstance().login(info);
        // a fresh panel (as after a restart) is filled again from the stored record
        UserManger.getInstance().userPanel.clear();
        assertTrue(UserManger.getInstance().isLogin());
        assertEquals("s1", UserManger.getInstance().getUserInfo().getSession().getValue());
        assertEquals("u1", UserManger.getInstance().getUserInfo().getUserId().getValue());

        assertTrue(UserManger.getInstance().logout());
        assertFalse(UserManger.getInstance().isLogin());
        assertEquals("", UserRepository.getInstance().findUserById("u1").getToken());
    }
}
