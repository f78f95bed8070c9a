/*
 * Wraps a greenDAO dao to insert or replace entities and then tell registered observers about each
 * save on the Android main thread. Callers add DataObserver instances to the shared observers set,
 * and saveEntity writes at once and schedules the notifications.
 */
package app.db.core;

import android.annotation.SuppressLint;

import try_.try_.goto_.entity.Copyable;
import app.core.log.AppLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.framework.db.DBCAnnotation;

import java.util.HashSet;
import java.util.Iterator;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Suppresses the lint warning for the Disposable returned by subscribe in saveEntity, which is
 * ignored.
 */
@SuppressLint("CheckResult")
/**
 * @param <O> the type its observers are told about
 * @param <T> the entity type
 * @param <K> the entity's key type
 */
public abstract class BaseDao<O, T, K> {
    public AbstractDao dao;
    /**
     * Every element must implement DataObserver, since each one is cast during notification.
     */
    public final HashSet observers = new HashSet();

    public BaseDao(AbstractDao dao) {
        this.dao = dao;
    }

    public QueryBuilder getQueryBuilder() {
        return dao.queryBuilder();
    }

    public final long saveEntity(Copyable entity) {
        // A one-element array lets the anonymous function write the row id back.
        final long[] id = {-1};
        // There is no subscribeOn, so the map step runs on the calling thread during subscribe and
        // id[0] is set before the return. Only the observer loop is posted to the main thread, and
        // it runs later.
        Observable.just(entity)
                .map(new Function<Copyable, Boolean>() {
                    @Override
                    public Boolean apply(Copyable copyable) throws Exception {
                        id[0] = dao.insertOrReplace(copyable);
                        AppLog.info("AbstractOperator", "插入或更新成功：" + copyable);
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        final Iterator it = observers.iterator();
                        while (it.hasNext()) {
                            ((BaseDao.DataObserver) it.next()).onDataChanged(2, entity);
                        }
                    }
                });
        return id[0];
    }

    public interface DataObserver<T> {
        void onDataChanged(@DBCAnnotation.DBChange int action, T id);
    }
}
