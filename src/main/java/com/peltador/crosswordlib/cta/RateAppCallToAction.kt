/*
 * A linear layout that carries two optional callbacks, one for dismissal and one for rating the
 * app.
 */
package com.peltador.crosswordlib.cta

import android.widget.LinearLayout

class RateAppCallToAction protected constructor() : LinearLayout(null) {
    var dismissListener: (() -> Unit)? = null
    var onRateAppClickListener: (() -> Unit)? = null
}
