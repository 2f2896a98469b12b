/*
 * Holds one Moshi instance and an adapter that writes a list of values as JSON indented by two
 * spaces.
 */
package com.peltador.android.eventtracker.devsettings.logviewer

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

object EventJsonExporter {

    internal val moshi: Moshi =
        Moshi.Builder()
            .build()

    internal val exportAdapter =
        moshi
            .adapter<List<Any>>(
                Types.newParameterizedType(List::class.java, Any::class.java)
            )
            .indent("  ") // nice pretty-printing
}
