/*
 * Function object holding three captured values, where kind selects one of three bodies. Kind 0
 * calls a on an awaiter and then may decrement its queue's atomic counter. Kind 1 gives a value
 * taken from the address, together with the handshake's list, to the certificate chain cleaner
 * held by the pinner, and returns the cleaner's result. Any other kind passes a message and the
 * third value to a static logger call. Fields are cast back by kind, so they must be filled in the
 * order that kind expects.
 */
package unnamed

import androidx.compose.runtime.internal.AwaiterQueue
import com.datadog.trace.logger.DatadogCoreTracerLogger
import kotlin.jvm.internal.Ref
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.tls.CertificateChainCleaner
import java.util.concurrent.atomic.AtomicInteger

class ThreeCaptureFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val awaiter = first as AwaiterQueue.Awaiter
                val queue = second as AwaiterQueue
                val ref = third as Ref.IntRef
                awaiter.a()
                val counter: AtomicInteger = queue.c
                val element = ref.element
                var current: Int
                // Decrements the counter only while its 4-bit field at bit 27 still equals the captured value.
                do {
                    // Example: with element 2 and counter 0x10000005, the field (0x10000005 ushr
                    // 27) and 0xf is 2, so the counter becomes 0x10000004. If the field reads 3,
                    // the same value is written back and the loop ends unchanged; it repeats only
                    // when another thread changes the counter between get and compareAndSet.
                    current = counter.get()
                } while (!counter.compareAndSet(
                        current,
                        if (((current ushr 27) and 0xf) == element) current - 1 else current
                    )
                )
                Unit
            }
            1 -> {
                val pinner = first as CertificatePinner
                val handshake = second as Handshake
                val address = third as Address
                val cleaner: CertificateChainCleaner = pinner.b
                val list: List<*> = handshake.a()
                // The cleaner's return value becomes the function's result for this kind.
                cleaner.a(address.h.d, list)
            }
            else -> {
                val logger = first as DatadogCoreTracerLogger
                val message = second as String
                // third is passed on as it is and may be null.
                DatadogCoreTracerLogger.c(logger.b, message, third)
            }
        }
    }
}
