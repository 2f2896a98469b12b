/*
 * Turns a CommentsEnvironment into a choice option whose shown title and stored preference value
 * are both its label.
 */
@file:JvmName("CommentsDevSettingsModuleKt")

package com.peltador.games.data.library.utils.devsettings

import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption
import com.peltador.games.data.library.di.CommentsEnvironment

fun CommentsEnvironment.toDevSettingChoiceOption(): DevSettingSimpleChoiceOption {
    return DevSettingSimpleChoiceOption(
        title = this.label,
        prefValue = this.label,
    )
}
