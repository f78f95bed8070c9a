/*
 * Stores eight int arguments in numbered slots of the given builder, between a call that receives
 * the count 8 and a final call whose return value is passed back.
 */
package app.cache.core;

import app.cache.core.v3;
import app.cache.core.w3;

public final class IntArgsEncoder extends w3 {
    // Writes a table of eight int fields, highest slot first.
    public static int writeIntArgs(v3 fbb, int val1, int val2, int val3, int val4,
                                   int val5, int val6, int val7, int val8) {
        fbb.if__4(8);
        // Each value goes to the slot one below its argument number, so val8 lands in slot 7 and
        // val1 in slot 0.
        fbb.do__14(7, val8);
        fbb.do__14(6, val7);
        fbb.do__14(5, val6);
        fbb.do__14(4, val5);
        fbb.do__14(3, val4);
        fbb.do__14(2, val3);
        fbb.do__14(1, val2);
        fbb.do__14(0, val1);
        return fbb.if__6();
    }
}
