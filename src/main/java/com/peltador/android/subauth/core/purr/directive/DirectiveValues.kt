package com.peltador.android.subauth.core.purr.directive

/** Which trackers the user's region allows. */
enum class AcceptableTracker { CONTROLLERS, PROCESSORS, ESSENTIALS }

/** The advertising configuration the app must use. */
enum class AdConfiguration { FULL, RDP, NPA, ADLUCE, ADLUCE_SOCRATES, LTD }

/** Show or hide a privacy UI element. */
enum class ToggleableDirectiveValue { SHOW, HIDE }

enum class DataProcessingPreferenceDirectiveValue { HIDE, ALLOW_OPT_OUT, ALLOW_OPT_IN, ALLOW_OPT_IN_OR_OUT }

enum class DataSaleOptOutDirectiveValueV2 { HIDE, SHOW, SHOW_OPTED_OUT }

enum class EmailMarketingOptInDirectiveValue { CHECKED, UNCHECKED, DO_NOT_DISPLAY }

enum class FirstPartyDirectiveValue { ALLOWED, DISALLOWED }

enum class TrueFalseDirectiveValue { TRUE, FALSE }

enum class AllowInvitesToDeviceContactsValue { ALL, NYT_KNOWN, NONE }
