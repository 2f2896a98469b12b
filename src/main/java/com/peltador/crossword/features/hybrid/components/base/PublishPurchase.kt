/*
 * Publishes a purchase event, the same event the chrome client sends for subscribe links.
 */
package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridEventPublisher

private suspend fun HybridComponentActivity.publishPurchase() {
    HybridEventPublisher.publish("purchase")
}
