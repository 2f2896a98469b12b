/*
 * Maps any DatadogSpan to the stored long wrapped as a Kotlin ULong, so the same 64 bits are read
 * as unsigned; a null span throws at getClass.
 */
package unnamed;

import com.datadog.android.trace.api.span.DatadogSpan;

import kotlin.ULong;
import kotlin.jvm.functions.Function1;

public final class LongToULongMapper implements Function1 {
    public final long value;

    public LongToULongMapper(long value) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((DatadogSpan) obj).getClass();
        return new ULong(this.value);
    }
}
