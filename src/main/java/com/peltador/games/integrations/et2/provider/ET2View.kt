/*
 * Implementers return the page metadata that describes them, on request.
 */
package com.peltador.games.integrations.et2.provider

import com.peltador.games.integrations.et2.models.ET2PageMeta

interface ET2View {
    fun getPageMeta(): ET2PageMeta
}
