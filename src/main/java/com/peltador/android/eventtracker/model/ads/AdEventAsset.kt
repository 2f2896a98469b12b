/*
 * Describes ad events as key/value pairs handed straight to the Mappable constructor.
 * VideoAdEventAsset fixes dfp_event_type to "video" and puts a location string chosen by each
 * subclass under dfp_event_location. It forwards only those extras whose key is in allowedKeys,
 * each renamed with a "dfp_" prefix. Each concrete subclass derives its location from its own
 * fields and gives value equality over those same fields, so two events built from equal data
 * compare equal and hash alike.
 */
package com.peltador.android.eventtracker.model.ads

import com.peltador.android.eventtracker.model.Mappable

/**
 * Adds no state of its own; the pairs from each subclass pass unchanged to Mappable.
 */
abstract class AdEventAsset(vararg pairs: Pair<String, Any?>) : Mappable(*pairs) {
    companion object {
        /**
         * Keys are checked against this set before the prefix is added, so an extra already named
         * "dfp_pos" is dropped.
         */
        @JvmField
        val allowedKeys = setOf(
            "pos", "typ", "prop", "lineitemid",
            "creativeid"
        )
    }

    // Only the allowed extras are forwarded, each key prefixed with "dfp_"
    abstract class VideoAdEventAsset(event: String, props: Map<*, *>?) : AdEventAsset(
        "dfp_event_location" to event,
        "dfp_event_type" to "video",
        *props?.let {
            /**
             * For extras {"pos":1,"foo":2} this yields the single pair ("dfp_pos", 1), and a null
             * props map spreads nothing through orEmpty. No allowed key turns into
             * dfp_event_location or dfp_event_type, so extras cannot clash with the two fixed
             * pairs.
             */
            props.filterKeys { allowedKeys.contains(it) }
                .mapKeys { "dfp_${it.key}" }
                .toList()
                .toTypedArray()
        }.orEmpty()
    ) {

        // The location is the quartile number as text, so 3 gives "3"; the value is not
        // range-checked.
        class Quartile(val quartile: Int, val extras: Map<*, *>?) :
            VideoAdEventAsset("$quartile", extras) {

            /**
             * Compares only this class's own fields, since the pairs held by Mappable are derived
             * from them.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Quartile) return false

                if (quartile != other.quartile) return false
                // Map equality is by contents, so keys that allowedKeys filters out of the pairs
                // still affect equality.
                if (extras != other.extras) return false

                return true
            }

            override fun hashCode(): Int {
                // Fields are combined with the usual 31 multiplier so the hash agrees with equals,
                // and a null extras map contributes 0.
                var result = quartile
                result = 31 * result + (extras?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Quartile(quartile=$quartile, extras=$extras)"
            }
        }

        // The location appends "_Seconds", so 15 becomes "15_Seconds".
        class Playback(val playbackSeconds: Int, val extras: Map<*, *>?) :
            VideoAdEventAsset("${playbackSeconds}_Seconds", extras) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Playback) return false

                if (playbackSeconds != other.playbackSeconds) return false
                if (extras != other.extras) return false

                return true
            }

            override fun hashCode(): Int {
                // On an Int, hashCode() is the value itself, which gives the same scheme as
                // Quartile.
                var result = playbackSeconds.hashCode()
                result = 31 * result + (extras?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Playback(playbackSeconds=$playbackSeconds, extras=$extras)"
            }
        }

        // Pause, Play, Unmute and Mute differ only in their fixed location string, and their
        // equality and hash depend on extras alone.
        class Pause(val extras: Map<*, *>?) : VideoAdEventAsset("pause", extras) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // This type check keeps a Pause from equalling a Play or Mute that holds the same
                // extras.
                if (other !is Pause) return false

                if (extras != other.extras) return false

                return true
            }

            override fun hashCode(): Int {
                return extras?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "Pause(extras=$extras)"
            }
        }

        // The location is always "play", whatever the extras hold.
        class Play(val extras: Map<*, *>?) : VideoAdEventAsset("play", extras) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Play) return false

                if (extras != other.extras) return false

                return true
            }

            override fun hashCode(): Int {
                return extras?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "Play(extras=$extras)"
            }
        }

        // The location is always "unmute"; the hash is 0 when extras is null.
        class Unmute(val extras: Map<*, *>?) : VideoAdEventAsset("unmute", extras) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Unmute) return false

                if (extras != other.extras) return false

                return true
            }

            override fun hashCode(): Int {
                return extras?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "Unmute(extras=$extras)"
            }
        }

        // The location is always "mute"; as with the siblings, two instances with null extras are
        // equal.
        class Mute(val extras: Map<*, *>?) : VideoAdEventAsset("mute", extras) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Mute) return false

                if (extras != other.extras) return false

                return true
            }

            override fun hashCode(): Int {
                return extras?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "Mute(extras=$extras)"
            }
        }
    }
}
