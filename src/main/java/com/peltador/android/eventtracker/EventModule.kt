package com.peltador.android.eventtracker

import com.peltador.android.eventtracker.model.Mappable

/** The module of a screen that an interaction or impression event is about. */
class EventModule(
    name: String? = null,
    context: String? = null,
    label: String? = null,
    element: EventElement? = null,
    region: String? = null,
    type: String? = null,
) : Mappable(
    "name" to name,
    "context" to context,
    "label" to label,
    "element" to element,
    "region" to region,
    "type" to type,
)
