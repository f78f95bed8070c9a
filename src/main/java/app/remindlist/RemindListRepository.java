/*
 * Loads, orders and deletes the reminders shown in a list, and forwards the list's navigation to
 * Router. queryReminds fetches a RemindListEntity, sorts its reminds newest first and converts
 * each Remind into a RemindUserObserve. deleteRemind posts the id in a SearchOrDeleteRemindBean.
 * Code 0 means success, and other codes become null, which RxJava 2 turns into onError.
 */
package app.remindlist;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.framework.constant.RemindType;
import com.framework.data.BaseEntity;
import com.framework.data.bean.SearchOrDeleteRemindBean;
import com.framework.data.entity.Remind;
import com.framework.data.entity.RemindListEntity;
import com.framework.data.observe.RemindUserObserve;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import app.router.binding.Router;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class RemindListRepository {
    /**
     * Only navigates: userName, userId and remindId go to Router.navigateToRecRecord
     * unchanged.
     */
    public void navigateToRecRecord(String userName, String userId, String remindId) {
        Router.navigateToRecRecord(userName, userId, remindId);
    }

    /**
     * The reminder type is fixed to RemindType.LOCAL's code, so this path only opens local-type
     * reminder creation.
     */
    public void navigateToAddLocalRemind(String userName, String userId) {
        Router.navigateToAddRemind(userName, userId, RemindType.LOCAL.code);
    }

    /**
     * Returns an empty list for a missing result or no reminds, and null for a non-zero code, which
     * fails the stream so the caller keeps its rows.
     */
    public Observable<List<RemindUserObserve>> queryReminds() {
        return ApiClient.getInstance()
                .create(RemindListRepository.RemindListService.class)
                .queryReminds()
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity<RemindListEntity>, List<RemindUserObserve>>() {
                    @Override
                    public List<RemindUserObserve> apply(BaseEntity<RemindListEntity> entity) throws Exception {
                        // Checking result for null here means a code 0 reply with no result falls
                        // through to the empty list below.
                        if (entity.code == 0 && entity.result != null) {
                            List<Remind> reminds = entity.result.reminds;
                            if (reminds != null && reminds.size() > 0) {
                                // Newest reminds first
                                Collections.sort(reminds, new Comparator<Remind>() {
                                    @Override
                                    public int compare(Remind o1, Remind o2) {
                                        // Sorts descending by createTime. For times 100 and 200,
                                        // compare(100-item, 200-item) returns 1, so the 200 item
                                        // sorts first. Collections.sort is stable, so equal times
                                        // keep server order.
                                        return o1.createTime < o2.createTime ? 1 : (o1.createTime > o2.createTime ? -1 : 0);
                                    }
                                });
                                List<RemindUserObserve> remindUserObserves = new ArrayList<RemindUserObserve>(reminds.size());
                                for (Remind remind : reminds) {
                                    RemindUserObserve remindUserObserve = new RemindUserObserve();
                                    // convertRemind fills the new observe from one Remind, and
                                    // output order follows the sorted list.
                                    remindUserObserve.convertRemind(remind);
                                    remindUserObserves.add(remindUserObserve);
                                }
                                return remindUserObserves;
                            }
                        }
                        return entity.code == 0 ? new ArrayList<RemindUserObserve>() : null;
                    }
                });
    }

    public Observable<Boolean> deleteRemind(String remindId) {
        // The id travels in a SearchOrDeleteRemindBean. The stream emits true on code 0 and fails
        // with onError on any other code.
        return ApiClient.getInstance()
                .create(RemindListRepository.RemindListService.class)
                .deleteRemind(new SearchOrDeleteRemindBean(remindId))
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity, Boolean>() {
                    @Override
                    public Boolean apply(BaseEntity entity) throws Exception {
                        return entity.code == 0 ? true : null;
                    }
                });
    }

    /**
     * queryReminds posts with no body, and deleteRemind posts the bean. Both reply with
     * BaseEntity.
     */
    public interface RemindListService {
        @POST("queryReminds")
        Observable<BaseEntity<RemindListEntity>> queryReminds();
        @POST("deleteRemind")
        Observable<BaseEntity> deleteRemind(@Body SearchOrDeleteRemindBean bean);
    }
}
