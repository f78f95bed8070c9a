package app.protector;

import case_.do_.class_.int__2;
import case_.do_.try__2;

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
     * than false.
     */
    public try__2<Boolean> deleteProtector(String protectorUserId) {
        return ApiClient.getInstance()
                .create(ProtectorRepository.ProtectorService.class)
                .deleteProtector(new DeleteProtectorBean(protectorUserId))
                .do__10(new ContextCallAdapter<>(null))
                .if__7(new int__2<BaseEntity, Boolean>() {
                    @Override
                    public Boolean apply(BaseEntity entity) throws Exception {
                        return entity.code == 0 ? true : null;
                    }
                });
    }

    /**
     * Returns null, not an empty list, for a non-zero code or when no protectors come back.
     */
    public try__2<List<ProtectorObserve>> queryProtectors() {
        return ApiClient.getInstance()
                .create(ProtectorRepository.ProtectorService.class)
                .queryProtectors()
                .do__10(new ContextCallAdapter<>(null))
                .if__7(new int__2<BaseEntity<ProtectorEntity>, List<ProtectorObserve>>() {
                    @Override
                    public List<ProtectorObserve> apply(BaseEntity<ProtectorEntity> entity) throws Exception {
                        if (entity.code == 0) {
                            List<Friend> protectors = entity.result.protectors;
                            if (protectors != null && protectors.size() > 0) {
                                // Sized to the protector count because one entry is added per
                                // protector, keeping server order.
                                List<ProtectorObserve> protectorObserves = new ArrayList<ProtectorObserve>(protectors.size());
                                for (Friend friend : protectors) {
                                    ProtectorObserve protectorObserve = new ProtectorObserve();
                                    protectorObserve.setUserId(friend.userId);
                                    protectorObserve.setName(friend.name);
                                    protectorObserve.setMobile(friend.mobile);
                                    protectorObserve.setAvatar(friend.avatar);
                                    protectorObserve.setOnline(friend.online);
                                    // A protector without a last position keeps the default
                                    // address and createTime, so consumers must allow for those
                                    // being unset.
                                    Local local = friend.lastPosition;
                                    if (local != null) {
                                        protectorObserve.setAddress(local.address);
                                        protectorObserve.setCreateTime(local.createTime);
                                    }
                                    protectorObserves.add(protectorObserve);
                                }
                                return protectorObserves;
                            }
                        }
                        return null;
                    }
                });
    }

    public interface ProtectorService {
        @POST("queryProtectors")
        try__2<BaseEntity<ProtectorEntity>> queryProtectors();
        @POST("deleteProtector")
        try__2<BaseEntity> deleteProtector(@Body DeleteProtectorBean bean);
    }
}
