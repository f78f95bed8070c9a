/*
 * Runs a one-time initialization call the first time init is invoked; the atomic flag and the
 * class lock keep any later call from repeating it.
 */
package net.belvonia.class_;

import anet.channel.monitor.b;

import java.util.concurrent.atomic.AtomicBoolean;

public class InitOnce {
    public static AtomicBoolean initialized;
    
    static {
        InitOnce.initialized = new AtomicBoolean(false);
    }
    
    public InitOnce() {
        super();
    }
    
    public static synchronized void init() {
        if(InitOnce.initialized.compareAndSet(false, true)) {
            b.a().d();
        }
    }
}
