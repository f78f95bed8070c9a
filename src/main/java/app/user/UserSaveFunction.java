/*
 * Rx mapping step that casts its input to BaseEntity, passes it to UserModel.refreshUserManager,
 * and returns the same object as a side-effecting pass-through.
 */
package app.user;

import io.reactivex.functions.Function;

import com.framework.data.BaseEntity;
import com.framework.self.login.UserModel;

public final class UserSaveFunction implements Function {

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
