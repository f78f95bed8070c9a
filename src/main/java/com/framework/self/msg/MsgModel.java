package com.framework.self.msg;

import app.msg.sort.MsgObserveComparator;
import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.data.BaseEntity;
import com.framework.data.CusFilter;
import com.framework.data.bean.MessageActionBean;
import com.framework.data.bean.MsgBean;
import com.framework.data.entity.Message;
import com.framework.data.entity.MsgCountEntity;
import com.framework.data.entity.MsgListEntity;
import com.framework.data.observe.MsgObserve;
import com.framework.proguard.KeepClassName;
import com.framework.router.interf.IUserPanel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Keeps the last loaded messages, which searchMessages filters locally.
 */
@KeepClassName
public class MsgModel {

    @Autowired
    public IUserPanel userPanel;

    /**
     * Replaced only when a non-empty list arrives. A null or empty response leaves the previous
     * list in place.
     */
    public List<MsgObserve> messageList;


    public interface MsgApi {

        @POST("queryMessages")
        Observable<BaseEntity<MsgListEntity>> getMessageList(@Body MsgBean bean);

        @CusFilter(1)
        @POST("queryUnreadMessageCount")
        Observable<BaseEntity<MsgCountEntity>> getUnreadMessageCount();

        @POST("handleMessage")
        Observable<BaseEntity> handleMessage(@Body MessageActionBean bean);
    }

    public MsgModel() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Static accessor used by searchMessages to read the current list.
     */
    public static List getMessageList(MsgModel model) {
        return model.messageList;
    }


    public Observable<List<MsgObserve>> getMessages() {
        return ApiClient.getInstance().create(MsgApi.class).getMessageList(new MsgBean(-1L))
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity<MsgListEntity>, List<MsgObserve>>() {
                    @Override
                    public List<MsgObserve> apply(BaseEntity<MsgListEntity> entity) throws Exception {
                        if (entity.code == 0) {
                            List<Message> list = entity.result.messages;
                            if (list != null && list.size() > 0) {
                                // A fresh list is assigned instead of clearing in place. A search
                                // still iterating the previous list on an io thread is therefore
                                // left untouched.
                                messageList = new ArrayList<>(list.size());

                                for (Message message : list) {
                                    MsgObserve b = new MsgObserve();
                                    b.convertMessage(message);
                                    messageList.add(b);
                                }

                                // The comparator receives this model.
                                Collections.sort(messageList, new MsgObserveComparator(MsgModel.this));
                                return messageList;
                            }
                        }


                        return null;
                    }
                });
    }


    /**
     * Mirrors the count into the user info. A nonzero code stores and emits 0.
     */
    public Observable<Integer> getUnreadCount() {
        return ApiClient.getInstance().create(MsgApi.class).getUnreadMessageCount()
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity<MsgCountEntity>, Integer>() {
                    @Override
                    public Integer apply(BaseEntity<MsgCountEntity> entity) throws Exception {
                        if (entity.code == 0) {
                            userPanel.getUserInfo().setUnreadCount(entity.result.count);
                            return entity.result.count;
                        } else {
                            userPanel.getUserInfo().setUnreadCount(0);
                            return 0;
                        }
                    }
                });
    }

    /**
     * Emits true only for code 0. Request failures arrive as onError, not as false.
     */
    public Observable<Boolean> handleMessage(MessageActionBean b) {
        return ApiClient.getInstance().create(MsgApi.class).handleMessage(b)
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity, Boolean>() {
                    @Override
                    public Boolean apply(BaseEntity entity) throws Exception {
                        if (entity.code == 0) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Runs on the io scheduler and does a case-insensitive substring match on content. An empty
     * keyword matches every message.
     */
    public Observable<List<MsgObserve>> searchMessages(final String keyword) {
        return Observable.just(keyword)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, List<MsgObserve>>() {
                    @Override
                    public List<MsgObserve> apply(String s) throws Exception {
                        List<MsgObserve> list = new ArrayList<>();
                        // Reads the list at subscription time, so it always sees the most recent
                        // load.
                        List<MsgObserve> loaded = (List<MsgObserve>) getMessageList(MsgModel.this);
                        // nothing loaded yet, so nothing matches
                        if (loaded == null) {
                            return list;
                        }
                        for (MsgObserve msgObserve : loaded) {
                            // A message whose content check throws is skipped rather than failing
                            // the whole search.
                            try {
                                if (msgObserve.message.get().toLowerCase().contains(keyword.toLowerCase())) {
                                    list.add(msgObserve);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        return list;
                    }
                });
    }
}
