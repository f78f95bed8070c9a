package com.framework.self;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.norvalor.tech.loveguard.Host;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** What the self tests share: ARouter on this test's application, waiting for the app's answers. */
public abstract class SelfTestBase {
    /**
     * ARouter starts activities from the application it was first set up with; Robolectric makes a
     * new one for every test, so point it at this test's.
     */
    @Before
    public void pointRouterAtThisApp() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    static void waitFor(BooleanSupplier done) {
        assertTrue(Host.await(done, 10000));
    }

    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.framework.view.R.id.toastview_text)).getText().toString();
    }

    /** The next activity the app starts; ARouter starts it after its interceptors, on the main thread. */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        Host.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 2000);
        return next[0];
    }
}
