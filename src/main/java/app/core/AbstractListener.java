package app.core;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 事件监听器抽象类，实现自己需要的事件类型即可
 */
public abstract class AbstractListener<T> implements Observer<T> {
    /**
     * Every callback is empty, so subclasses override only what they need; onNext hands the value
     * to onSuccess.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
