package try_.try_.goto_.dao;

import com.framework.db.dao.UserInfoTableDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import try_.try_.goto_.entity.UserInfo2;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class UserDaoSession extends AbstractDaoSession {

    private final DaoConfig userInfoDaoConfig;

    private final UserInfoTableDao userInfoDao;

    public UserDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        userInfoDaoConfig = daoConfigMap.get(UserInfoTableDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        userInfoDao = new UserInfoTableDao(userInfoDaoConfig, this);

        registerDao(UserInfo2.class, userInfoDao);
    }

    public void clear() {
        userInfoDaoConfig.clearIdentityScope();
    }

    public UserInfoTableDao getUserInfoDao() {
        return userInfoDao;
    }
}
