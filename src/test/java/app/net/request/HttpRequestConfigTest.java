package app.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.UserManger;
import com.framework.data.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.core.runtime.AppLifecycleImpl;
import app.db.core.DatabaseManager;
import app.user.db.UserRepository;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpRequestConfigTest {
    @Test
    public void loggedInRequestsCarryUserAndSession() {
        Application app = RuntimeEnvironment.getApplication();
        AppLifecycleImpl.getInstance().init(app);
        DatabaseManager.getInstance().init(app);
        UserRepository.InstanceHolder.instance = new UserRepository();
        ARouter.init(app);
        HttpRequestConfig config = new HttpRequestConfig();
        UserManger.getInstance().userPanel.clear();
        assertFalse(config.resolveHeaders(null, "").containsKey("xxx-session"));

        UserInfo info = new UserInfo();
        info.userId = "u7";
        info.session = "s7";
        UserManger.getInstance().login(info);
        String url = config.resolveUrl(null, "http://host/api/init?x=1");
        assertTrue(url, url.startsWith("http://host/api/init?x=1&v=301&"));
        assertEquals(1, url.split("\\?").length - 1);
        assertTrue(url, url.contains("&u=u7&"));
        Map<String, String> headers = config.resolveHeaders(null, url);
        assertEquals("s7", headers.get("xxx-session"));
        assertEquals("", config.resolveUrl(null, null));
    }
}
