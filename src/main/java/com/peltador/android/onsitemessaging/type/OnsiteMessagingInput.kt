/*
 * Holds a fixed set of Apollo Optional-wrapped values with value-based equality, hashing and a
 * readable text form. Only eleven of the forty-six fields come from the constructor; the init
 * block sets every other field to Absent, so callers cannot set them on an instance. equals,
 * hashCode and toString each walk the full field list by hand. Any field added or removed must be
 * changed in the declarations, the init block and all three methods, so that equal instances still
 * hash alike.
 */
package com.peltador.android.onsitemessaging.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

/**
 * Parameters typed Present must always be given a value, though for nullable types that value may
 * be null, while the Optional ones may be passed as Absent. In Apollo's Optional, Absent means no
 * value was given, which is kept distinct from Present(null).
 */
class OnsiteMessagingInput(
  name: Present<String>,
  version: Present<Int?>,
  url: Present<String?>,
  deviceType: Present<String?>,
  pageViewId: Optional<Int?>,
  units: Optional<String?>,
  debug: Optional<Int?>,
  experimentAllocations: Present<String?>,
  accessException: Optional<String?>,
  isFirstTimeAppLaunch: Optional<Boolean?>,
  isAndroidSaleEligible: Optional<Boolean?>
) {
  /**
   * Each field is a val without an initializer, so Kotlin requires it to be assigned exactly once
   * in the init block at the end of the class.
   */
  val name: Present<String>

  val version: Present<Int?>

  val url: Present<String?>

  val uri: Optional<String?>

  val referrer: Optional<String?>

  val deviceType: Present<String?>

  val pageViewId: Optional<Int?>

  val canUseApplePay: Optional<Boolean?>

  val canUseGooglePay: Optional<Boolean?>

  val isGamesHybridWebView: Optional<Boolean?>

  val country: Optional<String?>

  val continent: Optional<String?>

  val meter: Optional<String?>

  val jkidd: Optional<String?>

  val subinfo: Optional<String?>

  val samizdat: Optional<String?>

  val abra: Optional<String?>

  val offerEligibility: Optional<Boolean?>

  val userState: Optional<String?>

  /**
   * Separate from userState above; equals, hashCode and toString treat the two as distinct fields.
   */
  val userstate: Optional<String?>

  val algoeverything: Optional<String?>

  val units: Optional<String?>

  val scenario: Optional<String?>

  val debug: Optional<Int?>

  val production: Optional<String?>

  val now: Optional<String?>

  val language: Optional<String?>

  val anonymousEntitlements: Optional<String?>

  val abraIntegration: Optional<String?>

  val abraParameters: Optional<String?>

  val abraAllocations: Optional<String?>

  /**
   * experimentAllocations is one of five fields typed Present, so on every instance it carries a
   * value, possibly null.
   */
  val experimentAllocations: Present<String?>

  val accessException: Optional<String?>

  val subscriberScore: Optional<String?>

  val hasTAApron: Optional<Boolean?>

  val targeting: Optional<String?>

  val gamesSourceApp: Optional<String?>

  val oesPreview: Optional<String?>

  val eafsEligible: Optional<String?>

  val isFirstTimeAppLaunch: Optional<Boolean?>

  val isUserEligibleForThirdPartySale: Optional<Boolean?>

  val isAndroidSaleEligible: Optional<Boolean?>

  val isAppStorefrontDomesticUser: Optional<Boolean?>

  val isUserInThirdPartyWinback: Optional<Boolean?>

  val isUserInSoftCancel: Optional<Boolean?>

  val isIntroPriceEligible: Optional<Boolean?>

  /**
   * The identity check short-circuits first; otherwise every one of the forty-six fields must
   * match by Optional equality, and null or an object of any other type falls through to false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is OnsiteMessagingInput) {
      // Since the thirty-five fixed fields are Absent on both sides, two instances are equal
      // exactly when their eleven constructor values are equal; for example, the same name,
      // version and url but a different debug gives false.
      return this.name == other.name && this.version == other.version
          && this.url == other.url && this.uri == other.uri && this.referrer == other.referrer
          && this.deviceType == other.deviceType && this.pageViewId == other.pageViewId
          && this.canUseApplePay == other.canUseApplePay && this.canUseGooglePay ==
          other.canUseGooglePay && this.isGamesHybridWebView == other.isGamesHybridWebView &&
          this.country == other.country && this.continent == other.continent && this.meter ==
          other.meter && this.jkidd == other.jkidd && this.subinfo == other.subinfo && this.samizdat ==
          other.samizdat && this.abra == other.abra && this.offerEligibility == other.offerEligibility
          && this.userState == other.userState && this.userstate == other.userstate &&
          this.algoeverything == other.algoeverything && this.units == other.units && this.scenario ==
          other.scenario && this.debug == other.debug && this.production == other.production &&
          this.now == other.now && this.language == other.language && this.anonymousEntitlements ==
          other.anonymousEntitlements && this.abraIntegration == other.abraIntegration &&
          this.abraParameters == other.abraParameters && this.abraAllocations == other.abraAllocations
          && this.experimentAllocations == other.experimentAllocations && this.accessException ==
          other.accessException && this.subscriberScore == other.subscriberScore && this.hasTAApron ==
          other.hasTAApron && this.targeting == other.targeting && this.gamesSourceApp ==
          other.gamesSourceApp && this.oesPreview == other.oesPreview && this.eafsEligible == other.eafsEligible
          && this.isFirstTimeAppLaunch == other.isFirstTimeAppLaunch
          && this.isUserEligibleForThirdPartySale == other.isUserEligibleForThirdPartySale
          && this.isAndroidSaleEligible == other.isAndroidSaleEligible
          && this.isAppStorefrontDomesticUser == other.isAppStorefrontDomesticUser
          && this.isUserInThirdPartyWinback == other.isUserInThirdPartyWinback
          && this.isUserInSoftCancel == other.isUserInSoftCancel
          && this.isIntroPriceEligible == other.isIntroPriceEligible
    }
    return false
  }

  /**
   * Folds each field's hash into an Int with the usual multiply-by-31 step, covering the same
   * fields as equals so equal instances give equal hashes; Int overflow simply wraps around.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    // Worked example on the first two steps: if name hashed to 1 and version to 2, result becomes
    // 31 * 1 + 2 = 33 before url is folded in.
    result = 31 * result + version.hashCode()
    result = 31 * result + url.hashCode()
    result = 31 * result + uri.hashCode()
    result = 31 * result + referrer.hashCode()
    result = 31 * result + deviceType.hashCode()
    result = 31 * result + pageViewId.hashCode()
    result = 31 * result + canUseApplePay.hashCode()
    result = 31 * result + canUseGooglePay.hashCode()
    result = 31 * result + isGamesHybridWebView.hashCode()
    result = 31 * result + country.hashCode()
    result = 31 * result + continent.hashCode()
    result = 31 * result + meter.hashCode()
    result = 31 * result + jkidd.hashCode()
    result = 31 * result + subinfo.hashCode()
    result = 31 * result + samizdat.hashCode()
    result = 31 * result + abra.hashCode()
    result = 31 * result + offerEligibility.hashCode()
    result = 31 * result + userState.hashCode()
    result = 31 * result + userstate.hashCode()
    result = 31 * result + algoeverything.hashCode()
    result = 31 * result + units.hashCode()
    result = 31 * result + scenario.hashCode()
    result = 31 * result + debug.hashCode()
    result = 31 * result + production.hashCode()
    result = 31 * result + now.hashCode()
    result = 31 * result + language.hashCode()
    result = 31 * result + anonymousEntitlements.hashCode()
    result = 31 * result + abraIntegration.hashCode()
    result = 31 * result + abraParameters.hashCode()
    result = 31 * result + abraAllocations.hashCode()
    result = 31 * result + experimentAllocations.hashCode()
    result = 31 * result + accessException.hashCode()
    result = 31 * result + subscriberScore.hashCode()
    result = 31 * result + hasTAApron.hashCode()
    result = 31 * result + targeting.hashCode()
    result = 31 * result + gamesSourceApp.hashCode()
    result = 31 * result + oesPreview.hashCode()
    result = 31 * result + eafsEligible.hashCode()
    result = 31 * result + isFirstTimeAppLaunch.hashCode()
    result = 31 * result + isUserEligibleForThirdPartySale.hashCode()
    result = 31 * result + isAndroidSaleEligible.hashCode()
    result = 31 * result + isAppStorefrontDomesticUser.hashCode()
    result = 31 * result + isUserInThirdPartyWinback.hashCode()
    result = 31 * result + isUserInSoftCancel.hashCode()
    result = 31 * result + isIntroPriceEligible.hashCode()
    // Absent fields contribute the same hash every time, so only the eleven constructor values
    // make hashes differ between instances.
    return result
  }

  override fun toString(): String {
    // Concatenates a label and value for every field in declaration order, each value printed
    // through its Optional's own toString.
    return "OnsiteMessagingInput(name=" + this.name + ", version=" + this.version + ", url=" + this.url + ", uri=" + this.uri + ", referrer=" + this.referrer + ", deviceType=" + this.deviceType + ", pageViewID=" + this.pageViewId + ", canUseApplePay=" + this.canUseApplePay + ", canUseGooglePay=" + this.canUseGooglePay + ", isGamesHybridWebView=" + this.isGamesHybridWebView + ", country=" + this.country + ", continent=" + this.continent + ", meter=" + this.meter + ", jkidd=" + this.jkidd + ", subinfo=" + this.subinfo + ", samizdat=" + this.samizdat + ", abra=" + this.abra + ", offerEligibility=" + this.offerEligibility + ", userState=" + this.userState + ", userstate=" + this.userstate + ", algoeverything=" + this.algoeverything + ", units=" + this.units + ", scenario=" + this.scenario + ", debug=" + this.debug + ", production=" + this.production + ", now=" + this.now + ", language=" + this.language + ", anonymousEntitlements=" + this.anonymousEntitlements + ", abraIntegration=" + this.abraIntegration + ", abraParameters=" + this.abraParameters + ", abraAllocations=" + this.abraAllocations + ", experimentAllocations=" + this.experimentAllocations + ", accessException=" + this.accessException + ", subscriberScore=" + this.subscriberScore + ", hasTAApron=" + this.hasTAApron + ", targeting=" + this.targeting + ", gamesSourceApp=" + this.gamesSourceApp + ", oesPreview=" + this.oesPreview + ", eafsEligible=" + this.eafsEligible + ", isFirstTimeAppLaunch=" + this.isFirstTimeAppLaunch + ", isUserEligibleForThirdPartySale=" + this.isUserEligibleForThirdPartySale + ", isAndroidSaleEligible=" + this.isAndroidSaleEligible + ", isAppStorefrontDomesticUser=" + this.isAppStorefrontDomesticUser + ", isUserInThirdPartyWinback=" + this.isUserInThirdPartyWinback + ", isUserInSoftCancel=" + this.isUserInSoftCancel + ", isIntroPriceEligible=" + this.isIntroPriceEligible + ")"
  }

  /**
   * Runs after the property declarations above, since Kotlin executes initializers in textual
   * order; a property initializer added above this block that read these fields would see them
   * unassigned. Fields with a matching constructor parameter need the this. prefix because the
   * parameter name shadows the property.
   */
  init {
    this.name = name
    this.version = version
    this.url = url
    // Fields without a constructor parameter are fixed to Absent here and, being vals, stay Absent
    // for the object's whole life.
    uri = Absent
    referrer = Absent
    this.deviceType = deviceType
    this.pageViewId = pageViewId
    canUseApplePay = Absent
    canUseGooglePay = Absent
    isGamesHybridWebView = Absent
    country = Absent
    continent = Absent
    meter = Absent
    jkidd = Absent
    subinfo = Absent
    samizdat = Absent
    abra = Absent
    offerEligibility = Absent
    userState = Absent
    userstate = Absent
    algoeverything = Absent
    this.units = units
    scenario = Absent
    this.debug = debug
    production = Absent
    now = Absent
    language = Absent
    anonymousEntitlements = Absent
    abraIntegration = Absent
    abraParameters = Absent
    abraAllocations = Absent
    this.experimentAllocations = experimentAllocations
    this.accessException = accessException
    subscriberScore = Absent
    hasTAApron = Absent
    targeting = Absent
    gamesSourceApp = Absent
    oesPreview = Absent
    eafsEligible = Absent
    this.isFirstTimeAppLaunch = isFirstTimeAppLaunch
    isUserEligibleForThirdPartySale = Absent
    this.isAndroidSaleEligible = isAndroidSaleEligible
    isAppStorefrontDomesticUser = Absent
    isUserInThirdPartyWinback = Absent
    isUserInSoftCancel = Absent
    isIntroPriceEligible = Absent
  }
}
