/*
 * Static helpers that each build an exception and throw it, never returning normally. The three
 * string helpers route through sneakyThrow, so a checked exception such as
 * GeneralSecurityException leaves them without a throws clause.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzicf;
import com.google.android.gms.internal.ads.zzicg;
import com.google.android.gms.internal.play_billing.zzhb;

import java.security.GeneralSecurityException;

public final class ThrowHelper {

    public static void throwSecurityException() throws zzicf {
        throw new zzicf();
    }

    public static void throwLengthTooLarge(int i, int i2) {
        throw new IllegalArgumentException("Length too large: " + i + i2);
    }

    public static void throwLengthTooLargeDetailed(int i, int i2, int i3) {
        StringBuilder sb2 = new StringBuilder(i);
        sb2.append((Object) "Length too large: ");
        sb2.append(i2);
        sb2.append(i3);
        throw new IllegalArgumentException(sb2.toString());
    }

    public static void throwSubfieldNullSource(int i, Object obj) {
        // A null obj makes toString throw NullPointerException before the IllegalStateException is
        // created.
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj.toString());
    }

    public static void throwProtoException(String str) {
        throw sneakyThrow(new zzhb(str));
    }

    public static void throwGeneralSecurity(String str) {
        throw sneakyThrow(new GeneralSecurityException(str));
    }

    public static void throwCryptoException(String str) {
        throw sneakyThrow(new zzicg(str));
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the throwable is rethrown as
        // is; the RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
