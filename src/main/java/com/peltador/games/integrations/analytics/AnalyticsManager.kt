/*
 * Fans analytics events and queued processor actions out to registered processors, gated by a
 * directive that decides which processors may run. Incoming events and actions wait in replay
 * buffers until the first setDirective call, which registers allowed processors and subscribes
 * them on the IO scheduler. Later directives register newly allowed processors and opt out the
 * disallowed ones.
 */
package com.peltador.games.integrations.analytics

import android.content.Context
import android.content.Intent
import com.appsflyer.MultipleInstallBroadcastReceiver
import com.peltador.games.integrations.analytics.appsflyer.AppsFlyerProcessor
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.analytics.base.UserStatus
import com.peltador.games.integrations.analytics.base.capabilities.InstallAttributor
import com.peltador.games.integrations.analytics.base.capabilities.PushMessenger
import com.peltador.games.integrations.analytics.purr.PurrDirective
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Distributes and manages analytics events.
 */
@Singleton
class AnalyticsManager @Inject constructor(inboundEventChannel: Subject<Any>) {

    /**
     * Properties shared by every event, such as whether the device is offline.
     */
    data class Properties(val offline: Boolean = false)

    val properties = MutableStateFlow(Properties())

    /**
     * Copy-on-write, so the IO-thread action subscriber can iterate the list while addProcessor
     * appends to it.
     */
    internal val processors = CopyOnWriteArrayList<AnalyticsProcessor>()
    /**
     * Keeps only the last 50 events for late subscribers, so if 60 events arrive before the first
     * directive, only events 11 to 60 reach processors.
     */
    private val inboundEvents = ReplaySubject.createWithSize<AnalyticsEvent>(50)
    /**
     * Holds up to 20 actions; the one subscriber created by startListening replays them and
     * applies each to the processors that are enabled when it runs.
     */
    private val actions = ReplaySubject.createWithSize<(AnalyticsProcessor) -> Unit>(20)
    private val directive = AtomicReference<PurrDirective?>()
    /**
     * Ensures register() runs at most once per processor, even across repeated directive changes.
     */
    private val handledProcessors = mutableMapOf<AnalyticsProcessor, Boolean>()
    /**
     * Set only after startListening has subscribed, so from then on newly initialized processors
     * subscribe to events themselves.
     */
    @Volatile
    private var listening = false

    /**
     * Items that are not AnalyticsEvent are ignored.
     */
    init {
        inboundEventChannel
            .subscribe { event ->
                if (event is AnalyticsEvent) publishEvent(event)
            }
    }

    private fun initializeProcessor(processor: AnalyticsProcessor) {
        if (isEnabled(processor) && !handledProcessors.containsKey(processor)) {
            processor.register()
            handledProcessors[processor] = true
            // While the first directive is still initializing, listening is false and
            // startListening does the subscribing, so a processor does not get a second event
            // subscription.
            if (listening) {
                inboundEvents
                    .observeOn(Schedulers.io())
                    .subscribe { processor.trackEvent(it) }
            }
        }
    }

    private fun initializeAll() {
        processors.forEach {
            initializeProcessor(it)
        }
        // Runs after registration, so each processor is registered before replayed actions and
        // events reach it.
        startListening()
    }

    /**
     * With no directive set, every processor is disallowed; otherwise the directive's rank must be
     * at least the processor's priority.
     */
    internal fun isEnabled(processor: AnalyticsProcessor) =
        directive.get()?.let { it.rank >= processor.getPriority() } ?: false


    private fun publishEvent(event: AnalyticsEvent) =
        inboundEvents.onNext(event)

    private fun startListening() {
        actions
            .observeOn(Schedulers.io())
            .subscribe { action ->
                processors
                    .filter { isEnabled(it) }
                    .forEach { action(it) }
            }
        processors
            .filter { isEnabled(it) }
            .forEach { processor ->
                inboundEvents
                    .observeOn(Schedulers.io())
                    .subscribe { processor.trackEvent(it) }
            }
        listening = true
    }

    fun addProcessor(processor: AnalyticsProcessor) {
        processors.add(processor)
        // Without a directive the processor just waits in the list until the first setDirective
        // initializes it with the rest.
        if (directive.get() != null) {
            initializeProcessor(processor)
        }
    }

    fun setDirective(directive: PurrDirective) {
        // Only the first directive starts listening; later ones start newly allowed processors and
        // opt out the disallowed ones.
        if (this.directive.getAndSet(directive) == null) {
            initializeAll()
        } else {
            // initializeProcessor skips processors it has already handled, so only newly allowed
            // ones register here.
            processors
                .filter { isEnabled(it) }
                .forEach { initializeProcessor(it) }
            // optOut is called on every disallowed processor each time, including ones that were
            // never registered.
            processors
                .filter { !isEnabled(it) }
                .forEach { it.optOut() }
        }
    }

    fun setPushToken(token: String) {
        // The action is queued and replayed, so a token set before any directive reaches
        // PushMessenger processors once listening starts; other processors skip it.
        actions.onNext { processor ->
            processor.safeLet<PushMessenger> {
                onNewToken(token)
            }
        }
    }

    /**
     * Passes the install broadcast on to AppsFlyer's receiver when the install attributor's
     * AppsFlyer flag is on; other processors skip it.
     */
    fun reportInstall(context: Context, intent: Intent) {
        actions.onNext { processor ->
            if (processor is InstallAttributor &&
                (processor as AppsFlyerProcessor).featureFlagChecker.isEnabled("android_appsFlyerEnabled")) {
                MultipleInstallBroadcastReceiver().onReceive(context, intent)
            }
        }
    }

    /**
     * A null regiId is passed on as an empty string.
     */
    fun updateUserProfileInfo(userStatus: UserStatus, regiId: String?) =
        actions.onNext { it.updateUserStatus(userStatus, regiId.orEmpty()) }
}
