/*
 * Lets one object serve Crashlytics as a breadcrumb source, an analytics event logger and a
 * handler for a Deferred provider. Each callback forwards its arguments to a static method on
 * AnalyticsDeferredProxy, always with the stored proxy as the first argument, so all three routes
 * act on the same proxy.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsDeferredBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    /**
     * Set once in the constructor and shared by handle, logEvent and registerBreadcrumbHandler.
     */
    public final AnalyticsDeferredProxy proxy;

    public CrashlyticsDeferredBridge(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy.a(proxy, provider);
    }

    @Override
    public final void logEvent(String name, Bundle params) {
        AnalyticsDeferredProxy.b(proxy, name, params);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c(proxy, breadcrumbHandler);
    }
}
