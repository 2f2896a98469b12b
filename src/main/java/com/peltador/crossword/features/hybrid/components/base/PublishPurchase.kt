package com.peltador.crossword.features.hybrid.components.base

private suspend fun HybridComponentActivity.publishPurchase() {
    HybridEventPublisher.publish("purchase")
}
