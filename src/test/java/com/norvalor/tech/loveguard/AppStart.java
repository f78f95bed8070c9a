package com.norvalor.tech.loveguard;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The start command (README): the stand-in server, then the app from its launcher activity, as a
 * user would see it on a first and on a later launch. Each screen is printed with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        StubServer server = new StubServer();
        server.start(8765);
        try {
            System.out.println("== first launch");
            show(Host.launch());
            System.out.println("== a later launch");
            show(Host.launch());
        } finally {
            server.stop();
        }
    }

    static void show(Activity first) {
        Activity activity = first;
        while (activity != null) {
            Activity current = activity;
            Host.await(() -> false, 500);
            System.out.println("-- " + activity.getClass().getName());
            System.out.print(Host.print(activity.getWindow().getDecorView()));
            Dialog dialog = Host.dialog();
            if (dialog != null) {
                System.out.println("-- dialog");
                System.out.print(Host.print(dialog.getWindow().getDecorView()));
                System.out.println("-- tap the dialog's right button");
                dialog.findViewById(R.id.right_btn).performClick();
            }
            Activity[] next = new Activity[1];
            Host.await(() -> (next[0] = Host.follow()) != null || current.isFinishing() && Host.dialog() == null, 5000);
            activity = next[0];
        }
    }
}
