package app.friend.apply;

import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import app.router.binding.Router;

import case_.do_.char__2;
import case_.do_.class_.int__2;
import case_.do_.try__2;

import com.framework.data.BaseEntity;
import com.framework.data.CusFilter;
import com.framework.data.bean.QueryUserIdBean;
import com.framework.data.entity.UserIdEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class FriendApplyRepository {
    public Class<?> getApiClass() {
        return Router.getContactsClass();
    }

    public void clearApiCache() {
        Router.navigateToLogin();
    }

    /**
     * Two chained requests. The first looks up the userId for the mobile number, and only on code
     * 0 is applyFriend sent with that id. Any other code is emitted unchanged as the result and no
     * second request is made.
     */
    public try__2<BaseEntity> queryUserIdByMobile(String phoneNumber) {
        return ApiClient.getInstance().create(FriendApplyApi.class).queryUserId(new QueryUserIdBean(phoneNumber)).do__10(new ContextCallAdapter<>(null)).do__14(new int__2<BaseEntity<UserIdEntity>, char__2<BaseEntity>>() {
            @Override
            public char__2<BaseEntity> apply(BaseEntity<UserIdEntity> baseEntity) throws Exception {
                if (baseEntity.code == 0) {
                    return ApiClient.getInstance().create(FriendApplyApi.class).applyFriend(new UserIdEntity(baseEntity.result.userId)).do__10(new ContextCallAdapter<BaseEntity>(null));
                } else {
                    return try__2.if__4(baseEntity);
                }
            }
        });
    }

    public interface FriendApplyApi {
        /**
         * Only the lookup carries CusFilter(1); applyFriend does not.
         */
        @CusFilter(1)
        @POST("queryUserIdByMobile")
        try__2<BaseEntity<UserIdEntity>> queryUserId(@Body QueryUserIdBean queryUserIdBean);

        @POST("applyFriend")
        try__2<BaseEntity> applyFriend(@Body UserIdEntity userId);
    }
}
