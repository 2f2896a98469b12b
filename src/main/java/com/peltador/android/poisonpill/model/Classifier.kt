package com.peltador.android.poisonpill.model

import com.peltador.android.poisonpill.util.Version
import com.squareup.moshi.JsonClass

/** Which installs a pill targets: [type] compares the app version against [value]. */
@JsonClass(generateAdapter = true)
data class Classifier(
    val type: ClassifierType,
    val value: String,
) {
    fun matches(appVersion: Version): Boolean = when (type) {
        ClassifierType.APP_VERSION_BELOW -> appVersion < Version(value)
    }
}
