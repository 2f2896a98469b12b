/*
 * Holds the same user fields as StatsigUser, plus a statsigEnvironment map that createUserSettings
 * fills with the tier.
 */
package com.peltador.android.statsig

data class StatsigUserSettings(
  val userID: String?,
  val email: String?,
  val ip: String?,
  val country: String?,
  val userAgent: String?,
  val locale: String?,
  val appVersion: String?,
  val custom: Map<String, Any>?,
  val customIDs: Map<String, String>?,
  val privateAttributes: Map<String, Any>?,
  val statsigEnvironment: Map<String, String>
)
