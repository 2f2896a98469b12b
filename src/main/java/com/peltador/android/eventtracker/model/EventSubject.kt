/*
 * Names the kinds of event by their subject strings. AppPerformance and Custom take any name, so
 * two kinds can carry the same value.
 */
package com.peltador.android.eventtracker.model

/** What an event tells of, under the subject name that goes into the event. */
sealed class EventSubject(val value: String) {
    class Page : EventSubject("page")

    class PageSoft : EventSubject("page_soft")

    class PageExit : EventSubject("page_exit")

    class Interaction : EventSubject("interaction")

    class Impression : EventSubject("impression")

    class AbExpose : EventSubject("ab_expose")

    class SubscriptionEvent : EventSubject("subscription")

    class AppPerformance(name: String) : EventSubject(name)

    class Custom(name: String) : EventSubject(name)

    /**
     * Both class and value must match, so Custom("page") differs from Page() even though both hash
     * alike.
     */
    override fun equals(other: Any?): Boolean =
        other is EventSubject && other.javaClass == javaClass && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
