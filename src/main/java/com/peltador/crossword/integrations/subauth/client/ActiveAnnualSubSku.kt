/*
 * Private suspending producer extension that sends the client's getProducts result into the
 * enclosing channel as one value.
 */
package com.peltador.crossword.integrations.subauth.client

import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthPurchaseClient

import kotlinx.coroutines.channels.ProducerScope

private suspend fun ProducerScope<String>.activeAnnualSubSKU(
    client: GamesSubauthPurchaseClient,
) {
    send(client.getProducts())
}
