/*
 * Contract for sending purchase and level-achieved analytics events to Facebook.
 */
package com.peltador.analytics.facebook

import com.peltador.games.integrations.analytics.base.PuzzleType

interface FacebookProxy {

    fun logPurchase(sku: String, price: Double, currency: String)

    fun logLevelAchieved(puzzleType: PuzzleType)
}
