/*
 * Reads every phone row from the device contacts provider and turns each distinct, usable number
 * into a MobileContactObserve with a name, a cleaned number and an avatar URI. loadContacts calls
 * formatPhone on each row to clean the number and to drop the caller's own one. Rows whose result
 * is empty, or is a number already seen, are skipped. The listener's onEmpty is called when the
 * query gives no rows or throws.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.framework.data.observe.MobileContactObserve;
import com.framework.friend.R;

import java.util.ArrayList;
import java.util.List;

import app.util.PhoneNormalizer;

public class ContactLoader {
    /**
     * Returns an empty list when there are no rows. After an exception it returns whatever holders
     * were built before the failure.
     */
    public static List<MobileContactObserve> loadContacts(String ownPhone, Context context, ContactLoadListener listener) {
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, //名称
                ContactsContract.CommonDataKinds.Phone.NUMBER,//号码
                ContactsContract.CommonDataKinds.Photo.PHOTO_ID,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        };
        List<String> phones = new ArrayList<>();
        List<MobileContactObserve> contacts = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        try {
            Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
            if (cursor == null || cursor.getCount() == 0) {
                if (cursor != null) {
                    cursor.close();
                }
                listener.onEmpty();
                return contacts;
            }
            // Columns are read by index, so indexes 0 to 3 must follow the order of the projection
            // above.
            while (cursor.moveToNext()) {
                String phone = formatPhone(cursor.getString(1), ownPhone);
                // Rows that match after formatting collapse into the first one, so "138 0000 0000"
                // and "13800000000" give a single entry. Each lookup scans the whole list.
                if (TextUtils.isEmpty(phone) || phones.contains(phone)) {
                    continue;
                }
                phones.add(phone);
                MobileContactObserve holder = new MobileContactObserve();
                String name = cursor.getString(0);
                Long photoId = cursor.getLong(2);
                Long contactId = cursor.getLong(3);
                String avatar = photoId > 0 ? ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId).toString() :
                        Uri.parse("res:///" + R.mipmap.ic_default_account).toString();
                holder.contactLabel.set(name);
                // Spaces and dashes are stripped again from the normalized number before it is
                // stored.
                holder.contactPhone.set(phone.replaceAll(" ", "").replaceAll("-", ""));
                holder.contactAvatar.set(avatar);
                contacts.add(holder);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onEmpty();
        }
        return contacts;
    }

    /**
     * Returns null for an empty number, for a number equal to ownPhone once spaces are removed, or
     * when normalization throws. Otherwise it returns the normalized number.
     */
    public static String formatPhone(String phone, String ownPhone) {
        if (!TextUtils.isEmpty(phone)) {
            try {
                phone = phone.replace(" ", "");
                // The comparison happens before normalization, so ownPhone must match the
                // space-free raw form. For example, ownPhone "13800000000" filters out a row "138
                // 0000 0000".
                if (!phone.equals(ownPhone)) {
                    return PhoneNormalizer.normalize(phone);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public interface ContactLoadListener {

        void onEmpty();
    }
}
