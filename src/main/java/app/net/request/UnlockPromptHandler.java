/*
 * Inspects each network result: a BaseEntity with code -150 opens a dialog offering the VIP
 * unlock, and codes -8, -9, -10 and -11 send a foreground app to login unless the request's
 * CusFilter annotation opts out. Any other object or code is ignored.
 */
package app.net.request;

import android.text.TextUtils;

import app.core.runtime.AppLifecycleImpl;
import app.network.ResultHandler;
import app.router.binding.Router;
import ui.widget.ConfirmDialog;

import com.framework.data.BaseEntity;
import com.framework.data.CusFilter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class UnlockPromptHandler implements ResultHandler {

    @Override
    public void accept(Object obj, Annotation annotation) {
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            int code = baseEntity.code;
            if (-150 == code) {
                showUnlockDialog();
            } else if (-8 == code
                    || -9 == code
                    || -10 == code
                    || -11 == code) {
                handleAnnotation(annotation);
            }
        }
    }

    public final void handleAnnotation(Annotation annotation) {
        // a CusFilter whose value has bit 0x01 set suppresses the redirect
        boolean handle = true;
        // A null annotation or one of another type skips this block and keeps the redirect.
        if (annotation instanceof CusFilter) {
            try {
                // Each declared annotation method is invoked in turn until value is reached; if
                // that call or the Integer cast throws, handle stays true and the redirect still
                // happens.
                Method methods[] = annotation.annotationType().getDeclaredMethods();
                for (Method method : methods) {
                    if (!method.isAccessible()) {
                        method.setAccessible(true);
                    }
                    Object rs = method.invoke(annotation);
                    if (TextUtils.equals(method.getName(), "value")) {
                        // Example: value 3 gives 3 & 1 = 1, so handle is false and no redirect
                        // follows; value 2 gives 0 and keeps the redirect.
                        handle = (((Integer) rs) & 0x01) != 0x01;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!handle) return;

        // The login redirect happens only while the app is in the foreground.
        if (AppLifecycleImpl.getInstance().isAppOnForeground()) {
            Router.navigateToLogin();
        }
    }

    public final void showUnlockDialog() {
        ConfirmDialog dialog = new ConfirmDialog(AppLifecycleImpl.getInstance().getCurrentActivity());
        dialog.setConfirmText("立即解锁");
        dialog.setMessage("马上解锁开启实时位置，移动轨迹和位置变动提醒功能，守护您关爱的人。");
        dialog.setTipText("");
        dialog.setIconResId(2131165520);
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming navigates to the VIP screen; dismissing does nothing.
                Router.navigateToVip();
            }

            @Override
            public void onDismiss() {

            }
        });
        dialog.show();
    }
}
