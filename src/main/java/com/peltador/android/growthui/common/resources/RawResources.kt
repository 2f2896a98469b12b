/*
 * Reads a raw resource fully into one string, closing the stream when done.
 */
package com.peltador.android.growthui.common.resources

import android.app.Application
import androidx.annotation.RawRes

fun Application.readRawResource(@RawRes rawRes: Int): String {
    return resources.openRawResource(rawRes).bufferedReader().use { it.readText() }
}
