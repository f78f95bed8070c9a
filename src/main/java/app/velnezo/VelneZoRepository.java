/*
 * Fetches the record list for one user as an RxJava stream and orders it newest first. The userId
 * goes out in a SearchOrDeleteRemindBean, the same body type the reminder list uses for remind
 * ids.
 */
package app.velnezo;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.framework.data.BaseEntity;
import com.framework.data.bean.SearchOrDeleteRemindBean;
import com.framework.data.entity.VelneZo;
import com.framework.data.entity.VelneZoListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class VelneZoRepository {
    /**
     * Returns an empty list when there is no result, and null for a non-zero code, which fails the
     * stream so the caller keeps its rows. Otherwise the records come back sorted.
     */
    public Observable<List<VelneZo>> queryRemindRecords(String userId) {
        return ApiClient.getInstance()
                .create(VelneZoRepository.VelneZoService.class)
                .queryRemindRecords(new SearchOrDeleteRemindBean(userId))
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity<VelneZoListEntity>, List<VelneZo>>() {
                    @Override
                    public List<VelneZo> apply(BaseEntity<VelneZoListEntity> entity) throws Exception {
                        // Records are not copied into new objects. The response list is sorted in
                        // place and returned as it is.
                        if (entity.code == 0 && entity.result != null) {
                            // Newest records first
                            Collections.sort(entity.result.records, new Comparator<VelneZo>() {
                                @Override
                                public int compare(VelneZo o1, VelneZo o2) {
                                    // Sorts descending by createTime. Records at 50 and 80 compare
                                    // to 1, which puts 80 first. Ties stay in server order because
                                    // Collections.sort is stable.
                                    return o1.createTime < o2.createTime ? 1 : (o1.createTime > o2.createTime ? -1 : 0);
                                }
                            });
                            return entity.result.records;
                        }
                        return entity.code == 0 ? new ArrayList<VelneZo>() : null;
                    }
                });
    }

    public interface VelneZoService {
        /**
         * Posts the bean as the body to queryRemindRecords and expects a VelneZoListEntity result.
         */
        @POST("queryRemindRecords")
        Observable<BaseEntity<VelneZoListEntity>> queryRemindRecords(@Body SearchOrDeleteRemindBean bean);
    }
}
