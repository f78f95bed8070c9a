package com.framework.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.norvalor.tech.loveguard.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Call for help is refused with no contacts; a phone contact is added, called, deleted. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyContactsTest extends FriendServerTest {
    /** The phone's address book: one contact. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"妈妈", "139 0000 0012", 0L, 1L});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void addCallDelete() throws Exception {
        Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        login("13800000011");
        Host.tap(openApp(), "SOS");
        Activity help = next();
        View list = screen(help);
        Host.tap(list, "一键求助");
        assertEquals("还没有紧急联系人，赶紧去添加吧~", toastText());

        Host.tap(list, "更多");
        Host.tap(popup(), "通讯录");
        Activity picker = next();
        next(); // the permission request
        waitFor(screen(picker), "妈妈");
        Host.tap(screen(picker), "妈妈");
        shadowOf(help).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        View row = waitFor(list, "妈妈");
        assertNotNull(row);
        ViewGroup rows = list.findViewById(R.id.rcv_pull_refresh);
        assertEquals(1, rows.getChildCount());
        assertNotNull(Host.find(rows.getChildAt(0), "13900000012"));

        Host.tap(list, "一键求助");
        assertEquals("呼救成功!", toast("呼救成功!"));
        Host.tap(list, "删除");
        assertEquals("删除成功!", toast("删除成功!"));
        assertTrue(Host.await(() -> Host.find(list, "妈妈") == null, 5000));
    }

    @Test
    public void helpScreenKeepsCallForHelpWhenTheSystemRecreatesIt() throws Exception {
        login("13800000013");
        Host.tap(openApp(), "SOS");
        next();
        Host.last.recreate();
        Host.await(() -> false, 200);
        assertNotNull(Host.find(screen(Host.last.get()), "一键求助"));
    }
}
