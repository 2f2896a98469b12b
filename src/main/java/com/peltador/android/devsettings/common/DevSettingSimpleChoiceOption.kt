package com.peltador.android.devsettings.common

import com.peltador.android.devsettings.base.item.DevSettingChoiceOption

/**
 *  Generic implementation of the [DevSettingChoiceOption].
 */
data class DevSettingSimpleChoiceOption(
    override val prefValue: String,
    override val title: String,
    override val summary: String? = null,
    override val requestRestart: Boolean = false
) : DevSettingChoiceOption
