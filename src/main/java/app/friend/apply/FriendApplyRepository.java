/*
 * Friend-request helpers. Navigation calls forward to Router, and queryUserIdByMobile looks up a
 * user id by phone number and, on success, sends a friend application for that id. Both requests
 * are created from the Retrofit interface FriendApplyApi and pass through the same
 * ContextCallAdapter transform.
 */
package app.friend.apply;

import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import app.router.binding.Router;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.framework.data.BaseEntity;
import com.framework.data.CusFilter;
import com.framework.data.bean.QueryUserIdBean;
import com.framework.data.entity.UserIdEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class FriendApplyRepository {
    public Class<?> getContactsClass() {
        return Router.getContactsClass();
    }

    public void navigateToLogin() {
        Router.navigateToLogin();
    }

    public Observable<BaseEntity> queryUserIdByMobile(String phoneNumber) {
        // flatMap chains the two requests, so the apply request starts only after the lookup
        // emits, and its response becomes the result.
        return ApiClient.getInstance().create(FriendApplyApi.class).queryUserId(new QueryUserIdBean(phoneNumber)).compose(new ContextCallAdapter<>(null)).flatMap(new Function<BaseEntity<UserIdEntity>, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity<UserIdEntity> baseEntity) throws Exception {
                if (baseEntity.code == 0) {
                    return ApiClient.getInstance().create(FriendApplyApi.class).applyFriend(new UserIdEntity(baseEntity.result.userId)).compose(new ContextCallAdapter<BaseEntity>(null));
                } else {
                    // A non-zero lookup code skips the apply request and re-emits the lookup
                    // response, so callers check code on whichever response arrives.
                    return Observable.just(baseEntity);
                }
            }
        });
    }

    public interface FriendApplyApi {
        @CusFilter(1)
        @POST("queryUserIdByMobile")
        Observable<BaseEntity<UserIdEntity>> queryUserId(@Body QueryUserIdBean queryUserIdBean);

        @POST("applyFriend")
        Observable<BaseEntity> applyFriend(@Body UserIdEntity userId);
    }
}
