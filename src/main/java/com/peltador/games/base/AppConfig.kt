/*
 * Carries the app's version code and name along with the device name and OS version.
 */
package com.peltador.games.base

data class AppConfig(
    val versionCode: Int,
    val versionName: String,
    val deviceName: String,
    val osVersion: String,
)
