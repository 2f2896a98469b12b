package com.peltador.games.integrations.purr.provider

/**
 * Marker interface with no members.
 */
interface PurrSubauthDataProvider
