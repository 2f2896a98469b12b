package com.peltador.android.eventtracker

import android.app.Application
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator
import com.peltador.android.eventtracker.di.DaggerEventTrackerComponent
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Metadata
import com.peltador.android.eventtracker.reporting.EventMilestone
import com.peltador.android.sharedkeyvalue.KnownNytApps
import com.peltador.android.sharedkeyvalue.SharedKeyValueStore
import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * The app's event tracker: events go to the running [coordinator], each with the [globalData]
 * (user type, ids, offline flag) merged under its own data.
 */
object EventTracker {
    const val CLIENT_LIB = "android-eventtracker"
    const val HOW = "native"

    @JvmField
    val lock = Any()

    /** Values every later event carries; a null value is sent as null. */
    val globalData: MutableMap<String, Any?> = Collections.synchronizedMap(LinkedHashMap())

    @Volatile
    var coordinator: DefaultEventCoordinator = DefaultEventCoordinator()

    fun send(pageContext: PageContext, subject: EventSubject, data: Map<String, Any?>) {
        val eventData = synchronized(globalData) { LinkedHashMap(globalData) }.apply { putAll(data) }
        coordinator.send(pageContext, subject, eventData)
    }

    fun sendEvent(pageContext: PageContext, subject: EventSubject, properties: Map<String, Any?> = emptyMap()) =
        send(pageContext, subject, properties)

    /**
     * Sends [data] as a push delivery on a fresh page context (the coordinator hands it to the
     * event gate); a failure is returned, not thrown.
     */
    fun track(data: Map<String, Any?>): Result<Unit> =
        runCatching { send(PageContext(), EventSubject.Custom("push_notification_delivery"), data) }

    /** Where events are uploaded. The tracker's hosts are not in the tree: these are placeholders. */
    enum class Environment(val baseUrl: String) {
        PRODUCTION("https://et.publisher.example/"),
        STAGING("https://et.stg.publisher.example/"),
    }

    /** What a coordinator is built with. */
    class Configuration(
        @JvmField val appName: String,
        @JvmField val endpoint: String,
        @JvmField val metadata: Metadata?,
        @JvmField val reportInterval: Long = 30,
        @JvmField val reportIntervalUnit: TimeUnit = TimeUnit.SECONDS,
        @JvmField val reportBatchSize: Int = 100,
        @JvmField val sessionTimeout: Long = 30,
        @JvmField val sessionTimeoutUnit: TimeUnit = TimeUnit.MINUTES,
        /** Where the session is shared with the other known apps; null keeps it to this app. */
        @JvmField val sharedStore: DefaultCrossAppKeyValueStore? = null,
        @JvmField val sharedValueListener: ((String, String) -> Unit)? = null,
        @JvmField val environment: Environment = Environment.PRODUCTION,
    )

    /**
     * Builds a coordinator for the app: its events go out as [appName] to the [environment]'s
     * endpoint (or [endpoint], when set), and the [milestoneCallbacks] hear of them. With
     * [shareData], the session is shared with the [knownApps] through their shared key-value
     * providers, and the [sharedValueListener] hears each shared value (key and value) it takes.
     */
    class Builder(private val application: Application) {
        var appName: String? = null
        var environment: Environment = Environment.PRODUCTION
        var endpoint: String? = null
        var milestoneCallbacks: MutableSet<EventMilestone.Callback>? = null
        var shareData = false
        var knownApps: List<String> = KnownNytApps.providerAuthorities
        var sharedValueListener: ((String, String) -> Unit)? = null

        /** Lets [config] set this builder's members. */
        fun configure(config: Builder.() -> Unit) = apply(config)

        fun build(): DefaultEventCoordinator {
            val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            val configuration = Configuration(
                appName = requireNotNull(appName) { "appName" },
                endpoint = endpoint ?: environment.baseUrl,
                metadata = Metadata(
                    version = packageInfo.versionName,
                    buildNumber = PackageInfoCompat.getLongVersionCode(packageInfo).toString(),
                    osVersion = Build.VERSION.RELEASE,
                    deviceType = "mobile",
                ),
                sharedStore = if (shareData) SharedKeyValueStore.create(application, "eventtracker", knownApps) else null,
                sharedValueListener = sharedValueListener,
                environment = environment,
            )
            milestoneCallbacks?.let { EventMilestone.callbacks.addAll(it) }
            return DefaultEventCoordinator().also {
                DaggerEventTrackerComponent.builder()
                    .application(application)
                    .configuration(configuration)
                    .build()
                    .inject(it)
            }
        }
    }
}
