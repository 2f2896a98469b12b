package com.peltador.android.eventtracker

import com.peltador.android.eventtracker.model.Mappable

/** What the user did, or the value an event reports. */
class EventData(
    action: String? = null,
    name: String? = null,
    value: String? = null,
    label: String? = null,
    count: Int? = null,
) : Mappable(
    "action" to action,
    "name" to name,
    "value" to value,
    "label" to label,
    "count" to count,
)
