/*
 * Reads the UserInfo table through the DAO that DaoManager's session supplies, and offers a shared
 * instance via self(). queryLogin is its only working lookup: it finds a row by UserId. The
 * inherited insert and delete operations reach this table through the DAO passed to the parent
 * constructor.
 */
package com.framework.dao;

import android.content.Context;

import io.reactivex.Observable;

import com.framework.db.AbstractOperator;
import com.framework.db.dao.UserInfoTableDao;

import core.common.db.DaoManager;
import core.common.db.entity.UserInfo;

import java.util.List;

public class UserOperator extends AbstractOperator<AbstractOperator.Subscriber<UserInfo>, UserInfo, Long> {

    public UserOperator() {
        super(DaoManager.getInstance().getDaoSession().getUserInfoTableDao());
    }

    /**
     * greenDAO's unique() yields null when no row matches and throws when several do; any
     * exception is printed and the method falls through to return null.
     */
    public UserInfo queryLogin(String uid) {
        try {
            return getQuieryBuilder()
                    .where(UserInfoTableDao.Properties.UserId.eq(uid))
                    .build().unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public Observable<List<UserInfo>> queryAll(UserInfo userInfo) {
        return null;
    }

    @Override
    public Observable<UserInfo> querySingle(UserInfo userInfo) {
        return null;
    }

    /**
     * The JVM initializes Holder on the first call to self(), so the instance is built lazily and
     * only once.
     */
    public static class Holder {
        public static UserOperator instance = new UserOperator();
    }

    public static UserOperator self() {

        return Holder.instance;
    }

}
