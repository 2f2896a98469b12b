package com.peltador.games.integrations.et2.provider

/**
 * Marker interface with no members.
 */
interface ReferringSourceDataProvider
