/*
 * Wraps each EventMilestone callback in a Milestone, pushes it through a serialized replay subject
 * to the registered StreamCallbacks, and then queues it onto a history list on the main thread.
 * onFlushEvents is the one callback that creates no milestone and only logs.
 */
package com.peltador.android.eventtracker.reporting

import android.os.Handler
import android.os.Looper
import com.peltador.android.eventtracker.buffer.db.BufferedEvent
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import timber.log.Timber

/**
 * Converts the callback interface of the EventMilestone into an RxJava event stream.
 */
class EventMilestoneStream: EventMilestone.Callback {
    /**
     * One subclass per milestone kind, each carrying the callback's timestamp plus its payload;
     * EventFlushMileStone comes from onFlush alone.
     */
    abstract class Milestone(val timestamp: Timestamp) {
        class EventSentMileStone(timestamp: Timestamp, val event: Event): Milestone(timestamp)
        class EventUploadedMileStone(timestamp: Timestamp, val events: List<BufferedEvent>, val complete : Boolean): Milestone(timestamp)
        class EventBufferedMileStone(timestamp: Timestamp, val event: BufferedEvent): Milestone(timestamp)
        class EventFlushMileStone(timestamp: Timestamp): Milestone(timestamp)
        class EventSessionMileStone(timestamp: Timestamp, val session: Session): Milestone(timestamp)
    }

    interface StreamCallback {
        fun onMilestone(milestone: Milestone)
    }

    private val history = mutableListOf<Milestone>()
    /**
     * Replays at most the last 250 milestones to a new subscriber, and toSerialized lets onNext be
     * called from several threads without overlapping deliveries.
     */
    private val subject : Subject<Milestone> = ReplaySubject.createWithSize<Milestone>(250).toSerialized()
    /**
     * Every history.add is posted through this handler, so the list is only changed on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** Hear of every milestone from when they are added. */
    val callbacks: MutableSet<StreamCallback> = java.util.concurrent.CopyOnWriteArraySet()

    init {
        // Subscribed during construction, before any onNext, so the replay buffer has nothing to
        // hand over; delivery runs on whichever thread calls onNext, since no scheduler is set.
        subject.subscribe { milestone -> callbacks.forEach { it.onMilestone(milestone) } }
    }

    override fun onEventSent(timestamp: Timestamp, event: Event) {
        Milestone.EventSentMileStone(timestamp, event).also {
            subject.onNext(it)
            // Callbacks receive the milestone synchronously above, while the history entry is
            // added only later, when the main looper runs this post; every callback below follows
            // the same order.
            handler.post { history.add(it) }
        }
    }

    override fun onEventUploaded(timestamp: Timestamp, events: List<BufferedEvent>, complete: Boolean) {
        Milestone.EventUploadedMileStone(timestamp, events, complete).also {
            subject.onNext(it)
            handler.post { history.add(it) }
        }
    }

    override fun onEventBuffered(timestamp: Timestamp, event: BufferedEvent) {
        Milestone.EventBufferedMileStone(timestamp, event).also {
            subject.onNext(it)
            handler.post { history.add(it) }
        }
    }

    override fun onFlush(timestamp: Timestamp) {
        Milestone.EventFlushMileStone(timestamp).also {
            subject.onNext(it)
            handler.post { history.add(it) }
        }
    }

    /**
     * wtf logs at assert level, and nothing reaches subscribers or history.
     */
    override fun onFlushEvents(timestamp: Timestamp) {
        /* DEPRECATED */
        Timber.tag("ET2").wtf("EventMilestone.onFlushEvents(Timestamp, Int) no longer supported.")
    }

    override fun onSession(timestamp: Timestamp, session: Session) {
        Milestone.EventSessionMileStone(timestamp, session).also {
            subject.onNext(it)
            handler.post { history.add(it) }
        }
    }
}
