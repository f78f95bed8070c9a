package app.network.adapter;

import android.content.Context;

import case_.do_.break_.if__2;
import case_.do_.char__2;
import case_.do_.try__2;
import case_.do_.else__2;
import case_.do_.class_.for__2;

import java.lang.ref.WeakReference;

/**
 * Holds the context weakly so this adapter does not keep it reachable. A null context is accepted,
 * and then context.get() returns null.
 */
public class ContextCallAdapter<T> implements else__2<T, T> {

    public WeakReference<Context> context;

    public ContextCallAdapter(Context context) {
        this.context = new WeakReference<>(context);
    }

    @Override
    public char__2<T> do__4(try__2<T> upstream) {
        return upstream.if__8(case_.do_.float_.do_.if__4())
                .if__5(new for__2<if__2>() {
                    @Override
                    public void do__4(if__2 disposable) throws Exception {
                        Context ctx = context.get();
                    }
                }).do__18(case_.do_.void_.if_.do_.do__4());
    }
}
