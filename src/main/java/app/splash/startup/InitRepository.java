package app.splash.startup;

import com.framework.data.BaseEntity;
import com.framework.data.bean.InitBean;
import com.framework.data.entity.InitEntity;
import com.framework.self.setting.SettingFMViewModel;

import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import app.router.binding.Router;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The splash screen's requests: the init configuration, and the jump to the main screen.
 */
public class InitRepository {

    public interface InitApi {
        @POST("init")
        Observable<BaseEntity<InitEntity>> init(@Body InitBean bean);
    }

    public Observable<InitEntity> fetchInit() {
        return ApiClient.getInstance().create(InitApi.class).init(new InitBean(SettingFMViewModel.buildDeviceInfo()))
                .compose(new ContextCallAdapter<>(null))
                .map(entity -> entity.result);
    }

    public void openUrl(String routeParam) {
        Router.navigateToMain(routeParam);
    }
}
