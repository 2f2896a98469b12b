/*
 * Mutable slot for an ET2PageMeta that stays null until a caller assigns one.
 */
package com.peltador.crossword.integrations.et2.models

class PageMetaHolder {
    var pageMeta: ET2PageMeta? = null

}
