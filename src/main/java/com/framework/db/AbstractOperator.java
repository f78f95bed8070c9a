/*
 * Wraps a greenDAO DAO with insert and delete operations and tells registered subscribers about
 * each change on the Android main thread. The notifying writes run the DAO call inside an
 * Observable chain and then loop over the subscribers with a numeric change code: 1 for a single
 * delete, 2 for a single insert, 3 for a batch delete and 4 for a batch insert. The NotNotify
 * variants call the DAO directly and tell no one. The delete operations first ask the subclass's
 * querySingle or queryAll which rows to remove, so those two methods decide what is deleted.
 */
package com.framework.db;

import android.annotation.SuppressLint;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import core.common.db.entity.Entity;
import core.common.log.Logger;

import java.util.HashSet;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

@SuppressLint("CheckResult")
public abstract class AbstractOperator<S extends AbstractOperator.Subscriber<T>, T extends Entity, V> implements IOperator<T> {
    public static final String TAG = "AbstractOperator";


    /**
     * Receives change notifications on the main thread, with type holding the change code and the
     * affected entity or list.
     */
    public interface Subscriber<T> {
        void onItemChanged(@DBCAnnotation.DBChange int type, T item);

        void onItemsChanged(@DBCAnnotation.DBChange int type, List<T> items);
    }

    public AbstractDao<T, V> mDao;
    /**
     * Each operation walks this set on the main thread, and a subscriber added twice is held only
     * once.
     */
    public final HashSet<S> subscribers = new HashSet<>();

    public AbstractOperator(AbstractDao<T, V> dao) {
        this.mDao = dao;
    }

    /**
     * The map step has no subscribeOn, so the DAO write runs on the caller's thread before the
     * method returns. i[0] therefore already holds the row id when it is returned. If the write
     * throws, -1 is returned. Subscribers are called later, once the main-thread scheduler runs
     * the posted result.
     */
    @Override
    public final long insertOrReplace(T t) {
        long[] i = {-1L};
        // A one-element array lets the anonymous Function write back a result that the enclosing
        // method can return.
        Observable.just(t)
                .map(new Function<T, Boolean>() {
                    @Override
                    public Boolean apply(T t) throws Exception {
                        i[0] = mDao.insertOrReplace(t);
                        Logger.log(TAG, "插入或更新成功：" + t);
                        return true;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // 2: 单个插入或更新
                        for (S s : subscribers) {
                            s.onItemChanged(2, t);
                        }


                    }
                });
        return i[0];
    }

    /**
     * The DAO batch write runs synchronously on the caller's thread inside one transaction.
     * Subscribers then receive the same list object on the main thread.
     */
    @Override
    public final void insertOrReplaceMultx(final List<T> t) {
        Observable.just(t)
                .map(new Function<List<T>, Boolean>() {
                    @Override
                    public Boolean apply(List<T> t) throws Exception {
                        mDao.insertOrReplaceInTx(t);
                        Logger.log(TAG, "批量插入或更新成功：" + t.size() + "," + t);
                        return true;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // 4: 批量插入或更新
                        for (S s : subscribers) {
                            s.onItemsChanged(4, t);
                        }

                    }
                });
    }

    /**
     * Deletion is two-step: the subclass's querySingle picks the stored entity, and each entity it
     * emits is deleted through delete(), which notifies. Query errors are only logged.
     */
    @Override
    public final void deleteSingle(final T t) {
        querySingle(t).subscribe(new SimpleObserver<T>() {
            @Override
            public void onNext(T t) {
                delete(t);
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, "删除失败：" + e);
            }

        });
    }

    @Override
    public final void deleteSingleNotNotify(final T t) {
        querySingle(t).subscribe(new SimpleObserver<T>() {
            @Override
            public void onNext(T t) {
                deleteNotNotify(t);
            }

            @Override
            public void onError(Throwable e) {

            }

        });
    }

    /**
     * Every list that queryAll emits is deleted through deleteMultx. An empty list is skipped, so
     * it causes no transaction and no notification.
     */
    @Override
    public final void deleteAll(final T t) {
        queryAll(t).subscribe(new SimpleObserver<List<T>>() {
            @Override
            public void onNext(List<T> ts) {
                if (ts.size() > 0) {
                    deleteMultx(ts);
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, "批量删除失败：" + e);
            }

        });
    }

    @Override
    public final void deleteAllNotNotify(final T t) {
        queryAll(t).subscribe(new SimpleObserver<List<T>>() {
            @Override
            public void onNext(List<T> ts) {
                if (ts.size() > 0) {
                    deleteMultxNotNotify(ts);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

        });
    }

    /**
     * Any DAO exception is caught and printed here, so callers get no signal that the write
     * failed.
     */
    @Override
    public final void insertOrReplaceMultxNotNotify(List<T> t) {
        try {
            mDao.insertOrReplaceInTx(t);
            Logger.log(TAG, "批量插入或更新成功：" + t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void insertOrReplaceNotNotify(T t) {
        try {
            mDao.insertOrReplace(t);
            Logger.log(TAG, "插入或更新成功：" + t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the insert paths, the DAO delete runs on the io scheduler, so this method returns
     * before the row is gone. Subscribers get code 1 on the main thread afterward.
     */
    private void delete(final T t) {
        Observable.just(t)
                .map(new Function<T, Boolean>() {
                    @Override
                    public Boolean apply(T t) throws Exception {
                        mDao.delete(t);
                        Logger.log(TAG, "删除成功：" + t);
                        return true;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // 1: 单个删除
                        for (S s : subscribers) {
                            s.onItemChanged(1, t);
                        }
                    }
                });

    }

    /**
     * Runs on whatever thread querySingle emitted on, and gives no notification.
     */
    private void deleteNotNotify(T t) {
        mDao.delete(t);
        Logger.log(TAG, "删除成功：" + t);
    }

    /**
     * The transactional delete runs on the io scheduler, and subscribers then get code 3 with the
     * same list.
     */
    private void deleteMultx(final List<T> t) {
        Observable.just(t)
                .map(new Function<List<T>, Boolean>() {
                    @Override
                    public Boolean apply(List<T> t) throws Exception {
                        mDao.deleteInTx(t);
                        Logger.log(TAG, "批量删除成功：" + t);
                        return true;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // 3: 批量删除
                        for (S s : subscribers) {
                            s.onItemsChanged(3, t);
                        }
                    }
                });
    }

    private void deleteMultxNotNotify(List<T> t) {
        mDao.deleteInTx(t);
        Logger.log(TAG, "批量删除成功：" + t);
    }

    /**
     * Each call returns a new greenDAO query builder for this DAO's table.
     */
    public QueryBuilder<T> getQuieryBuilder() {
        return mDao.queryBuilder();
    }

    public void registerSubscriber(S s) {
        subscribers.add(s);
    }


    public void unregisterSubscriber(S s) {
        subscribers.remove(s);
    }

    @Override
    public void init(Context context) {

    }

    /**
     * Lets the query observers above supply only onNext and onError, since subscription and
     * completion are ignored.
     */
    public abstract static class SimpleObserver<T> implements Observer<T> {

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {

        }

        @Override
        public void onComplete() {

        }
    }
}
