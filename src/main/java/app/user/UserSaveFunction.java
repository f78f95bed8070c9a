package app.user;

import case_.do_.class_.int__2;

import com.framework.data.BaseEntity;
import com.framework.self.login.UserModel;

public final class UserSaveFunction implements int__2 {

    public static final UserSaveFunction INSTANCE = new UserSaveFunction();

    private UserSaveFunction() {
    }

    @Override
    public final Object apply(Object functionObject) throws Exception {
        BaseEntity object = (BaseEntity) functionObject;
        UserModel.refreshUserManager(object);
        return object;
    }

}
