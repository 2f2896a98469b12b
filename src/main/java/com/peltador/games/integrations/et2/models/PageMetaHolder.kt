package com.peltador.games.integrations.et2.models

/**
 * Holds the meta of the last resumed page; stays null until the first resume.
 */
class PageMetaHolder {
    var pageMeta: ET2PageMeta? = null
}
