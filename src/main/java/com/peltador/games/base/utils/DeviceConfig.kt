/*
 * Holds app and device details, plus a suspend function that supplies the cloud messaging token.
 * Equality, hashing and text are written by hand. Hashing and text behave as if two more fields
 * existed: hashing folds in two zero hashes, and the text prints fixed agentId and clientId
 * entries.
 */
package com.peltador.games.base.utils

class DeviceConfig(
  val appType: String,
  val appVersion: String,
  val osVersion: String,
  val deviceType: String,
  val deviceModel: String,
  val buildType: String,
  val deviceId: String?,
  val nytHeaderValue: String,
  /** Firebase cloud messaging token value. */
  val fcmTokenValue: suspend () -> String,
) {
  /**
   * Mutable holder whose string fields start empty and whose deviceId starts null. It has no
   * nytHeaderValue field.
   */
  class Builder {

    var appType: String = ""
    var appVersion: String = ""
    var osVersion: String = ""
    var deviceType: String = ""
    var deviceModel: String = ""
    var buildType: String = ""
    var deviceId: String? = null
    /**
     * Declared as a val, so this default function, which returns an empty string, cannot be
     * replaced.
     */
    val fcmTokenValue: suspend () -> String = { "" }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceConfig) return false
    // The token function is compared with ==, so two configs built with different function objects
    // are unequal even if they would yield the same token.
    return appType == other.appType &&
      appVersion == other.appVersion &&
      osVersion == other.osVersion &&
      deviceType == other.deviceType &&
      deviceModel == other.deviceModel &&
      buildType == other.buildType &&
      deviceId == other.deviceId &&
      nytHeaderValue == other.nytHeaderValue &&
      fcmTokenValue == other.fcmTokenValue
  }

  override fun hashCode(): Int {
    var result = appType.hashCode()
    result = result * 31 + appVersion.hashCode()
    result = result * 31 + osVersion.hashCode()
    result = result * 31 + deviceType.hashCode()
    result = result * 31 + deviceModel.hashCode()
    result = result * 31 + buildType.hashCode()
    result = result * 31 + (deviceId?.hashCode() ?: 0)
    result = result * 31 + nytHeaderValue.hashCode()
    // The empty agentId and the null clientId each add a factor of 31 and a hash of 0
    result = result * 29791
    return result + fcmTokenValue.hashCode()
  }

  override fun toString(): String = buildString {
    append("DeviceConfig(")
    append("appType=").append(appType).append(", ")
    append("appVersion=").append(appVersion).append(", ")
    append("osVersion=").append(osVersion).append(", ")
    append("deviceType=").append(deviceType).append(", ")
    append("deviceModel=").append(deviceModel).append(", ")
    append("buildType=").append(buildType).append(", ")
    append("deviceId=").append(deviceId).append(", ")
    append("nytHeaderValue=").append(nytHeaderValue).append(", ")
    // Printed as literal text to match the two zero hashes in hashCode.
    append("agentId=, clientId=null, ")
    append("fcmTokenValue=").append(fcmTokenValue)
    append(")")
  }
}
