/*
 * Pairs the banner's text with its button label; neither may be null.
 */
package com.peltador.crossword.data.library.repositories.sale

data class SaleBannerInfo(val text: String, val buttonText: String)
