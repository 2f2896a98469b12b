/*
 * Defines the closed set of directive types handed to the app. Each subclass is a data class
 * wrapping one enum value from DirectiveValues, and the versioned terms-of-sale blocker also
 * carries a nullable version. Model classes build these through their toPublic methods, as
 * GeoGatedMarketingTrackersDirective does, and PrivacyConfiguration keeps them in a list. Because
 * the parent is sealed, a when over these subclasses can be exhaustive.
 */
package com.peltador.android.subauth.core.purr.directive

/**
 * A privacy directive as the library hands it to the app. Each subclass carries the directive's
 * value; PrivacyConfiguration.getDirective looks one up by its class.
 */
sealed class PurrPrivacyDirective

data class PurrAcceptableTrackersDirectiveV2(val value: AcceptableTracker) : PurrPrivacyDirective()

/**
 * V2 and V3 are separate classes and neither is a subtype of the other, so getDirective asked for
 * one never returns the other.
 */
data class PurrAdvertisingConfigurationDirectiveV2(val value: AdConfiguration) : PurrPrivacyDirective()

data class PurrAdvertisingConfigurationDirectiveV3(val value: AdConfiguration) : PurrPrivacyDirective()

data class PurrShowDataProcessingConsentDirective(val value: ToggleableDirectiveValue) : PurrPrivacyDirective()

data class PurrShowDataProcessingPreferenceDirective(val value: DataProcessingPreferenceDirectiveValue) :
    PurrPrivacyDirective()

data class PurrDataSaleOptOutDirectiveV2(val value: DataSaleOptOutDirectiveValueV2) : PurrPrivacyDirective()

data class PurrShowCaliforniaNoticesUiDirective(val value: ToggleableDirectiveValue) : PurrPrivacyDirective()

data class PurrEmailMarketingOptInUiDirective(val value: EmailMarketingOptInDirectiveValue) : PurrPrivacyDirective()

data class PurrShowLimitSensitivePIUiDirective(val value: ToggleableDirectiveValue) : PurrPrivacyDirective()

data class PurrTCFUIDirective(val value: ToggleableDirectiveValue) : PurrPrivacyDirective()

data class PurrFirstPartyBehavioralTargetingDirective(val value: FirstPartyDirectiveValue) : PurrPrivacyDirective()

/**
 * Equality includes version, so two SHOW directives with different versions are not equal.
 */
data class PurrTOSBlockerUIVersionedDirective(val value: ToggleableDirectiveValue, val version: String?) :
    PurrPrivacyDirective()

data class PurrLoadGPPDirective(val value: TrueFalseDirectiveValue) : PurrPrivacyDirective()

data class PurrAccessDeviceContactsDirective(val value: FirstPartyDirectiveValue) : PurrPrivacyDirective()

data class PurrAllowInvitesToDeviceContactsDirective(val value: AllowInvitesToDeviceContactsValue) :
    PurrPrivacyDirective()

data class PurrPreFilledTextWithLinkDirective(val value: FirstPartyDirectiveValue) : PurrPrivacyDirective()

data class PurrGeoGatedMarketingTrackersDirective(val value: FirstPartyDirectiveValue) : PurrPrivacyDirective()
