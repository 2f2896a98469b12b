package com.peltador.games.integrations.analytics.base

/**
 * Marker interface for purposeful analytics events.
 */
interface PurposefulEvent
