package com.peltador.crossword.integrations.analytics

import android.content.Context
import android.content.Intent
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.analytics.base.UserStatus
import com.peltador.analytics.base.capabilities.InstallAttributor
import com.peltador.analytics.base.capabilities.PushMessenger
import com.peltador.crossword.integrations.analytics.purr.PurrDirective
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * Distributes and manages analytics events.
 */
class AnalyticsManager(inboundEventChannel: Observable<AnalyticsEvent>) {
    init {
        inboundEventChannel
            .subscribe { event ->
                publishEvent(event)
            }
    }

    private val processors = CopyOnWriteArrayList<AnalyticsProcessor>()
    /**
     * Replays up to the last 50 events to each processor subscribed later; older events are
     * dropped.
     */
    private val inboundEvents = ReplaySubject.createWithSize<AnalyticsEvent>(50)
    /**
     * Actions sent before listening starts are replayed once it starts, keeping only the latest
     * 20.
     */
    private val actions = ReplaySubject.createWithSize<(AnalyticsProcessor) -> Unit>(20)
    private val directive = AtomicReference<PurrDirective?>()
    /**
     * Ensures start() runs at most once per processor, even across repeated directive changes.
     */
    private val handledProcessors = mutableMapOf<AnalyticsProcessor, Boolean>()

    private fun initializeProcessor(processor: AnalyticsProcessor) {
        if (isAllowedByDirective(processor) && !handledProcessors.containsKey(processor)) {
            processor.start()
            handledProcessors[processor] = true
        }
    }

    private fun initializeAll() {
        processors.forEach {
            initializeProcessor(it)
        }
        startListening()
    }

    /**
     * With no directive set, every processor is disallowed; otherwise the directive level must be
     * at least the processor's pendingCount.
     */
    private fun isAllowedByDirective(processor: AnalyticsProcessor) =
        directive.get()?.let { it.level >= processor.pendingCount } ?: false


    private fun publishEvent(event: AnalyticsEvent) =
        inboundEvents.onNext(event)

    private fun startListening() {
        actions
            .h0(Schedulers.d())
            .subscribe { action ->
                processors
                    .filter {
                        // Allowance is checked per action, so a later directive change affects
                        // which processors receive it.
                        isAllowedByDirective(it)
                    }
                    .forEach { action(it) }
            }
        processors
            .filter {
                isAllowedByDirective(it)
            }
            .forEach { processor ->
                inboundEvents
                    .h0(Schedulers.d())
                    .subscribe { processor.track(it) }
            }
    }

    fun maybeHandleDeepLinkFromPush(context: Context, intent: Intent) {
        actions.onNext { processor ->
            processor.safeLet<PushMessenger>{
                onIntent(context, intent)
            }
        }
    }

    fun addProcessor(processor: AnalyticsProcessor) {
        processors.add(processor)
        // Before the first directive, processors are only stored; initializeAll starts them when
        // the directive arrives.
        if (directive.get() != null) {
            initializeProcessor(processor)
        }
    }

    fun reportInstall(context: Context, intent: Intent) =
        actions.onNext { processor ->
            processor.safeLet<InstallAttributor>{
                attributeInstall(context, intent)
            }
        }

    fun setPersistentProperty(key: String, value: Boolean) = actions.onNext {
        it.setFlag(key, value)
    }

    fun setDirective(directive: PurrDirective) {
        // Only the first directive starts listening; later ones start newly allowed processors and
        // opt out and stop the disallowed ones.
        if (this.directive.getAndSet(directive) == null) {
            initializeAll()
        } else {
            processors
                .filter {
                    isAllowedByDirective(it)
                }
                .forEach { initializeProcessor(it) }
            processors
                .filter {
                    !isAllowedByDirective(it)
                }
                .forEach {
                    it.setOptedOut(true)
                    it.stop()
                }
        }
    }

    fun setPushToken(token: String) {
        actions.onNext { processor ->
            processor.safeLet<PushMessenger> {
                onNewToken(token)
            }
        }
    }

    fun updateUserProfileInfo(userStatus: UserStatus, regiId: String?) =
        actions.onNext { it.setUserStatus(userStatus, regiId) }

    companion object
}
