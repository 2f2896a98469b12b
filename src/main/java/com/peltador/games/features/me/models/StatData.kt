/*
 * One stat entry: an optional icon, a value, a label key and an availability flag.
 */
package com.peltador.games.features.me.models

import com.peltador.games.features.me.models.progressIcon.StatIcon

data class StatData(
    val statIcon: StatIcon?,
    val statValue: StatDataValue,
    val description: StatDescription,
    val isAvailable: Boolean
)
