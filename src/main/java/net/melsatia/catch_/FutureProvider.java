/*
 * Contract for submitting a keyed job and getting back its Future.
 */
package net.melsatia.catch_;

import java.util.concurrent.Future;

public interface FutureProvider {
    Future submit(Key p1);
    public static interface Key {
    }
}
