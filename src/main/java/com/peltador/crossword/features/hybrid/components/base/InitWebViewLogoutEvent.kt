/*
 * Publishes a logout event through the activity's auth event publisher.
 */
package com.peltador.crossword.features.hybrid.components.base

private suspend fun HybridComponentActivity.initWebViewLogoutEvent() {
    this.authEventPublisher.publishLogoutEvent()
}
