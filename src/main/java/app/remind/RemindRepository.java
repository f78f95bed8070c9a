/*
 * Posts a new reminder and returns reminder-related classes from Router. addRemind maps code 0 to
 * true and any other code to null, which RxJava 2 delivers as onError.
 */
package app.remind;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.framework.data.BaseEntity;
import com.framework.data.bean.AddRemindBean;

import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import app.router.binding.Router;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class RemindRepository {
    public Observable<Boolean> addRemind(AddRemindBean bean) {
        return ApiClient.getInstance()
                .create(RemindRepository.RemindService.class)
                .addRemind(bean)
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity, Boolean>() {
                    @Override
                    public Boolean apply(BaseEntity entity) throws Exception {
                        return entity.code == 0 ? true : null;
                    }
                });
    }

    /**
     * This getter and the two after it only forward to Router and make no request.
     */
    public Class<?> getModifyClass() {
        return Router.getModifyClass();
    }

    public Class<?> getSelectFriendClass() {
        return Router.getSelectFriendClass();
    }

    public Class<?> getLocalPositionClass() {
        return Router.getLocalPositionClass();
    }

    public interface RemindService {
        @POST("addRemind")
        Observable<BaseEntity> addRemind(@Body AddRemindBean bean);
    }
}
