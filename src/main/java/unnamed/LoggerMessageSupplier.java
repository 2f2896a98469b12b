/*
 * Supplies one of two fixed error messages, formatted with DatadogCoreTracerLogger.a and the
 * logger's b field, for use as a lazy message.
 */
package unnamed;

import com.datadog.trace.logger.DatadogCoreTracerLogger;

import kotlin.jvm.functions.Function0;

public final class LoggerMessageSupplier implements Function0 {
    public final int switching_field;
    public final DatadogCoreTracerLogger logger;

    public LoggerMessageSupplier(DatadogCoreTracerLogger datadogCoreTracerLogger, int i) {
        this.switching_field = i;
        this.logger = datadogCoreTracerLogger;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 gives the finalizing message; every other mode gives the request context message.
        switch (this.switching_field) {
            case 0:
                return DatadogCoreTracerLogger.a(this.logger.b, "Error while finalizing DDTracer.");
            default:
                return DatadogCoreTracerLogger.a(this.logger.b, "Error closing request context data");
        }
    }
}
