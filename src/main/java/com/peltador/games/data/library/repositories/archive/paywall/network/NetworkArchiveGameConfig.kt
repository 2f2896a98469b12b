/*
 * Pairs required default paywall copy with a list of sales variants; a missing salesVariants key
 * decodes to an empty list.
 */
package com.peltador.games.data.library.repositories.archive.paywall.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkArchiveGameConfig(
    val default: NetworkArchiveDefaultCopy,
    val salesVariants: List<NetworkArchiveSalesVariant> = emptyList(),
)
