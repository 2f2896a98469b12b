/*
 * Exposes one Boolean check: whether the new pack endpoints are used.
 */
package com.peltador.games.data.library.repositories.packs

interface PacksEndpointToggle {
  fun useNewEndpoints(): Boolean
}
