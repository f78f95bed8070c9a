package try_.try_.update;

import android.content.Context;

import com.framework.data.BaseEntity;
import com.framework.update.IUpgrade;
import com.framework.update.UpdateActivity;

import app.core.runtime.AppLifecycleImpl;
import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Asks the server at the given path which version is current, sending the params as the body.
 */
public class UpdateChecker<T> implements IUpgrade<T> {

    public interface VersionApi {
        @POST
        Observable<BaseEntity<VersionInfo>> checkVersion(@Url String url, @Body Object params);
    }

    /**
     * Emits the answer when the code is 0; otherwise the null from map ends in onError.
     */
    @Override
    public Observable<VersionInfo> checkVersion(String url, T params) {
        return ApiClient.getInstance().create(VersionApi.class).checkVersion(url, params)
                .compose(new ContextCallAdapter<>(null))
                .map(entity -> {
                    if (entity == null || entity.code != 0) {
                        return null;
                    }
                    return entity.result;
                });
    }

    /**
     * Checks again and opens the update screen, which downloads and installs the new version.
     */
    @Override
    public void download(String url, T params) {
        final Context context = AppLifecycleImpl.getInstance().getContext();
        checkVersion(url, params).subscribe(info -> UpdateActivity.start(context, info), Throwable::printStackTrace);
    }
}
