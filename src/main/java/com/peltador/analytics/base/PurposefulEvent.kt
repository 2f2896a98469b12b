package com.peltador.analytics.base

/**
 * Marker interface for purposeful analytics events.
 */
interface PurposefulEvent
