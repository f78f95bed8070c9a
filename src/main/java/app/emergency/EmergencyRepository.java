/*
 * Wraps the emergency endpoints as RxJava streams. Each network call builds EmergencyService
 * through ApiClient, runs the request through ContextCallAdapter, then maps the BaseEntity reply.
 * Code 0 counts as success. Any other code maps to null, which RxJava 2's map rejects, so
 * subscribers get onError instead of a value. The two picker methods only return classes from
 * Router and make no request.
 */
package app.emergency;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.framework.data.BaseEntity;
import com.framework.data.bean.AddEmergencyBean;
import com.framework.data.bean.DeleteEmergencyBean;
import com.framework.data.entity.FriendAndEmergencyEntity;
import com.framework.data.observe.EmergencyContactObserve;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import app.router.binding.Router;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class EmergencyRepository {
    /**
     * Emits true on code 0. Any other code becomes null and so an onError, never false, so callers
     * handle failure only in their error path.
     */
    public Observable<Boolean> callEmergency() {
        return ApiClient.getInstance()
                .create(EmergencyRepository.EmergencyService.class)
                .callEmergency()
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity, Boolean>() {
                    @Override
                    public Boolean apply(BaseEntity entity) throws Exception {
                        return entity.code == 0 ? true : null;
                    }
                });
    }

    /**
     * Returns the class Router gives for friend selection; no request is made.
     */
    public Class<?> getFriendPickerClass() {
        return Router.getSelectFriendClass();
    }

    public Class<?> getContactPickerClass() {
        return Router.getContactsClass();
    }

    /**
     * Returns an empty list when the server sends no contacts, and null for a non-zero code, which
     * fails the stream.
     */
    public Observable<List<EmergencyContactObserve>> queryEmergencyContacts() {
        return ApiClient.getInstance()
                .create(EmergencyRepository.EmergencyService.class)
                .queryFriends()
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity<FriendAndEmergencyEntity>, List<EmergencyContactObserve>>() {
                    @Override
                    public List<EmergencyContactObserve> apply(BaseEntity<FriendAndEmergencyEntity> entity) throws Exception {
                        if (entity.code == 0) {
                            // Of the queryFriends reply, only result.emergencyContacts is read and
                            // converted.
                            List<FriendAndEmergencyEntity.EmergencyContact> contacts = entity.result.emergencyContacts;
                            if (contacts != null && contacts.size() > 0) {
                                // The list is sized to the contact count, so it does not grow
                                // while filling; for example, 3 contacts give 3 observes in server
                                // order.
                                List<EmergencyContactObserve> emergencyContacts = new ArrayList<EmergencyContactObserve>(contacts.size());
                                for (FriendAndEmergencyEntity.EmergencyContact contact : contacts) {
                                    EmergencyContactObserve observe = new EmergencyContactObserve(contact.name,
                                            contact.mobile,contact.avatar,contact.createTime,contact.userId);
                                    // The constructor takes name, mobile, avatar, createTime and
                                    // userId but not id, so id is copied separately; without this
                                    // line the observe would not carry the contact's id.
                                    observe.id = contact.id;
                                    emergencyContacts.add(observe);
                                }
                                return emergencyContacts;
                            }
                        }
                        return entity.code == 0 ? new ArrayList<EmergencyContactObserve>() : null;
                    }
                });
    }

    /**
     * Posts bean as the request body and emits true on code 0; a non-zero code surfaces as
     * onError.
     */
    public Observable<Boolean> addEmergencyContact(AddEmergencyBean bean) {
        return ApiClient.getInstance()
                .create(EmergencyRepository.EmergencyService.class)
                .addEmergencyContact(bean)
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity, Boolean>() {
                    @Override
                    public Boolean apply(BaseEntity entity) throws Exception {
                        return entity.code == 0 ? true : null;
                    }
                });
    }

    /**
     * Uses the same result rule as addEmergencyContact: true on code 0, onError otherwise.
     */
    public Observable<Boolean> deleteEmergencyContact(DeleteEmergencyBean bean) {
        return ApiClient.getInstance()
                .create(EmergencyRepository.EmergencyService.class)
                .deleteEmergencyContact(bean)
                .compose(new ContextCallAdapter<>(null))
                .map(new Function<BaseEntity, Boolean>() {
                    @Override
                    public Boolean apply(BaseEntity entity) throws Exception {
                        return entity.code == 0 ? true : null;
                    }
                });
    }

    public interface EmergencyService {
        @POST("callEmergency")
        Observable<BaseEntity> callEmergency();
        @POST("addEmergencyContact")
        Observable<BaseEntity> addEmergencyContact(@Body AddEmergencyBean bean);
        @POST("deleteEmergencyContact")
        Observable<BaseEntity> deleteEmergencyContact(@Body DeleteEmergencyBean bean);
        @POST("queryFriends")
        Observable<BaseEntity<FriendAndEmergencyEntity>> queryFriends();
    }
}
