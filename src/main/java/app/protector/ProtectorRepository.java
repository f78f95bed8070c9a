/*
 * Talks to the protector endpoints and turns their replies into RxJava results for the screen.
 * Each call creates ProtectorService through ApiClient, applies ContextCallAdapter, then maps the
 * BaseEntity. Code 0 gives data or true; any other code gives null and thus onError. Protectors
 * arrive as Friend objects and are copied field by field into ProtectorObserve.
 */
package app.protector;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.framework.data.BaseEntity;
import com.framework.data.bean.DeleteProtectorBean;
import com.framework.data.entity.Friend;
import com.framework.data.entity.Local;
import com.framework.data.entity.ProtectorEntity;
import com.framework.data.observe.ProtectorObserve;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class ProtectorRepository {
    /**
     * Wraps the id in a DeleteProtectorBean body. Yields true on code 0, otherwise null rather
     * than false, which RxJava 2 turns into an onError: the caller's failure path.
     */
    public Observable<Boolean> deleteProtector(String protectorUserId) {
        // The id is wrapped in a new DeleteProtectorBean on each call; this repository holds no
        // state between calls.
        return ApiClient.getInstance()
                .create(ProtectorRepository.ProtectorService.class)
                .deleteProtector(new DeleteProtectorBean(protectorUserId))
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity, Boolean>() {
                    @Override
                    public Boolean apply(BaseEntity entity) throws Exception {
                        return entity.code == 0 ? true : null;
                    }
                });
    }

    /**
     * Returns an empty list when code is 0 and no protectors come back. A non-zero code maps to
     * null, which RxJava 2 turns into an onError, so the screen keeps its list.
     */
    public Observable<List<ProtectorObserve>> queryProtectors() {
        return ApiClient.getInstance()
                .create(ProtectorRepository.ProtectorService.class)
                .queryProtectors()
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity<ProtectorEntity>, List<ProtectorObserve>>() {
                    @Override
                    public List<ProtectorObserve> apply(BaseEntity<ProtectorEntity> entity) throws Exception {
                        if (entity.code == 0) {
                            List<Friend> protectors = entity.result.protectors;
                            if (protectors != null && protectors.size() > 0) {
                                // The list is pre-sized, and its order matches the server's
                                // because no sort is applied here.
                                List<ProtectorObserve> protectorObserves = new ArrayList<ProtectorObserve>(protectors.size());
                                for (Friend friend : protectors) {
                                    // Each Friend becomes a new ProtectorObserve through setters,
                                    // with identity, contact and online state copied straight
                                    // across.
                                    ProtectorObserve protectorObserve = new ProtectorObserve();
                                    protectorObserve.setUserId(friend.userId);
                                    protectorObserve.setName(friend.name);
                                    protectorObserve.setMobile(friend.mobile);
                                    protectorObserve.setAvatar(friend.avatar);
                                    protectorObserve.setOnline(friend.online);
                                    // lastPosition may be missing. In that case address and
                                    // createTime are not set, so a protector with no known
                                    // position still appears with only its identity fields.
                                    Local local = friend.lastPosition;
                                    if (local != null) {
                                        protectorObserve.setAddress(local.address);
                                        protectorObserve.setCreateTime(local.createTime);
                                    }
                                    protectorObserves.add(protectorObserve);
                                }
                                return protectorObserves;
                            }
                            // Reached for a null or zero-size protector list, so an empty list
                            // still arrives through onNext.
                            return new ArrayList<ProtectorObserve>();
                        }
                        return null;
                    }
                });
    }

    /**
     * queryProtectors posts with no body, and deleteProtector posts a DeleteProtectorBean. Both
     * reply with BaseEntity, and the first carries a ProtectorEntity result.
     */
    public interface ProtectorService {
        @POST("queryProtectors")
        Observable<BaseEntity<ProtectorEntity>> queryProtectors();
        @POST("deleteProtector")
        Observable<BaseEntity> deleteProtector(@Body DeleteProtectorBean bean);
    }
}
