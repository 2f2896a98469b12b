/*
 * Compare-and-set helper for an object field addressed by a raw Unsafe offset.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgyh;

import sun.misc.Unsafe;

public abstract class UnsafeFieldUpdater {
    /**
     * n must be a field offset valid for target, and the comparison is by reference, so o must be
     * the exact object stored.
     */
    public static boolean compareAndSetObjectField(final Unsafe unsafe, final zzgyh target, final long n, final Object o, final Object o2) {
        // Retries while the field still holds the expected value.
        do {
            if (unsafe.compareAndSwapObject(target, n, o, o2)) {
                return true;
            }
        } while (unsafe.getObject(target, n) == o);
        return false;
    }
}
