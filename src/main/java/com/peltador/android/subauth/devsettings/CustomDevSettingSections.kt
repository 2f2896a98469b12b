/*
 * Defines one shared custom dev-settings section, labelled for privacy and consent settings.
 */
package com.peltador.android.subauth.devsettings

import com.peltador.android.devsettings.base.item.DevSettingSection

object CustomDevSettingSections {
    val purrSection = DevSettingSection.Custom("PURR (Privacy, CCPA, GDPR, TCF, GPP)")
}
