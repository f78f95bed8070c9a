/*
 * Fetches the friend list through FriendRemote.FriendApi and converts each returned Friend into a
 * SelectFriendObserve. The conversion runs in a map after the ContextCallAdapter transform. A
 * missing last position leaves that friend's location fields unset rather than dropping the
 * friend.
 */
package app.friend.list;

import app.friend.FriendRemote;
import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.framework.data.BaseEntity;
import com.framework.data.entity.Friend;
import com.framework.data.entity.FriendAndEmergencyEntity;
import com.framework.data.observe.SelectFriendObserve;

import java.util.ArrayList;
import java.util.List;

public class FriendListRepository {


    /**
     * Requests the friend list. It yields a mapped list only when code is 0 and the friend list is
     * non-empty. A non-zero code, a null list or an empty list all make the callback return an empty list.
     */
    public Observable<List<SelectFriendObserve>> loadFriendObservers() {
        return ApiClient.getInstance().create(FriendRemote.FriendApi.class)
                .queryFriends()
                .compose(new ContextCallAdapter<BaseEntity<FriendAndEmergencyEntity>>(null))
                .map(new Function<BaseEntity<FriendAndEmergencyEntity>, List<SelectFriendObserve>>() {
                    @Override
                    public List<SelectFriendObserve> apply(BaseEntity<FriendAndEmergencyEntity> baseBean) throws Exception {
                        if (baseBean.code == 0) {
                            // result is read only after the code check. Its friends list may still
                            // be null, which the next check handles.
                            List<Friend> Friendobservers = baseBean.result.friends;

                            if (null == Friendobservers || Friendobservers.size() <= 0) {
                                return new ArrayList<>();
                            }

                            // Sized to the friend count so the loop adds without resizing. The
                            // output keeps the response's order.
                            final List<SelectFriendObserve> observers = new ArrayList<>(Friendobservers.size());

                            for (Friend row : Friendobservers) {
                                // Identity, contact and online fields are copied one to one with
                                // no filtering, so duplicates in the response stay duplicates.
                                SelectFriendObserve FriendObserve = new SelectFriendObserve();
                                FriendObserve.setUserId(row.userId);
                                FriendObserve.setName(row.name);
                                FriendObserve.setMobile(row.mobile);
                                FriendObserve.setAvatar(row.avatar);
                                FriendObserve.setOnline(row.online);
                                // Address and createTime are set only when lastPosition exists.
                                // Otherwise they keep SelectFriendObserve's defaults.
                                if (null != row.lastPosition) {
                                    FriendObserve.setAddress(row.lastPosition.address);
                                    FriendObserve.setCreateTime(row.lastPosition.createTime);
                                }
                                observers.add(FriendObserve);
                            }
                            return observers;
                        }
                        return new ArrayList<>();
                    }
                });
    }

}
