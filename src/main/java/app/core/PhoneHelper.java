package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Places a phone call; callers have already been granted CALL_PHONE.
 */
public class PhoneHelper {
    public static void dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
