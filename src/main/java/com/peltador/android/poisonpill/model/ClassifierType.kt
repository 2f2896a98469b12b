/*
 * The kinds of version test a Classifier can apply to the app version.
 */
package com.peltador.android.poisonpill.model

enum class ClassifierType {
    APP_VERSION_BELOW,
}
