package com.peltador.android.internal.pushmessaging.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A push topic the app offers: [isToggledOn] when the user receives it; a required tag is always on.
 */
@Entity(tableName = "tags")
data class Tag(
    @PrimaryKey val tagId: String,
    val label: String?,
    val description: String?,
    val isToggledOn: Boolean,
    val isRequired: Boolean,
    val labelAccessibilityContentDescription: String?,
)
