/*
 * Gathers the friend screen's outside actions: forwarding navigation to Router, loading the friend
 * list through the FriendApi Retrofit interface, and dialing a number once the call permission is
 * granted. loadFriends builds the request Observable, passes it through ContextCallAdapter and
 * maps each Friend in the response to a FriendObserve, so nothing is requested until a caller
 * subscribes.
 */
package app.friend;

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

import com.framework.constant.HelpListType;
import com.framework.data.BaseEntity;
import com.framework.data.CusFilter;
import com.framework.data.entity.Friend;
import com.framework.data.entity.FriendAndEmergencyEntity;
import com.framework.data.observe.FriendObserve;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.POST;

/**
 * navigateToFriendSetting, navigateToRecList, navigateToMsg, navigateToAddUser, navigateToTrack and
 * navigateToHelp only navigate through Router; they have no other effect here.
 */
public class FriendRemote {
    public void navigateToFriendSetting(String userName, String userId, String phone, long sid, long terminalId){
        Router.navigateToFriendSetting(userName, userId, phone, sid, terminalId);
    }

    public void navigateToRecList(){
        Router.navigateToRecList();
    }

    public void navigateToMsg(){
        Router.navigateToMsg();
    }

    /**
     * A null or empty friends list maps to an empty list. A non-zero code is reported to
     * subscribers through onError.
     */
    public Observable<List<FriendObserve>> loadFriends(){
        // A new FriendApi proxy is created from ApiClient on every call to loadFriends.
        return ApiClient.getInstance().create(FriendApi.class)
                .queryFriends()
                .compose(new ContextCallAdapter<BaseEntity<FriendAndEmergencyEntity>>(null))
                .map(new Function<BaseEntity<FriendAndEmergencyEntity>, List<FriendObserve>>() {
                    @Override
                    public List<FriendObserve> apply(BaseEntity<FriendAndEmergencyEntity> entity) throws Exception {
                        // Only code 0 is success. For example, code 3 becomes
                        // IllegalStateException "queryFriends code 3", which reaches the
                        // subscriber because RxJava's map catches exceptions thrown by its
                        // function.
                        if(entity.code == 0){
                            List<Friend> friends = entity.result.friends;
                            if(friends != null && friends.size() > 0){
                                // Sized to the friend count. Output order matches response order,
                                // with one FriendObserve filled by convertFriend for each Friend.
                                List<FriendObserve> data = new ArrayList<>(friends.size());
                                for(Friend friend : friends){
                                    FriendObserve friendObserve = new FriendObserve();
                                    friendObserve.convertFriend(friend);
                                    data.add(friendObserve);
                                }
                                return data;
                            }
                            return new ArrayList<>();
                        }
                        throw new IllegalStateException("queryFriends code " + entity.code);
                    }
                });
    }

    public void navigateToAddUser(){
        Router.navigateToAddUser();
    }

    public void navigateToTrack(String userName, String userId, long sid, long terminalId){
        Router.navigateToTrack(userName, userId, sid, terminalId);
    }

    /**
     * CheckResult is suppressed because the Disposable from subscribe is dropped, so this
     * subscription cannot be disposed from here.
     */
    @SuppressLint("CheckResult")
    public void callPhone(Context context, String phone){
        PermissionHelper.getInstance().requestMissing(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult permissionResult) throws Exception {
                        // A non-empty permission list in the result is treated as the call
                        // permission still missing: a toast says manual authorization is needed to
                        // place calls, and nothing is dialed. A null or empty list dials phone
                        // with the given context.
                        if(permissionResult.getPermissions() != null && permissionResult.getPermissions().size() > 0){
                            ToastUtils.showToast("需要手动授权，才能拨打电话！");
                        }else{
                            PhoneHelper.dial(context, phone);
                        }
                    }
                });

    }

    public void navigateToHelp(@HelpListType int mode){
        Router.navigateToHelp(mode);
    }

    public interface FriendApi{
        @CusFilter(1)
        @POST("queryFriends")
        Observable<BaseEntity<FriendAndEmergencyEntity>> queryFriends();
    }
}
