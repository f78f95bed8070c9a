/*
 * Looks up stored user records by user id through the DAO taken from DatabaseManager's session.
 * The shared instance is created when InstanceHolder is first used, normally through getInstance.
 */
package app.user.db;

import com.framework.db.dao.UserInfoTableDao;

import app.db.core.BaseDao;
import app.db.core.DatabaseManager;

import try_.try_.goto_.entity.UserInfo2;

public class UserRepository extends BaseDao<Object, UserInfo2, Long> {

    public UserRepository() {
        super(DatabaseManager.getInstance().getSession().getUserInfoDao());
    }

    public static UserRepository getInstance() {
        return UserRepository.InstanceHolder.instance;
    }

    public UserInfo2 findUserById(String userId) {
        UserInfo2 user = null;
        try {
            // If there is no match, or building or running the query throws, the result stays
            // null; exceptions are only printed.
            user = (UserInfo2) getQueryBuilder().where(UserInfoTableDao.Properties.UserId.eq(userId)).build().unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    public static class InstanceHolder {
        public static UserRepository instance = new UserRepository();
    }
}
