/*
 * Keeps the current user's login state in three places: the userId in SpreadPrefs, a UserInfo2
 * record in UserRepository keyed by that id, and the in-memory userPanel fields. login writes all
 * three, and getUserInfo refills the panel from the record when no session is in memory, which
 * isLogin relies on. logout clears all three and stops tracking, while updateUserInfo copies
 * chosen properties into both the record and the panel. The constructor runs ARouter injection to
 * fill tracker, so ARouter has to be initialized before the first getInstance call.
 */
package com.framework;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.constant.UserProperty;
import com.framework.data.entity.UserInfo;
import com.framework.proguard.KeepClassName;
import com.framework.router.interf.ITracker;
import com.framework.router.interf.IUserPanel;

import try_.try_.goto_.entity.UserInfo2;
import app.user.db.UserRepository;
import app.util.SpreadPrefs;

@KeepClassName
public class UserManger {

    private UserManger() {
        ARouter.getInstance().inject(this);
    }

    /**
     * The instance is created when this holder class is first used, which is normally the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static UserManger instance = new UserManger();

        public static UserManger getInstance() {
            return instance;
        }
    }

    public static UserManger getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Final and shared: getUserInfo, and UserPanel through it, hand out this same object, so
     * callers see later changes.
     */
    public final IUserPanel.UserInfoFields userPanel = new IUserPanel.UserInfoFields();


    /**
     * Returns "" when nothing is stored or after logout, and that empty id is then what
     * findUserById receives.
     */
    public String getUserId() {
        return SpreadPrefs.getInstance().getString("userId", "");
    }

    /**
     * Calls getUserInfo first so a session kept only in the database is loaded before the check;
     * logged in means the session field is non-empty.
     */
    public boolean isLogin() {
        getUserInfo();
        return !TextUtils.isEmpty(userPanel.getSession().getValue());

    }

    /**
     * The new record gets only userId and the session as its token, and the panel gets only these
     * two fields. The userId also goes to prefs so that getUserInfo can find the record later.
     */
    public void login(UserInfo userInfo) {
        UserInfo2 dbUserInfo = new UserInfo2();

        dbUserInfo.setUserId(userInfo.userId);
        dbUserInfo.setToken(userInfo.session);

        SpreadPrefs.getInstance().putString("userId", userInfo.userId);

        UserRepository.getInstance().saveEntity(dbUserInfo);
        userPanel.setSession(userInfo.session);
        userPanel.setUserId(userInfo.userId);
    }

    @Autowired
    public ITracker tracker;

    /**
     * Always returns the shared userPanel. When no record exists, the panel comes back with its
     * empty session, so isLogin reports false.
     */
    public IUserPanel.UserInfoFields getUserInfo() {
        // load the cached user from the database when no session is held in memory
        if (TextUtils.isEmpty(userPanel.getSession().getValue())) {
            UserInfo2 entityByUserId = UserRepository.getInstance().findUserById(getUserId());
            if (entityByUserId != null) {
                // update takes the record's fields in this order: id, token as session, name,
                // version, avatar, create and update time, gdServiceId, gdTerminalId and invite
                // code.
                userPanel.update(entityByUserId.getUserId(), entityByUserId.getToken(),
                        entityByUserId.getName(), entityByUserId.getVersion(),
                        entityByUserId.getAvatar(), entityByUserId.getCreateTime(),
                        entityByUserId.getUpdateTime(), entityByUserId.getGdServiceId(),
                        entityByUserId.getGdTerminalId(), entityByUserId.getInviteCode());
            }
        }
        return userPanel;
    }

    /**
     * The tracker is stopped only when both values are present.
     */
    public boolean logout() {
        if (userPanel.getGdServiceId().getValue() != null && userPanel.getGdTerminalId().getValue() != null) {
            tracker.stopTrackReport(userPanel.getGdServiceId().getValue(), userPanel.getGdTerminalId().getValue());
        }
        // The panel is cleared first, so the record lookup below depends only on the userId still
        // held in prefs.
        userPanel.clear();
        // Returns true only when a stored record is found; its token field, which login fills with
        // the session, is then blanked and saved. It is looked up before the stored userId is
        // cleared.
        UserInfo2 entityByUserId = UserRepository.getInstance().findUserById(getUserId());
        SpreadPrefs.getInstance().putString("userId", "");
        if (entityByUserId != null) {
            entityByUserId.setToken("");
            UserRepository.getInstance().saveEntity(entityByUserId);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据属性更新用户信息
     *
     * @param property
     */
    public synchronized void updateUserInfo(UserProperty property, @NonNull UserInfo info) {
        // Looks up by info.userId when it is non-empty, else by the stored userId. With no record,
        // nothing changes in either place.
        UserInfo2 dbUserInfo = UserRepository.getInstance().findUserById(info != null && !TextUtils.isEmpty(info.userId) ? info.userId : getUserId());
        if (dbUserInfo != null && info != null) {
            String name = info.getName();
            String avatar = info.getAvatar();
            int isPaid = info.isPaid;
            String mobile = info.getMobile();
            long createTime = info.getCreateTime();
            long gdServiceId = info.getGdServiceId();
            long gdTerminalId = info.getGdTerminalId();
            long payExpiredTime = info.getPayExpiredTime();

            // property must not be null, because switching on a null enum throws
            // NullPointerException. NAME_AVATAR and PHONE change nothing, yet the record is still
            // saved as it was read.
            switch (property) {
                case NICKNAME: {
                    String newName = info.getName();
                    dbUserInfo.setName(newName);
                    userPanel.setNickname(newName);
                    break;
                }
                case AVATAR: {
                    String newAvatar = info.getAvatar();
                    dbUserInfo.setAvatar(newAvatar);
                    userPanel.setAvatar(newAvatar);
                    break;
                }
                case NAME_AVATAR:
                    break;
                // ALL stores isPaid as the record's version and the panel's message count, and
                // payExpiredTime as updateTime and last login time.
                case ALL:
                    dbUserInfo.setName(name);
                    dbUserInfo.setAvatar(avatar);
                    dbUserInfo.setVersion(isPaid);
                    dbUserInfo.setMobile(mobile);
                    dbUserInfo.setCreateTime(createTime);
                    dbUserInfo.setGdServiceId(gdServiceId);
                    dbUserInfo.setGdTerminalId(gdTerminalId);
                    dbUserInfo.setUpdateTime(payExpiredTime);

                    userPanel.setNickname(name);
                    userPanel.setAvatar(avatar);
                    userPanel.setMessageCount(isPaid);
                    userPanel.setPhone(mobile);
                    userPanel.setCreateTime(createTime);
                    userPanel.setGdServiceId(gdServiceId);
                    userPanel.setGdTerminalId(gdTerminalId);
                    userPanel.setLastLoginTime(payExpiredTime);
                    break;
                case PHONE:
                    break;
            }
            UserRepository.getInstance().saveEntity(dbUserInfo);
        }
    }
}
