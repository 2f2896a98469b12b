/*
 * Publishes a login event through the activity's auth event publisher.
 */
package com.peltador.crossword.features.hybrid.components.base

private suspend fun HybridComponentActivity.initWebViewLoginEvent() {
    this.authEventPublisher.publishLoginEvent()
}
