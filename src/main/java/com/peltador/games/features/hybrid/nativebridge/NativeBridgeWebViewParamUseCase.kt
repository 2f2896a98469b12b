package com.peltador.games.features.hybrid.nativebridge

import javax.inject.Inject

/**
 * Adds the native bridge's query parameters to the URL a hybrid web view loads (the badges route
 * and the hybrid components call it just before loading). Which parameters they are stands nowhere
 * in the tree, so none are added: the URL is returned as it is.
 */
class NativeBridgeWebViewParamUseCase @Inject constructor() {
    fun addParams(url: String): String = url
}
