/*
 * Copies every field of a StatsigUser into a StatsigUserSettings and adds a statsigEnvironment map
 * holding a single "tier" entry chosen from the given tier.
 */
@file:JvmName("NYTStatsigKt")

package com.peltador.android.statsig

import com.statsig.androidsdk.StatsigUser

/**
 * The when has no else branch, so a new tier value stops this compiling until it gets its own
 * mapping.
 */
fun createUserSettings(
  user: StatsigUser,
  tier: StatsigEnvironmentTier
): StatsigUserSettings = StatsigUserSettings(
  userID = user.userID,
  email = user.email,
  ip = user.ip,
  country = user.country,
  userAgent = user.userAgent,
  locale = user.locale,
  appVersion = user.appVersion,
  custom = user.custom,
  customIDs = user.customIDs,
  privateAttributes = user.privateAttributes,
  statsigEnvironment = when (tier) {
    // The tier value is the lowercase name, e.g. Production gives "production".
    StatsigEnvironmentTier.Production -> mapOf("tier" to "production")
    StatsigEnvironmentTier.Development -> mapOf("tier" to "development")
  }
)
