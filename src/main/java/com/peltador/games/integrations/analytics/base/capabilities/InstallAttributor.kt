/*
 * Marker interface with no members, so implementers take on no required methods.
 */
package com.peltador.games.integrations.analytics.base.capabilities

interface InstallAttributor {
}
