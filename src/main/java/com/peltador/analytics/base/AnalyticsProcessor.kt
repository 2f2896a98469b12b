package com.peltador.analytics.base

import com.peltador.games.integrations.analytics.base.UserStatus

import com.peltador.games.integrations.analytics.base.AnalyticsEvent

/**
 * Interface for implementations of various analytics backends to adhere to.
 */
interface AnalyticsProcessor {
  /**
   * The default does nothing, so only backends that need setup override it.
   */
  fun start() {}
  fun setFlag(key: String, value: Boolean)
  fun track(event: AnalyticsEvent)
  fun setUserStatus(userStatus: UserStatus, regiId: String?)
  fun setOptedOut(isOptedOut: Boolean)

  fun getPendingCount(): Int

  fun stop() {}

  companion object
}
