/*
 * Holds, in a companion object, the shared section headers and the two environment choice options
 * used by the Statsig developer settings; the class declares nothing else.
 */
package com.peltador.android.statsig.devsettings

import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption

abstract class NYTStatsigDevSettingsGroup {
    companion object {
        /**
         * The 🚫 and ✅ in this header match the prefixes that DevSettingLocalOverride.buildSummary
         * puts on each row.
         */
        val integrationsSection = DevSettingSection.Custom(
            "Statsig Store Integrations\n🚫 = Unset\n✅ = Value overridden\n\nAfter expanding a group tap an entry to get its Override editor and long press the entry to copy its deeplink",
        )
        val environmentSection = DevSettingSection.Custom(
            "Statsig Environment",
        )

        /**
         * Both options ask for a restart; only the labels differ.
         */
        val developmentOption =
            DevSettingSimpleChoiceOption(
                "Development",
                "Development",
                requestRestart = true,
            )
        val productionOption =
            DevSettingSimpleChoiceOption(
                "Production",
                "Production",
                requestRestart = true,
            )
    }
}
