package app.cache.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceState {
    /**
     * Starts at 0, which only start() can leave.
     */
    public static AtomicInteger state = new AtomicInteger(0);

    // Allowed transitions: 0->1, 1->2/4, 2->3/4, 3->2/4, 4->1
    public static void transition(int newState) {
        // A request outside the allowed transitions leaves the state unchanged, e.g. resume()
        // while in 0 or 1 does nothing.
        int stateValue = state.get();
        if (stateValue != 0) {
            if (stateValue != 1) {
                if (stateValue != 2) {
                    if (stateValue != 3) {
                        if (stateValue == 4 && newState == 1) {
                            state.set(newState);
                        }
                    } else if (newState == 2 || newState == 4) {
                        state.set(newState);
                    }
                } else if (newState == 3 || newState == 4) {
                    state.set(newState);
                }
            } else if (newState == 4 || newState == 2) {
                state.set(newState);
            }
        } else if (newState == 1) {
            state.set(newState);
        }
    }

    public static void stop() {
        transition(4);
    }

    public static void pause() {
        transition(2);
    }

    public static void resume() {
        transition(3);
    }

    /**
     * States 1, 2 and 3 count as active, so a paused service is still active; 0 and 4 are not.
     */
    public static boolean isActive() {
        return state.get() > 0 && state.get() < 4;
    }

    public static boolean isPaused() {
        return state.get() == 2;
    }

    public static void start() {
        transition(1);
    }
}
