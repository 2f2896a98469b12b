/*
 * Assembles the HybridConfig sent to hybrid web content from app and device details, locale, a
 * network quality bucket, time zone offset, privacy directives and consent strings. Each build()
 * call reads current state afresh: the map from mapProvider, the subscription preference and the
 * privacy configuration with overrides applied. Privacy data is read through concrete classes, so
 * the manager and its store must be PurrManagerImpl and PurrStoreImpl or the casts throw.
 */
package com.peltador.games.integrations.hybrid

import android.content.Context
import android.net.ConnectivityManager.TYPE_WIFI
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import com.peltador.android.hybrid.ConnectionStatus
import com.peltador.android.hybrid.HybridConfig
import com.peltador.android.hybrid.HybridGppData
import com.peltador.android.hybrid.HybridStatsigConfig
import com.peltador.android.hybrid.HybridTcfInfo
import com.peltador.android.hybrid.HybridUserInfo
import com.peltador.android.subauth.core.database.purr.PurrStoreImpl
import com.peltador.android.subauth.core.purr.PurrManagerImpl
import com.peltador.android.subauth.core.purr.directive.AcceptableTracker
import com.peltador.android.subauth.core.purr.directive.AdConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrAdvertisingConfigurationDirectiveV3
import com.peltador.android.subauth.core.type.AcceptableTrackersDirectiveValue
import com.peltador.android.subauth.core.type.AdConfigurationDirectiveValue
import com.peltador.games.integrations.hybrid.utils.NetworkStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HybridConfigBuilder(
  private val appConfig: AppConfig,
  private val context: Context,
  private val networkStatus: NetworkStatus,
  private val preferences: HybridPreferences,
  private val userInfo: HybridUserInfo,
  private val purrInfoProvider: HybridPurrInfoProvider,
  private val extraParams: LinkedHashMap<String, String>,
  private val mapProvider: () -> Map<String, String?>,
  private val statsigConfig: HybridStatsigConfig?,
) {

  fun build(): HybridConfig {
    val arbitraryData = mapProvider()
    // Logged in is judged only by userInfo having a non-null regiId.
    val loggedIn = userInfo.regiId != null
    // Subscriber is true only when the stored "kst" value is "nyt-s" or "google"; a missing key
    // falls back to "none" and gives false.
    val subscriber = preferences.resTypeStore
      .getString("kst", "none")
      .let { it == "nyt-s" || it == "google" }

    val device = appConfig.model
    val osName = "Android"
    val osVersion = appConfig.osVersion
    val appVersion = appConfig.appVersion

    val curLocale = context.resources.configuration.locale
    // A null configuration locale falls back to the JVM default locale.
    val localeLanguage = (curLocale ?: Locale.getDefault()).language

    // Stays NO_CONNECTION when networkStatus reports no connection.
    var netStrength = ConnectionStatus.NO_CONNECTION
    if (networkStatus.isConnected()) {
      val wifiActive = networkStatus.connectivityManager.activeNetworkInfo?.type == TYPE_WIFI
      val wifiInfo = networkStatus.connectivityManager.activeNetworkInfo
      val wifiConnected = wifiInfo != null && wifiInfo.type == TYPE_WIFI
      // calculateSignalLevel sorts RSSI into levels 0 to 3, so any level above 0 on an active
      // Wi-Fi network is GOOD_WIFI, and level 0 falls through to POOR_WIFI.
      if (wifiActive && wifiConnected &&
        WifiManager.calculateSignalLevel(networkStatus.wifiManager.connectionInfo.rssi, 4) > 0
      ) {
        netStrength = ConnectionStatus.GOOD_WIFI
      } else if (networkStatus.connectivityManager.activeNetworkInfo?.type == TYPE_WIFI) {
        netStrength = ConnectionStatus.POOR_WIFI
      } else if (networkStatus.connectivityManager.activeNetworkInfo?.type != TYPE_WIFI) {
        // 1xRTT and EDGE count as legacy cellular connections
        val cellInfo = networkStatus.connectivityManager.activeNetworkInfo
        // Any non-Wi-Fi network, including null active network info, lands here; only known info
        // with a subtype other than 1xRTT or EDGE is MODERN_CELL, so null info gives LEGACY_CELL.
        netStrength = if (cellInfo != null &&
          cellInfo.subtype != NETWORK_TYPE_1xRTT &&
          cellInfo.subtype != NETWORK_TYPE_EDGE
        ) {
          ConnectionStatus.MODERN_CELL
        } else {
          ConnectionStatus.LEGACY_CELL
        }
      }
    }

    // Pattern "Z" gives the current RFC 822 offset rather than a zone name, for example "-0500"
    // for five hours behind UTC, so daylight saving is reflected at build time.
    val tzName = SimpleDateFormat("Z", Locale.getDefault())
      .format(Date())

    val directiveOverrider = purrInfoProvider.purrDirectiveOverrider
    val purrManager = purrInfoProvider.purrManager
    // A null privacy configuration leaves both directive strings null.
    val purr = directiveOverrider.applyOverrides((purrManager as PurrManagerImpl).getPrivacyConfiguration())
    val purredADCDirective: AdConfigurationDirectiveValue? =
      purr?.getDirective(PurrAdvertisingConfigurationDirectiveV3::class.java)?.value?.let {
        // Values with no matching AdConfigurationDirectiveValue map to null, as do a missing
        // directive or a missing value.
        when (it) {
          AdConfiguration.FULL -> AdConfigurationDirectiveValue.FULL
          AdConfiguration.NPA -> AdConfigurationDirectiveValue.NPA
          AdConfiguration.ADLUCE -> AdConfigurationDirectiveValue.ADLUCE
          AdConfiguration.ADLUCE_SOCRATES -> AdConfigurationDirectiveValue.ADLUCE_SOCRATES
          AdConfiguration.RDP -> AdConfigurationDirectiveValue.RDP
          AdConfiguration.LTD -> AdConfigurationDirectiveValue.LTD
          else -> null
        }
      }
    val preferredADCDirective = purredADCDirective?.let { HybridPurrInfoProvider.getPurrDirectiveString(it) }

    val purrACTDirective: AcceptableTrackersDirectiveValue? =
      purr?.getDirective(PurrAcceptableTrackersDirectiveV2::class.java)
        ?.value
        ?.let {
          // Same pattern for acceptable trackers: CONTROLLERS, PROCESSORS and ESSENTIALS map
          // across, and anything else becomes null.
          when (it) {
            AcceptableTracker.CONTROLLERS -> AcceptableTrackersDirectiveValue.CONTROLLERS
            AcceptableTracker.PROCESSORS -> AcceptableTrackersDirectiveValue.PROCESSORS
            AcceptableTracker.ESSENTIALS -> AcceptableTrackersDirectiveValue.ESSENTIALS
            else -> null
          }
        }
    val acceptableTrackersDirective = purrACTDirective?.let { HybridPurrInfoProvider.getPurrDirectiveString(it) }

    // Both keys are always present, but a value is null when its directive is absent or unmapped.
    val purrDirectives = mapOf(
      DirectiveKeys.AdvertisingConfigurationDirectiveV3.value to preferredADCDirective,
      DirectiveKeys.AcceptableTrackersDirectiveV2.value to acceptableTrackersDirective,
    )

    // Font size, theme and deep link type are fixed here, and adRequirements passes extraParams
    // through unchanged.
    return HybridConfig(
      baseFontSize = 24f,
      theme = "light",
      loggedIn = loggedIn,
      deepLinkType = "uri",
      subscriber = subscriber,
      device = device,
      os = osName,
      language = localeLanguage,
      osVersion = osVersion,
      appVersion = appVersion,
      timezone = tzName,
      connectionStatus = netStrength.value,
      abraConfig = arbitraryData,
      statsigConfig = statsigConfig,
      adRequirements = extraParams,
      purrDirectives = purrDirectives,
      hybridTcfInfo = HybridTcfInfo(
        (purrManager.purrStore as PurrStoreImpl).tcfData().tcfString
      ),
      hybridGppData = HybridGppData(
        (purrManager.purrStore as PurrStoreImpl).getGppData().encodedString
      ),
      userInfo = userInfo,
      false,
      false,
      false,
    )
  }
}
