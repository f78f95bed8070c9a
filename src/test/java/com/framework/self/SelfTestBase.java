package com.framework.self;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.norvalor.tech.loveguard.Host;

import java.util.function.BooleanSupplier;

/**
 * What the self tests share: waiting for the app's answers and for the activities it starts.
 */
public abstract class SelfTestBase {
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
