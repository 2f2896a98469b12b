/*
 * Wraps a TextView in a RelativeLayout and exposes that TextView's text as a String property for
 * reading and writing.
 */
package com.peltador.crosswordlib.view.productlanding

import android.widget.RelativeLayout
import android.widget.TextView

class SubscribeButton protected constructor() :  RelativeLayout(null) {

    private lateinit var textView: TextView

    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

}
