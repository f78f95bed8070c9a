package app.router.binding;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * These are static shortcuts to routed screens. Each one builds a Postcard for a path whose first
 * segment (Self, Friend, Local or app) is its route group.
 */
public class Router {

    public static void navigateToVip() {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Self/vip").navigation();
    }

    public static void navigateToCourse() {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Self/course").navigation();
    }

    public static void navigateToLogin() {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Self/login").navigation();
    }

    public static void navigateToMsg() {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Self/msg").navigation();
    }

    /**
     * MainActivity and Splash both receive their value under the same "extraPara" key.
     */
    public static void navigateToMain(String extraPara) {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/app/MainActivity").withString("extraPara", extraPara).navigation();
    }

    public static void navigateToPermission() {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Self/permission").navigation();
    }

    /**
     * This returns the route's target class without opening the screen. The destination is read
     * only after the postcard has gone through the call below, so keep that order.
     */
    public static Class<?> getLocalPositionClass() {
        Postcard postcard = try_.do_.do_.do_.if_.do_.if__4().do__7("/Local/position");
        try_.do_.do_.do_.do_.do_.do__7(postcard);
        return postcard.getDestination();
    }

    public static void navigateToCared() {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Friend/cared").navigation();
    }

    public static void navigateToSplash(String extraPara) {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/app/Splash").withString("extraPara", extraPara).navigation();
    }

    public static Class<?> getModifyClass() {
        Postcard postcard = try_.do_.do_.do_.if_.do_.if__4().do__7("/Friend/modify");
        try_.do_.do_.do_.do_.do_.do__7(postcard);
        return postcard.getDestination();
    }

    public static void navigateToRecList() {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Friend/rec_list").navigation();
    }

    public static void navigateToAbout() {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Self/about").navigation();
    }

    public static void navigateToSetting() {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Self/setting").navigation();
    }

    public static void navigateToConfig() {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Self/config").navigation();
    }

    public static void navigateToAddUser() {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Friend/add_user").navigation();
    }

    /**
     * sid and terminalId go in as long extras, so they must be read back as long; an int read
     * finds nothing under those keys.
     */
    public static void navigateToTrack(String userName, String userId, long sid, long terminalId) {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Local/track")
                .withString("userName", userName)
                .withString("userId", userId)
                .withLong("sid", sid)
                .withLong("terminalId", terminalId)
                .navigation();
    }

    public static void navigateToRecRecord(String userName, String userId, String remindId) {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Friend/rec_record")
                .withString("userName", userName)
                .withString("userId", userId)
                .withString("remindId", remindId)
                .navigation();
    }

    public static Class<?> getSelectFriendClass() {
        Postcard postcard = try_.do_.do_.do_.if_.do_.if__4().do__7("/Friend/select_friend");
        try_.do_.do_.do_.do_.do_.do__7(postcard);
        return postcard.getDestination();
    }

    public static void navigateToFriendSetting(String userName, String userId, String phone) {
        // Extras are set by key, so the order of the with calls does not matter.
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Friend/setting")
                .withString("userId", userId)
                .withString("userName", userName)
                .withString("phone", phone)
                .navigation();
    }

    public static Class<?> getContactsClass() {
        Postcard postcard = try_.do_.do_.do_.if_.do_.if__4().do__7("/Friend/contacts");
        try_.do_.do_.do_.do_.do_.do__7(postcard);
        return postcard.getDestination();
    }

    /**
     * remindType goes in as an int extra, while the names are string extras.
     */
    public static void navigateToAddRemind(String userName, String userId, int remindType) {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Friend/add_remind")
                .withString("userName", userName)
                .withString("userId", userId)
                .withInt("remindType", remindType)
                .navigation();
    }

    public static void navigateToHelp(int mode) {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Friend/help")
                .withInt("mode", mode).navigation();
    }

    /**
     * id is sent as an int extra and title as a string extra.
     */
    public static void navigateToPrivacy(int id, String title) {
        try_.do_.do_.do_.if_.do_.if__4().do__7("/Self/privacy")
                .withString("title", title)
                .withInt("id", id)
                .navigation();
    }
}
