package app.splash.startup;

import com.framework.data.BaseEntity;
import com.framework.data.bean.Device;
import com.framework.data.bean.InitBean;
import com.framework.data.entity.InitEntity;

import app.core.runtime.AppInfo;
import app.core.runtime.DeviceInfo;
import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import app.router.binding.Router;
import app.support.PushManager;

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
        Device device = new Device();
        device.setImei(DeviceInfo.getInstance().getImei());
        device.setMac(DeviceInfo.getInstance().getMacAddress());
        device.setManufacturer(DeviceInfo.getInstance().getManufacturer());
        device.setModel(DeviceInfo.getInstance().getModel());
        device.setOsVersionCode(DeviceInfo.getInstance().getSdkVersion());
        device.setOsVersionName(DeviceInfo.getInstance().getOsVersion());
        device.setProduct(DeviceInfo.getInstance().getBrand());
        device.setPackageName(AppInfo.getInstance().getPackageName());
        device.setUuid(DeviceInfo.getInstance().getDeviceUuid());
        device.setPushToken(PushManager.getInstance().getPushToken());
        return ApiClient.getInstance().create(InitApi.class).init(new InitBean(device))
                .compose(new ContextCallAdapter<>(null))
                .map(entity -> entity.result);
    }

    public void openUrl(String routeParam) {
        Router.navigateToMain(routeParam);
    }
}
