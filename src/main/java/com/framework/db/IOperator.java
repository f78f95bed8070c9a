/*
 * Sets out the storage operations for one entity type: single and batch insert-or-replace, and
 * deletes driven by the two query methods. Each write comes in two forms, one that notifies
 * subscribers and one that does not. As an ARouter IProvider, implementations also receive
 * init(Context).
 */
package com.framework.db;

import android.annotation.SuppressLint;

import io.reactivex.Observable;

import com.alibaba.android.arouter.facade.template.IProvider;

import core.common.db.entity.Entity;

import java.util.List;

@SuppressLint("CheckResult")
public interface IOperator<T extends Entity> extends IProvider {


    /**
     * 插入或更新单个实体，并通知观察者
     */
    long insertOrReplace(final T t);

    /**
     * 批量插入或更新，并通知观察者
     */
    void insertOrReplaceMultx(final List<T> t);

    /**
     * 删除单个实体，并通知观察者
     */
    void deleteSingle(final T t);

    /**
     * 删除所有实体，并通知观察者
     */
    void deleteAll(final T t);

    /**
     * Same write as insertOrReplace, but subscribers are not told.
     */
    void insertOrReplaceNotNotify(final T t);

    void insertOrReplaceMultxNotNotify(List<T> t);

    void deleteSingleNotNotify(final T t);

    void deleteAllNotNotify(final T t);

    /**
     * The delete-all operations remove every non-empty list this Observable emits.
     */
    Observable<List<T>> queryAll(final T t);

    /**
     * The single-delete operations remove each entity this Observable emits.
     */
    Observable<T> querySingle(final T t);

}
