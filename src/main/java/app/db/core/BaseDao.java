package app.db.core;

import android.annotation.SuppressLint;

import try_.try_.goto_.entity.Copyable;
import app.core.log.AppLog;

import case_.do_.class_.for__2;
import case_.do_.class_.int__2;
import case_.do_.try__2;
import case_.do_.void_.if_.do_;

import com.framework.db.DBCAnnotation;

import java.util.HashSet;
import java.util.Iterator;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

@SuppressLint("CheckResult")
public abstract class BaseDao {
    public AbstractDao dao;
    /**
     * Raw set of DataObserver; duplicates are ignored and notification order is undefined.
     */
    public final HashSet observers = new HashSet();

    public BaseDao(AbstractDao dao) {
        this.dao = dao;
    }

    public QueryBuilder getQueryBuilder() {
        return dao.queryBuilder();
    }

    public final long saveEntity(Copyable entity) {
        // An array, so the inner class can write the id; it stays -1 if the insert has not run
        // before return.
        final long[] id = {-1};
        try__2.if__4(entity)
                .if__7(new int__2<Copyable, Boolean>() {
                    @Override
                    public Boolean apply(Copyable copyable) throws Exception {
                        // insertOrReplace overwrites a row with the same key and returns its row
                        // id.
                        id[0] = dao.insertOrReplace(copyable);
                        AppLog.info("AbstractOperator", "插入或更新成功：" + copyable);
                        return true;
                    }
                })
                .do__18(do_.do__4())
                .for__5(new for__2<Boolean>() {
                    @Override
                    public void do__4(Boolean aBoolean) throws Exception {
                        // Observers must not be added or removed inside onDataChanged, or the
                        // HashSet iterator throws.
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
