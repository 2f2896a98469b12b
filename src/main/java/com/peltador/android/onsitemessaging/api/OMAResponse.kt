/*
 * Pairs the response's units with optional meter data and, on construction, works out a friction
 * kind from that data without storing it.
 */
package com.peltador.android.onsitemessaging.api

data class OMAResponse(
        val units: List<OMAUnit>,
        val meterData: MeterData?
) {

  init {
    // Classifies the friction from the meter data; the result is not kept.
    val granted = meterData?.granted
    if (meterData != null && granted != null) {
      // For example, REGIWALL with variation TRUNCATOR and granted true gives TRUNCATOR, and
      // PAYWALL with granted true gives null.
      val friction = when {
        meterData.gatewayType == "REGIWALL" -> when {
          meterData.gatewayTypeVariation == "TRUNCATOR" && granted -> FrictionKind.TRUNCATOR
          !granted -> FrictionKind.REGIWALL
          else -> null
        }
        meterData.gatewayType == "PAYWALL" && !granted -> FrictionKind.PAYWALL
        else -> null
      }
      if (friction != null && friction == FrictionKind.REGIWALL && meterData.grantReason == "UNLOCKED_ARTICLE_CODE") {
        val dismissible = meterData.gatewayTypeVariation == "DISMISSIBLE"
      }
    }
  }
}
