package com.peltador.games.integrations.et2.models

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the meta of the last resumed page; stays null until the first resume. One holder serves
 * the whole app, so every screen sees the page the others set.
 */
@Singleton
class PageMetaHolder @Inject constructor() {
    var pageMeta: ET2PageMeta? = null
}
