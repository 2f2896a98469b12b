/*
 * Holds the page name that both the Letter Boxed error fragment and the hybrid fragment use.
 */
package com.peltador.xwords.hybrid.view.latterboxed

internal const val LATTER_BOXED_PAGE_NAME = "letter-boxed"
