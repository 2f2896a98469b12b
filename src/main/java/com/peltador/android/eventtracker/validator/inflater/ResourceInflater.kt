/*
 * Loads a raw resource as a T, either unchanged or with string arguments formatted into it.
 */
package com.peltador.android.eventtracker.validator.inflater

import androidx.annotation.RawRes

interface ResourceInflater<T> {
    fun read(@RawRes fileResId: Int): T

    fun format(@RawRes fileResId: Int, vararg scriptArgs: String): T
}
