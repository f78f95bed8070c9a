/*
 * Loads the device's contacts, tags each with an index character and keeps the sorted result in a
 * shared field for later searches. readContacts requests READ_CONTACTS first and only then chains
 * into loadContacts. loadContacts reads, indexes and sorts on the io scheduler and stores the
 * list. searchContacts filters that stored list by label, so it depends on an earlier completed
 * load. Static helpers wrap access to the field and the sort.
 */
package app.contact;

import android.Manifest;
import android.content.Context;

import app.contacts.ContactLoader;
import app.contacts.ContactSortComparator;
import app.core.util.PinyinUtil;
import app.permission.core.PermissionHelper;
import app.permission.core.PermissionResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.framework.data.observe.MobileContactObserve;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactRepository {
    /**
     * Null until a load completes. Each load replaces it with the newly sorted list rather than
     * merging.
     */
    public List<MobileContactObserve> contacts;

    /**
     * Static entry point that loads without the permission step in readContacts. It returns a raw
     * Observable.
     */
    public static Observable loadContactsOf(ContactRepository contactRepository, String keyword, Context context) {
        return contactRepository.loadContacts(keyword, context);
    }

    public Observable<List<MobileContactObserve>> readContacts(String keyword, Context context) {
        return PermissionHelper.getInstance().requestMissing(Manifest.permission.READ_CONTACTS).flatMap(new Function<PermissionResult, ObservableSource<List<MobileContactObserve>>>() {
            @Override
            public ObservableSource<List<MobileContactObserve>> apply(PermissionResult permissionResult) throws Exception {
                // Any permission left ungranted makes the callback return an empty list instead of a
                // contact source, so contacts are never read without READ_CONTACTS.
                if (permissionResult.getPermissions() != null && permissionResult.getPermissions().size() > 0) {
                    return Observable.<List<MobileContactObserve>>just(new ArrayList<MobileContactObserve>());
                }
                return loadContacts(keyword, context);
            }
        });
    }

    public final Observable<List<MobileContactObserve>> loadContacts(String keyword, Context context) {
        // subscribeOn(io) makes both the contact read and the sort run off the subscribing thread.
        // Nothing runs until subscription.
        return Observable.just(keyword).subscribeOn(Schedulers.io()).map(new Function<String, List<MobileContactObserve>>() {
            @Override
            public List<MobileContactObserve> apply(String keyword) throws Exception {
                // The listener's onEmpty does nothing, so an empty read raises no extra signal
                // here.
                List<MobileContactObserve> mobileContactObserves = ContactLoader.loadContacts(keyword, context, new ContactLoader.ContactLoadListener() {
                    @Override
                    public void onEmpty() {
                    }
                });
                // The sorted list is stored before it is returned, so later searches see exactly
                // what this load emitted.
                setContacts(ContactRepository.this, sortContacts(ContactRepository.this, mobileContactObserves));
                return getContacts(ContactRepository.this);
            }
        });
    }

    public Observable<List<MobileContactObserve>> searchContacts(String keyword) {
        return Observable.just(keyword).subscribeOn(Schedulers.io()).map(new Function<String, List<MobileContactObserve>>() {
            @Override
            public List<MobileContactObserve> apply(String keyword) throws Exception {
                //定义个 新的容器来 保存筛选的数据
                List<MobileContactObserve> mobileContactObserves = new ArrayList<>();
                // Precondition: a load must have completed. Otherwise the field is null, and the
                // loop throws outside the try, ending the stream with an error.
                for (MobileContactObserve contact : (List<MobileContactObserve>) ContactRepository.getContacts(ContactRepository.this)) {
                    // The try wraps one contact at a time, so a contact with a null label is
                    // logged and skipped. A null keyword makes every check throw, which yields an
                    // empty list.
                    try {
                        // Example: keyword "li" keeps contacts labelled "Li Lei" and "Ali".
                        if ((contact.contactLabel.get().toLowerCase().contains(keyword.toLowerCase()))) {
                            mobileContactObserves.add(contact);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return mobileContactObserves;
            }
        });
    }

    public static List sortContacts(ContactRepository contactRepository, List mobileContactObserves) {
        return contactRepository.indexAndSort(mobileContactObserves);
    }

    public static List getContacts(ContactRepository contactRepository) {
        return contactRepository.contacts;
    }

    public static List setContacts(ContactRepository contactRepository, List contacts) {
        return contactRepository.contacts = contacts;
    }

    /**
     * 首字母分组相关业务
     */
    public final List<MobileContactObserve> indexAndSort(List<MobileContactObserve> mobileContactObserves) {
        // Null input returns null, not an empty list.
        List<MobileContactObserve> list = null;
        if (mobileContactObserves != null) {
            list = new ArrayList<>(mobileContactObserves.size());
            Set<Character> chars = new HashSet<>();
            for (int i = 0; i < mobileContactObserves.size(); i++) {
                MobileContactObserve friendEntity = mobileContactObserves.get(i);
                // The index comes from the first character of the label's pinyin, uppercased.
                String indexStr = PinyinUtil.getInstance().toPinyin(friendEntity.contactLabel.get()).substring(0, 1).toUpperCase();
                // Example: pinyin starting with "z" gives "Z", one starting with a digit gives
                // "☆", and anything else, such as a symbol, gives "#".
                if (indexStr.matches("[A-Z]")) {
                    friendEntity.setValue(indexStr.toUpperCase());
                    chars.add(indexStr.toUpperCase().charAt(0));
                } else if (indexStr.matches("[0-9]")) {
                    friendEntity.setValue("☆");
                    chars.add("☆".charAt(0));
                } else {
                    friendEntity.setValue("#");
                    chars.add("#".charAt(0));
                }
            }

            // Elements are copied into a new list before sorting, so the caller's list keeps its
            // order, though its contacts now carry the index values set above.
            list.addAll(mobileContactObserves);
            Collections.sort(list, new ContactSortComparator());
        }
        return list;
    }
}
