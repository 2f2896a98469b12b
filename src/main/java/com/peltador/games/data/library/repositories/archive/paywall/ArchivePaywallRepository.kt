/*
 * Contract for getting the paywall copy for every game.
 */
package com.peltador.games.data.library.repositories.archive.paywall

interface ArchivePaywallRepository {
    fun getPaywallConfig(): ArchivePaywallConfig
}
