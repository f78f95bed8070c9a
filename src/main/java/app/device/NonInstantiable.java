package app.device;

/**
 * Final class with no fields; its one method exists only to throw.
 */
public final class NonInstantiable {
    // Always fails with a NullPointerException.
    public final void throwNull() {
        throw null;
    }
}
