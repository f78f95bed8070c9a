/*
 * Applies a fixed threading policy to an Observable: upstream work runs on the RxJava io
 * scheduler, and items, errors and completion are delivered on the Android main thread. The
 * context is held only through a weak reference, so the adapter does not keep it from being
 * collected.
 */
package app.network.adapter;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class ContextCallAdapter<T> implements ObservableTransformer<T, T> {

    public WeakReference<Context> context;

    public ContextCallAdapter(Context context) {
        this.context = new WeakReference<>(context);
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Context ctx = context.get();
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }
}
