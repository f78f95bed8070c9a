/*
 * Sends profile updates to the server through a Retrofit interface and passes navigation requests
 * on to Router. Each update builds a fresh ProfileApi proxy from the shared ApiClient, composes
 * the call with ContextCallAdapter and maps the reply. A reply counts as accepted only if it is
 * non-null with code 0. The nickname update also writes the new name into UserManger's local user
 * info.
 */
package app.core2;

import android.content.Context;

import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import app.router.binding.Router;

import io.reactivex.Observable;

import com.framework.UserManger;
import com.framework.constant.UserProperty;
import com.framework.data.BaseEntity;
import com.framework.data.bean.ModifyAvatarBean;
import com.framework.data.bean.ModifyNickNameBean;
import com.framework.data.entity.UserInfo;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class ProfileRepository {

    public interface ProfileApi{
        @POST("updateName")
        Observable<BaseEntity>  updateName(@Body ModifyNickNameBean data);

        @POST("updateAvatar")
        Observable<BaseEntity>  updateAvatar(@Body ModifyAvatarBean data);
    }

    /**
     * The context is not kept; the repository has no state of its own.
     */
    public ProfileRepository(Context context){
    }
    public Observable<BaseEntity> updateNickname(String name){
        return ApiClient.getInstance().create(ProfileApi.class)
                .updateName(new ModifyNickNameBean(name)).compose(new ContextCallAdapter<>(null))
                .map(value -> {
                    // A missing reply or any nonzero code counts as failure, and the local user
                    // info is left unchanged.
                    if (value == null || value.code != 0){
                        return null;
                    }
                    // Only the name field is set, and it is written under the NICKNAME property so
                    // the stored profile takes the new name.
                    UserInfo tmpInfo = new UserInfo();
                    tmpInfo.name = name;
                    UserManger.getInstance().updateUserInfo(UserProperty.NICKNAME, tmpInfo);
                    return value;
                });
    }
    public void navigateToMsg() {
        Router.navigateToMsg();
    }

    public void navigateToLogin() {
        Router.navigateToLogin();
    }

    public Observable<BaseEntity> updateAvatar(String fileId){
        return ApiClient.getInstance().create(ProfileApi.class)
                .updateAvatar(new ModifyAvatarBean(fileId)).compose(new ContextCallAdapter<>(null))
                .map(value -> {
                    // No local state is updated here, unlike updateNickname.
                    if (value == null || value.code != 0){
                        return null;
                    }
                    return value;
                });
    }

    public Class<?> getModifyClass(){
        return Router.getModifyClass();
    }
}
