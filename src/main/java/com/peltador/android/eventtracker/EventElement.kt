package com.peltador.android.eventtracker

import com.peltador.android.eventtracker.model.Mappable

/** The element of a module that the user saw or touched. */
class EventElement(
    name: String? = null,
    region: String? = null,
    label: String? = null,
    context: String? = null,
    type: String? = null,
) : Mappable(
    "name" to name,
    "region" to region,
    "label" to label,
    "context" to context,
    "type" to type,
)
