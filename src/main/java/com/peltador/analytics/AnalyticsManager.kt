package com.peltador.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.peltador.games.integrations.analytics.base.UserStatus
import io.reactivex.subjects.ReplaySubject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import unnamed.AnalyticsEvent
import unnamed.AnalyticsProcessor
import unnamed.Directive
import unnamed.EventChannel
import unnamed.InstallProcessor
import unnamed.PushProcessor
import unnamed.SchedulerProvider

open class AnalyticsManager(inboundEventChannel: unnamed.EventChannel<unnamed.AnalyticsEvent>) {
    init {
        inboundEventChannel.subscribe { dispatchEvent(it) }
    }

    private val processors = CopyOnWriteArrayList<AnalyticsProcessor>()
    /**
     * Only the latest 50 events are kept for replay, so a processor that starts receiving later
     * sees at most those 50 and older ones are dropped.
     */
    private val events: ReplaySubject<AnalyticsEvent> = ReplaySubject.createWithSize(MaxEventQueueItems)
    /**
     * Tasks are queued like events and capped at 20. Each task is a function applied to every
     * ready processor.
     */
    private val pendingTasks: ReplaySubject<(AnalyticsProcessor) -> Unit> =
        ReplaySubject.createWithSize(MaxProcessorTaskQueueItems)
    private val directive = AtomicReference<Directive>()
    /**
     * Records which processors have had initialize() called, so each is initialized at most once
     * even across repeated directive updates.
     */
    private val initializedProcessors = LinkedHashMap<AnalyticsProcessor, Boolean>()

    // initialize the processor when start to receive events.
    private fun initProcessor(processor: AnalyticsProcessor) {
        // A processor is initialized only once the directive meets its required version and it has
        // not been initialized before.
        if (isProcessorReady(processor) && !initializedProcessors.containsKey(processor)) {
            processor.initialize()
            initializedProcessors.put(processor, true)
        }
    }

    // initialize the processors when the "directive" is updated the first time
    private fun initAllProcessors() {
        processors.forEach { processor -> initProcessor(processor) }
        subscribeProcessors()
    }

    private fun isProcessorReady(processor: AnalyticsProcessor): Boolean {
        // When the directive is updated and has the required version, the processor is ready to
        // receive events.
        val directive = this.directive.get()
        // With no directive yet, no processor is ready. For example, directive version 3 readies
        // processors requiring versions 1 through 3.
        return directive != null && directive.version() >= processor.requiredVersion()
    }

    // Hands the queued tasks and events to the processors that are ready.
    @SuppressLint("RxLeakedSubscription", "RxSubscribeOnError", "CheckResult")
    private fun subscribeProcessors() {
        // The readiness filter is applied when each task arrives, not when the task was queued.
        pendingTasks
            .o0(SchedulerProvider.background())
            .j0 { task ->
                processors.filter { processor ->
                    isProcessorReady(processor)
                }.forEach { task(it) }
            }

        // Each processor that is ready at this point gets its own stream of replayed events.
        processors.filter { processor ->
            isProcessorReady(processor)
        }.forEach { processor ->
            events
                .o0(SchedulerProvider.background())
                .j0 { event -> processor.process(event) }
        }
    }

    // Gives a single processor its own stream of replayed events.
    @SuppressLint("RxLeakedSubscription", "RxSubscribeOnError", "CheckResult")
    private fun subscribeEvents(processor: AnalyticsProcessor) {
        events
            .o0(SchedulerProvider.background())
            .j0 { event -> processor.process(event) }
    }

    fun dispatchEvent(event: AnalyticsEvent) {
        events.onNext(event)
    }

    fun maybeHandleDeepLinkFromPush(context: Context, intent: Intent) {
        // The task is applied to every ready processor, and those that are not PushProcessor
        // ignore it.
        pendingTasks.onNext { processor ->
            (processor as? PushProcessor)?.handleDeepLinkFromPush(context, intent)
        }
    }

    fun maybeHandleFirebaseMessengerData(dataFromPush: Map<String, String>) {
        pendingTasks.onNext { processor ->
            (processor as? PushProcessor)?.handleFirebaseMessengerData(dataFromPush)
        }
    }

    fun addProcessor(processor: AnalyticsProcessor) {
        processors.add(processor)

        // When a new processor is added, if the directive is already updated,
        // then initialize it. Otherwise, initialization will
        // be handled when directive update the first time at:
        // "updateDirective" -> "initAllProcessors"
        if (directive.get() != null) {
            // Initializes now only if this processor's required version is already met.
            val wasInitialized = initializedProcessors.containsKey(processor)
            initProcessor(processor)
            if (!wasInitialized && initializedProcessors.containsKey(processor)) subscribeEvents(processor)
        }
    }

    fun reportInstall(context: Context, intent: Intent) {
        pendingTasks.onNext { processor ->
            (processor as? InstallProcessor)?.reportInstall(context, intent)
        }
    }

    fun setPersistentProperty(key: String, value: Boolean) {
        pendingTasks.onNext { processor ->
            processor.setPersistentProperty(key, value)
        }
    }

    fun updateDirective(directive: Directive) {
        // getAndSet returns the previous value, so only the first directive update takes this
        // branch.
        if (this.directive.getAndSet(directive) == null) { // Initialization
            this.initAllProcessors()
        } else { // Contain valid directive when updating.

            // Initialize the processors that are not initialized yet for this version
            processors.filter { isProcessorReady(it) }.forEach {
                val wasInitialized = initializedProcessors.containsKey(it)
                initProcessor(it)
                if (!wasInitialized && initializedProcessors.containsKey(it)) subscribeEvents(it)
                it.setDisabled(false)
            }
            // Processors whose required version exceeds the new directive's version are disabled
            // and their cache cleared.
            processors.filter { !isProcessorReady(it) }.forEach {
                // Disable the processors that are not ready and clear their cache
                it.setDisabled(true)
                it.clearCache()
            }
        }
    }

    fun setPushToken(token: String) {
        pendingTasks.onNext { p ->
            (p as? PushProcessor)?.setPushToken(token)
        }
    }

    fun updateUserProfileInfo(userStatus: UserStatus, isOnTrial: Boolean, regiId: String?) {
        pendingTasks.onNext { p ->
            p.updateUserProfileInfo(userStatus, isOnTrial, regiId)
        }
    }

    companion object {
        private const val MaxEventQueueItems = 50
        private const val MaxProcessorTaskQueueItems = 20
    }
}
