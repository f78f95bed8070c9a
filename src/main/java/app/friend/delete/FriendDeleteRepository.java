/*
 * Friend actions: navigation helpers that forward to Router, a phone call gated on the CALL_PHONE
 * permission, and a delete request sent through the Retrofit interface FriendDeleteApi. callFriend
 * reports a refused permission with a toast, and deleteFriend exposes the server result as an
 * Observable.
 */
package app.friend.delete;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;

import app.core.PhoneHelper;
import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import app.permission.core.PermissionHelper;
import app.permission.core.PermissionResult;
import app.router.binding.Router;
import app.support.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.framework.data.BaseEntity;
import com.framework.data.bean.DeleteFriendBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class FriendDeleteRepository {

    public void navigateToTrack(String userName, String userId, long sid, long terminalId) {
        Router.navigateToTrack(userName, userId, sid, terminalId);
    }

    public void navigateToAddRemind(String userName, String userId, int remindType) {
        Router.navigateToAddRemind(userName, userId, remindType);
    }

    /**
     * The subscription's Disposable is not kept, which the CheckResult lint check would otherwise
     * flag. The request therefore cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    public void callFriend(Context context, String mobile) {
        PermissionHelper.getInstance().requestMissing(Manifest.permission.CALL_PHONE).subscribe(new Consumer<PermissionResult>() {
            @Override
            public void accept(PermissionResult permissionResult) throws Exception {
                // Any permission left in the result means CALL_PHONE was not granted, so a toast
                // is shown and no call is placed.
                if (permissionResult.getPermissions() != null && permissionResult.getPermissions().size() > 0) {
                    ToastUtils.showToast("需要手动授权，才能拨打电话！");
                } else {
                    PhoneHelper.dial(context, mobile);
                }
            }
        });
    }

    public Observable<Boolean> deleteFriend(String userId) {
        // The request body carries only the user id. A response code of 0 maps to true.
        return ApiClient.getInstance().create(FriendDeleteApi.class).deleteFriend(new DeleteFriendBean(userId)).compose(new ContextCallAdapter<>(null)).map(new Function<BaseEntity, Boolean>() {
            @Override
            public Boolean apply(BaseEntity baseEntity) throws Exception {
                if (baseEntity.code == 0) {
                    return true;
                }
                return null;
            }
        });
    }

    public interface FriendDeleteApi {
        @POST("deleteFriend")
        Observable<BaseEntity> deleteFriend(@Body DeleteFriendBean deleteFriendBean);
    }
}
