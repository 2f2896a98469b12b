/*
 * Callback contract for handing off a link with optional metadata.
 */
package com.peltador.android.hybrid.client

interface LinkHandler {

    fun handleLink(uriString: String, metaData: Map<String, Any?>?)
}
