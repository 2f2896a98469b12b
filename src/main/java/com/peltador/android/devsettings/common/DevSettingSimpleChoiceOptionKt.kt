@file:JvmName("DevSettingSimpleChoiceOptionKt")

package com.peltador.android.devsettings.common

/**
 * Transform List of String to DevSettingSimpleChoiceOption
 */
fun List<String>.toSimpleChoiceOptions(requestRestart: Boolean = false) =
    this.zip(this).map { (title, prefValue) ->
        DevSettingSimpleChoiceOption(prefValue, title, requestRestart = requestRestart)
    }
