/*
 * Pairs an optional Android intent with an optional web address; either may be null.
 */
package com.peltador.crosswordlib.view.featured

import android.content.Intent

data class UrlOrIntent(
    val intent: Intent?,
    val url: String?
)
