/*
 * Builds a hash by starting at 17 and folding in each value as hash = 37 * hash + valueHash, with
 * int overflow wrapping. appendObject picks the handling by runtime type. Primitive arrays are
 * folded element by element. Object arrays go through appendArray, which calls appendObject again
 * for nested elements. Any other object adds its own hashCode. The result is read through getHash
 * or hashCode, which return the same value. Order matters, so the same values appended in a
 * different order usually give a different hash.
 */
package app.cache.core;

public final class HashBuilder {
    public final int multiplier = 37;
    public int hash = 0;

    public HashBuilder() {
        hash = 17;
    }

    public final HashBuilder appendLong(long n) {
        // A long is folded to an int by XORing its upper and lower halves, using an arithmetic
        // shift. For example, n = 1 gives 1, so a fresh builder goes from 17 to 37 * 17 + 1 = 630.
        this.hash = (multiplier * this.hash) + ((int) (n ^ (n >> 32)));
        return this;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    public final HashBuilder appendObject(Object obj) {
        // null only multiplies by 37, the same as adding 0, so null and an object whose hashCode
        // is 0 contribute the same. An empty array leaves the hash unchanged, so it differs from
        // null.
        if (obj == null) {
            this.hash *= multiplier;
            return this;
        }

        Class<?> cls = obj.getClass();
        if (cls.isArray()) {
            if (obj instanceof long[]) {
                long[] arr = (long[]) obj;
                if (arr == null) {
                    this.hash *= multiplier;
                } else {
                    for (int i = 0; i < arr.length; i++) appendLong(arr[i]);
                }
                return this;
            }

            if (obj instanceof int[]) {
                int[] arr = (int[]) obj;
                if (arr == null) {
                    this.hash *= multiplier;
                } else {
                    for (int i = 0; i < arr.length; i++) {
                        int n = arr[i];
                        // int elements are added as they are.
                        this.hash = (multiplier * this.hash) + n;
                    }
                }
                return this;
            }

            if (obj instanceof short[]) {
                short[] arr = (short[]) obj;
                if (arr == null) {
                    this.hash *= multiplier;
                } else {
                    for (int i = 0; i < arr.length; i++) {
                        int n = arr[i];
                        this.hash = (multiplier * this.hash) + n;
                    }
                }
                return this;
            }

            if (obj instanceof char[]) {
                char[] arr = (char[]) obj;
                if (arr == null) {
                    this.hash *= multiplier;
                } else {
                    for (int i = 0; i < arr.length; i++) {
                        int n = arr[i];
                        this.hash = (multiplier * this.hash) + n;
                    }
                }
                return this;
            }

            if (obj instanceof byte[]) {
                byte[] arr = (byte[]) obj;
                if (arr == null) {
                    this.hash *= multiplier;
                } else {
                    for (int i = 0; i < arr.length; i++) {
                        // byte and short elements are widened with their sign, so (byte) 0xFF adds
                        // -1, while char elements widen without a sign.
                        int n = arr[i];
                        this.hash = (multiplier * this.hash) + n;
                    }
                }
                return this;
            }

            if (obj instanceof double[]) {
                double[] arr = (double[]) obj;
                if (arr == null) {
                    this.hash *= multiplier;
                } else {
                    for (int i = 0; i < arr.length; i++) {
                        // Doubles go through their long bit pattern and then appendLong. Floats
                        // use their int bit pattern. Because of this, 0.0 and -0.0 hash
                        // differently.
                        long n = Double.doubleToLongBits(arr[i]);
                        appendLong(n);
                    }
                }
                return this;
            }

            if (obj instanceof float[]) {
                float[] arr = (float[]) obj;
                if (arr == null) {
                    this.hash *= multiplier;
                } else {
                    for (int i = 0; i < arr.length; i++) {
                        int n = Float.floatToIntBits(arr[i]);
                        this.hash = (multiplier * this.hash) + n;
                    }
                }
                return this;
            }

            if (obj instanceof boolean[]) {
                boolean[] arr = (boolean[]) obj;
                if (arr == null) {
                    this.hash *= multiplier;
                } else {
                    for (int i = 0; i < arr.length; i++) {
                        // true contributes 0, false contributes 1
                        int n = arr[i] ? 1 : 0;
                        this.hash = (multiplier * this.hash) + (n ^ 1);
                    }
                }
                return this;
            }

            // Every primitive array type is handled above, so what reaches here is an array of
            // references. It is walked element by element, and nested arrays are hashed
            // recursively.
            appendArray((Object[]) obj);
            return this;
        }

        // A non-array object contributes through its own hashCode, so two equal objects add the
        // same amount only if their hashCode agrees.
        this.hash = (multiplier * this.hash) + obj.hashCode();
        return this;
    }

    public final HashBuilder appendArray(Object[] arr) {
        if (arr == null) {
            this.hash *= multiplier;
            return this;
        }

        for (int i = 0; i < arr.length; i++) appendObject(arr[i]);
        return this;
    }

    public final int getHash() {
        return this.hash;
    }
}
