package com.peltador.android.eventtracker

import com.peltador.android.eventtracker.model.Mappable

/**
 * The module of a screen that an interaction or impression event is about. Its tag, location and
 * metadata go into the event only when given.
 */
class EventModule(
    name: String? = null,
    context: String? = null,
    label: String? = null,
    element: EventElement? = null,
    region: String? = null,
    type: String? = null,
    module_tag: String? = null,
    location: String? = null,
    meta_data: Map<String, Any>? = null,
) : Mappable(
    "name" to name,
    "context" to context,
    "label" to label,
    "element" to element,
    "region" to region,
    "type" to type,
    *listOfNotNull(
        module_tag?.let { "module_tag" to it },
        location?.let { "location" to it },
        meta_data?.let { "meta_data" to it },
    ).toTypedArray(),
)
