// Stand-in for a byte array pool of an image library bundled with the ads code (not served): reuses byte buffers.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public final class zm {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    /** A buffer of at least size bytes. */
    public synchronized byte[] get(int size) {
        for (byte[] array : free) {
            if (array.length >= size) {
                free.remove(array);
                return array;
            }
        }
        return new byte[size];
    }

    /** Gives array back for reuse. */
    public synchronized void put(byte[] array) {
        free.push(array);
    }
}
