package com.peltador.android.internal.pushmessaging.analytics.api

/**
 * Extension function to map a [PushDeliveryEvent] to an Analytics Data Map.
 *
 * This function transforms the event's properties into a Map<String, Any?>, where:
 * - Keys represent the data point names used by analytics systems.
 * - Values represent the event's data.
 *
 * The map is constructed by pairing the expected key names with their corresponding
 * nullable property from the [PushDeliveryEvent].
 *
 * @return A [Map<String, Any?>] containing the properties of the event, ready to be
 * dispatched to analytics systems.
 */
public fun PushDeliveryEvent.toAnalyticsMap(): Map<String, Any?> = mapOf(
    "client_timestamp" to clientTimestamp,
    "source_app" to sourceApp,
    "event_subtype" to eventSubtype,
    "event_id" to eventId,
    "library" to library,
    "how" to how,
    "device_type" to deviceType,
    "push_token" to pushToken,
    "agent_id" to agentId,
    "last_session_id" to lastSessionId,
    "send_id" to sendId,
    "campaign_id" to campaignId,
    "event_tz_id" to eventTzId,
)
