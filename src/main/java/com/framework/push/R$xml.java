/*
 * Holds two named int constants for xml entries, copied into callers at compile time.
 */
package com.framework.push;

public final class R$xml {
    public static final int file_paths = 2131755009;
    public static final int network_security_config = 2131755010;

    public R$xml() {
    }
}
