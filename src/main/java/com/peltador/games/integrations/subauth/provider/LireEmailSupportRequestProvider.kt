package com.peltador.games.integrations.subauth.provider

/**
 * Marker interface with no members yet.
 */
interface LireEmailSupportRequestProvider {
}
