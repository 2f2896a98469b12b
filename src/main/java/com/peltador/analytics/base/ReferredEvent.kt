package com.peltador.analytics.base

/**
 * Marker interface for referred analytics events.
 */
interface ReferredEvent
