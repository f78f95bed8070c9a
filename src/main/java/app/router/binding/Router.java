/*
 * Wraps ARouter navigation behind static helpers, one per destination path. Each navigateTo method
 * builds a postcard for a fixed path, attaches its arguments as named extras and calls
 * navigation() to open the registered page. The get...Class methods instead resolve a path to its
 * registered destination class without opening anything. The class keeps no state, but ARouter
 * must already be initialised before any of these methods is called.
 */
package app.router.binding;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class Router {

    public static void navigateToVip() {
        ARouter.getInstance().build("/Self/vip").navigation();
    }

    public static void navigateToCourse() {
        ARouter.getInstance().build("/Self/course").navigation();
    }

    public static void navigateToLogin() {
        ARouter.getInstance().build("/Self/login").navigation();
    }

    public static void navigateToMsg() {
        ARouter.getInstance().build("/Self/msg").navigation();
    }

    /**
     * The argument travels under the key "extraPara", so the receiving page has to read that exact
     * key.
     */
    public static void navigateToMain(String extraPara) {
        ARouter.getInstance().build("/app/MainActivity").withString("extraPara", extraPara).navigation();
    }

    public static void navigateToPermission() {
        ARouter.getInstance().build("/Self/permission").navigation();
    }

    /**
     * LogisticsCenter.completion fills the postcard from ARouter's route table, which is what
     * gives getDestination a value; a freshly built postcard carries only the path. If the path is
     * not registered, completion throws instead of returning. No navigation happens; the caller
     * just receives the Class.
     */
    public static Class<?> getLocalPositionClass() {
        Postcard postcard = ARouter.getInstance().build("/Local/position");
        LogisticsCenter.completion(postcard);
        return postcard.getDestination();
    }

    public static void navigateToCared() {
        ARouter.getInstance().build("/Friend/cared").navigation();
    }

    public static void navigateToSplash(String extraPara) {
        ARouter.getInstance().build("/app/Splash").withString("extraPara", extraPara).navigation();
    }

    /**
     * Resolves "/Friend/modify" the same way as getLocalPositionClass: completion first, then the
     * destination class.
     */
    public static Class<?> getModifyClass() {
        Postcard postcard = ARouter.getInstance().build("/Friend/modify");
        LogisticsCenter.completion(postcard);
        return postcard.getDestination();
    }

    public static void navigateToRecList() {
        ARouter.getInstance().build("/Friend/rec_list").navigation();
    }

    public static void navigateToAbout() {
        ARouter.getInstance().build("/Self/about").navigation();
    }

    public static void navigateToSetting() {
        ARouter.getInstance().build("/Self/setting").navigation();
    }

    public static void navigateToConfig() {
        ARouter.getInstance().build("/Self/config").navigation();
    }

    public static void navigateToAddUser() {
        ARouter.getInstance().build("/Friend/add_user").navigation();
    }

    /**
     * sid and terminalId are put with withLong, so the target must read them as long extras.
     * Bundle extras are matched by key and type, and reading with the wrong type yields the
     * default instead of the value.
     */
    public static void navigateToTrack(String userName, String userId, long sid, long terminalId) {
        ARouter.getInstance().build("/Local/track")
                .withString("userName", userName)
                .withString("userId", userId)
                .withLong("sid", sid)
                .withLong("terminalId", terminalId)
                .navigation();
    }

    public static void navigateToRecRecord(String userName, String userId, String remindId) {
        ARouter.getInstance().build("/Friend/rec_record")
                .withString("userName", userName)
                .withString("userId", userId)
                .withString("remindId", remindId)
                .navigation();
    }

    /**
     * Same resolve-only pattern as getLocalPositionClass, for "/Friend/select_friend".
     */
    public static Class<?> getSelectFriendClass() {
        Postcard postcard = ARouter.getInstance().build("/Friend/select_friend");
        LogisticsCenter.completion(postcard);
        return postcard.getDestination();
    }

    /**
     * The extras are put in a different order from the parameters, which is harmless because the
     * receiver looks them up by key, not by position.
     */
    public static void navigateToFriendSetting(String userName, String userId, String phone, long sid, long terminalId) {
        ARouter.getInstance().build("/Friend/setting")
                .withString("userId", userId)
                .withString("userName", userName)
                .withString("phone", phone)
                .withLong("sid", sid)
                .withLong("terminalId", terminalId)
                .navigation();
    }

    /**
     * Resolve-only lookup of "/Friend/contacts": it returns the class and does not navigate.
     */
    public static Class<?> getContactsClass() {
        Postcard postcard = ARouter.getInstance().build("/Friend/contacts");
        LogisticsCenter.completion(postcard);
        return postcard.getDestination();
    }

    /**
     * remindType is sent as an int extra under "remindType", so the receiver must read it as an
     * int.
     */
    public static void navigateToAddRemind(String userName, String userId, int remindType) {
        ARouter.getInstance().build("/Friend/add_remind")
                .withString("userName", userName)
                .withString("userId", userId)
                .withInt("remindType", remindType)
                .navigation();
    }

    public static void navigateToHelp(int mode) {
        ARouter.getInstance().build("/Friend/help")
                .withInt("mode", mode).navigation();
    }

    /**
     * id goes in as an int and title as a string, and both keys must match what the
     * "/Self/privacy" page reads.
     */
    public static void navigateToPrivacy(int id, String title) {
        ARouter.getInstance().build("/Self/privacy")
                .withString("title", title)
                .withInt("id", id)
                .navigation();
    }
}
