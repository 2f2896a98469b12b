/*
 * Recolors the title of a preference category to the theme's accent color after the standard
 * binding, resolving the attribute from the context's theme on each bind and leaving the title
 * alone when no TextView title is found.
 */
package com.peltador.crosswordlib

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder

class CrosswordPreferenceCategory @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : PreferenceCategory(context, attrs, defStyleAttr, defStyleRes) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        (holder.findViewById(android.R.id.title) as? TextView)?.let { titleTextView ->
            context.obtainStyledAttributes(titleAttrs).let {
                // A color is applied only when the theme resolved the attribute, so a theme
                // without it keeps the default title color.
                if (it.length() > 0 && it.indexCount > 0) {
                    titleTextView.setTextColor(it.getColor(it.getIndex(0), Color.TRANSPARENT))
                }
                // Recycled inside the let so the typed array is released whether or not a color
                // was applied.
                it.recycle()
            }
        }
    }

    companion object {
        private val titleAttrs = intArrayOf(
            androidx.appcompat.R.attr.colorAccent
        )
    }
}
