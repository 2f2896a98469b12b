/*
 * A list preference for picking one of the Environments values: the list shows each value's name,
 * saves that value's url under a fixed key, and defaults to the PROD url.
 */
package com.peltador.xwords.hybrid.config

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference
import com.peltador.games.integrations.hybrid.config.Environments
import unnamed.AttrIds

class EnvironmentPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.defaultPreferenceStyle,
    defStyleRes: Int = 0
)  : ListPreference(context, attrs, defStyleAttr, defStyleRes) {
    init {
        key = SPELLING_BEE_ENV_KEY
        title = "Spelling Bee Environment"
        entries = Environments.values().map { it.name }.toTypedArray()
        // Both arrays are built from the same values() order, so the name at position i always
        // pairs with the url at position i.
        entryValues = Environments.values().map { it.url }.toTypedArray()
        setDefaultValue(Environments.PROD.url)
    }

    companion object {
        private const val SPELLING_BEE_ENV_KEY = "SPELLING_BEE_ENV_KEY"
    }
}
