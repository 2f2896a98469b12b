/*
 * Turns a PrivacyConfiguration into a fixed-width string of single-letter codes, one position per
 * privacy directive. buildCookie looks up each directive by class through getDirective. It maps
 * the directive's value first to a small integer index, then to a letter. It then lays the letters
 * out in a fixed order, with filler '_' in the positions no directive feeds. Nothing is cached or
 * shared between calls, and a reader of the string must go by position, since a letter such as 'h'
 * or 'a' means different values in different slots.
 */
package com.peltador.android.subauth.core.purr

import com.peltador.android.subauth.core.purr.directive.AcceptableTracker
import com.peltador.android.subauth.core.purr.directive.AdConfiguration
import com.peltador.android.subauth.core.purr.directive.AllowInvitesToDeviceContactsValue
import com.peltador.android.subauth.core.purr.directive.DataProcessingPreferenceDirectiveValue
import com.peltador.android.subauth.core.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.subauth.core.purr.directive.EmailMarketingOptInDirectiveValue
import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrAccessDeviceContactsDirective
import com.peltador.android.subauth.core.purr.directive.PurrAdvertisingConfigurationDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrAdvertisingConfigurationDirectiveV3
import com.peltador.android.subauth.core.purr.directive.PurrAllowInvitesToDeviceContactsDirective
import com.peltador.android.subauth.core.purr.directive.PurrDataSaleOptOutDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrEmailMarketingOptInUiDirective
import com.peltador.android.subauth.core.purr.directive.PurrFirstPartyBehavioralTargetingDirective
import com.peltador.android.subauth.core.purr.directive.PurrGeoGatedMarketingTrackersDirective
import com.peltador.android.subauth.core.purr.directive.PurrLoadGPPDirective
import com.peltador.android.subauth.core.purr.directive.PurrPreFilledTextWithLinkDirective
import com.peltador.android.subauth.core.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.subauth.core.purr.directive.PurrShowDataProcessingConsentDirective
import com.peltador.android.subauth.core.purr.directive.PurrShowDataProcessingPreferenceDirective
import com.peltador.android.subauth.core.purr.directive.PurrShowLimitSensitivePIUiDirective
import com.peltador.android.subauth.core.purr.directive.PurrTCFUIDirective
import com.peltador.android.subauth.core.purr.directive.PurrTOSBlockerUIVersionedDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.peltador.android.subauth.core.purr.directive.TrueFalseDirectiveValue

/**
 * Holds no state, so calls to buildCookie do not affect one another.
 */
object PurrCookieHelper {

    // Encodes each directive as one character of the cookie; '_' marks an absent or unmapped value.
    fun buildCookie(configuration: PrivacyConfiguration): String {
        // Each slot maps in two steps: the value becomes an index, then the index becomes a
        // letter. The index is -1 when the directive or its value is null and 0 for any value not
        // listed, and both -1 and 0 fall to '_'. The call is ?.value.let rather than ?.let, so the
        // when still runs, and matches null, when the directive is missing.
        val firstIndex = configuration.getDirective(PurrShowDataProcessingConsentDirective::class.java)?.value.let {
            when (it) {
                null -> -1
                ToggleableDirectiveValue.HIDE -> 1
                ToggleableDirectiveValue.SHOW -> 2
                else -> 0
            }
        }
        // HIDE encodes as 'h' and SHOW as 's'; the other toggle slots below reuse this pair.
        val consentChar = when (firstIndex) {
            1 -> 'h'
            2 -> 's'
            else -> '_'
        }

        val secondIndex = configuration.getDirective(PurrAcceptableTrackersDirectiveV2::class.java)?.value.let {
            when (it) {
                null -> -1
                AcceptableTracker.CONTROLLERS -> 1
                AcceptableTracker.PROCESSORS -> 2
                AcceptableTracker.ESSENTIALS -> 3
                else -> 0
            }
        }
        // CONTROLLERS, PROCESSORS and ESSENTIALS encode as 'c', 'p' and 'e'; for example,
        // ESSENTIALS gives index 3, then 'e'.
        val trackersChar = when (secondIndex) {
            1 -> 'c'
            2 -> 'p'
            3 -> 'e'
            else -> '_'
        }

        // The V2 and V3 ad directives share this AdConfiguration-to-index mapping but differ in
        // their letter tables.
        val thirdIndex = configuration.getDirective(PurrAdvertisingConfigurationDirectiveV2::class.java)?.value.let {
            when (it) {
                null -> -1
                AdConfiguration.FULL -> 1
                AdConfiguration.RDP -> 2
                AdConfiguration.NPA -> 3
                AdConfiguration.ADLUCE -> 4
                AdConfiguration.ADLUCE_SOCRATES -> 5
                AdConfiguration.LTD -> 6
                else -> 0
            }
        }
        // Only indices 1 to 5 have letters here, so LTD (index 6) encodes as '_', and
        // ADLUCE_SOCRATES is 's'.
        val adConfigurationV2Char = when (thirdIndex) {
            1 -> 'f'
            2 -> 'r'
            3 -> 'n'
            4 -> 'a'
            5 -> 's'
            else -> '_'
        }

        val fourthIndex = configuration.getDirective(PurrShowDataProcessingPreferenceDirective::class.java)?.value.let {
            when (it) {
                null -> -1
                DataProcessingPreferenceDirectiveValue.HIDE -> 1
                DataProcessingPreferenceDirectiveValue.ALLOW_OPT_OUT -> 2
                DataProcessingPreferenceDirectiveValue.ALLOW_OPT_IN -> 3
                DataProcessingPreferenceDirectiveValue.ALLOW_OPT_IN_OR_OUT -> 4
                else -> 0
            }
        }
        // Example: ALLOW_OPT_IN_OR_OUT gives index 4 and encodes as 'a', while ALLOW_OPT_OUT and
        // ALLOW_OPT_IN take 'o' and 'i'.
        val processingPreferenceChar = when (fourthIndex) {
            1 -> 'h'
            2 -> 'o'
            3 -> 'i'
            4 -> 'a'
            else -> '_'
        }

        val fifthIndex = configuration.getDirective(PurrDataSaleOptOutDirectiveV2::class.java)?.value.let {
            when (it) {
                null -> -1
                DataSaleOptOutDirectiveValueV2.HIDE -> 1
                DataSaleOptOutDirectiveValueV2.SHOW -> 2
                DataSaleOptOutDirectiveValueV2.SHOW_OPTED_OUT -> 3
                else -> 0
            }
        }
        // SHOW_OPTED_OUT is kept apart from SHOW as 'o', so the slot holds three states besides
        // '_'.
        val dataSaleOptOutChar = when (fifthIndex) {
            1 -> 'h'
            2 -> 's'
            3 -> 'o'
            else -> '_'
        }

        val sixthIndex = configuration.getDirective(PurrShowCaliforniaNoticesUiDirective::class.java)?.value.let {
            when (it) {
                null -> -1
                ToggleableDirectiveValue.HIDE -> 1
                ToggleableDirectiveValue.SHOW -> 2
                else -> 0
            }
        }
        val californiaNoticesChar = when (sixthIndex) {
            1 -> 'h'
            2 -> 's'
            else -> '_'
        }

        val seventhIndex = configuration.getDirective(PurrEmailMarketingOptInUiDirective::class.java)?.value.let {
            when (it) {
                null -> -1
                EmailMarketingOptInDirectiveValue.CHECKED -> 1
                EmailMarketingOptInDirectiveValue.UNCHECKED -> 2
                else -> 0
            }
        }
        // Here 'c' means CHECKED, unlike the trackers slot, where 'c' means CONTROLLERS.
        val emailOptInChar = when (seventhIndex) {
            1 -> 'c'
            2 -> 'u'
            else -> '_'
        }

        // Fixed filler at index 10 of the result; no directive feeds it, and the number in the
        // name matches that 0-based position.
        val reservedSlot10 = '_'

        val eighthIndex = configuration.getDirective(PurrAdvertisingConfigurationDirectiveV3::class.java)?.value.let {
            when (it) {
                null -> -1
                AdConfiguration.FULL -> 1
                AdConfiguration.RDP -> 2
                AdConfiguration.NPA -> 3
                AdConfiguration.ADLUCE -> 4
                AdConfiguration.ADLUCE_SOCRATES -> 5
                AdConfiguration.LTD -> 6
                else -> 0
            }
        }
        // This table differs from V2: ADLUCE (index 4) has no letter and encodes as '_', while LTD
        // gets 'l'. For example, ADLUCE_SOCRATES gives 's' in both slots, but ADLUCE gives 'a'
        // only in V2.
        val adConfigurationV3Char = when (eighthIndex) {
            1 -> 'f'
            2 -> 'r'
            3 -> 'n'
            5 -> 's'
            6 -> 'l'
            else -> '_'
        }

        val ninthIndex = configuration.getDirective(PurrShowLimitSensitivePIUiDirective::class.java)?.value.let {
            when (it) {
                null -> -1
                ToggleableDirectiveValue.HIDE -> 1
                ToggleableDirectiveValue.SHOW -> 2
                else -> 0
            }
        }
        val limitSensitivePIChar = when (ninthIndex) {
            1 -> 'h'
            2 -> 's'
            else -> '_'
        }

        // Indices 13 to 15 are always '_'.
        val reservedSlot13 = '_'

        val reservedSlot14 = '_'

        val reservedSlot15 = '_'

        val tenthIndex = configuration.getDirective(PurrTCFUIDirective::class.java)?.value.let {
            when (it) {
                null -> -1
                ToggleableDirectiveValue.HIDE -> 1
                ToggleableDirectiveValue.SHOW -> 2
                else -> 0
            }
        }
        val tcfUiChar = when (tenthIndex) {
            1 -> 'h'
            2 -> 's'
            else -> '_'
        }

        // Index 17 is always '_'.
        val reservedSlot17 = '_'

        // FirstPartyDirectiveValue also drives the access-contacts, pre-filled text and geo-gated
        // trackers slots below, each as 'a' for ALLOWED and 'd' for DISALLOWED.
        val eleventhIndex = configuration.getDirective(PurrFirstPartyBehavioralTargetingDirective::class.java)?.value.let {
            when (it) {
                null -> -1
                FirstPartyDirectiveValue.ALLOWED -> 1
                FirstPartyDirectiveValue.DISALLOWED -> 2
                else -> 0
            }
        }
        val firstPartyTargetingChar = when (eleventhIndex) {
            1 -> 'a'
            2 -> 'd'
            else -> '_'
        }

        val twelfthIndex = configuration.getDirective(PurrTOSBlockerUIVersionedDirective::class.java)?.value.let {
            when (it) {
                null -> -1
                ToggleableDirectiveValue.HIDE -> 1
                ToggleableDirectiveValue.SHOW -> 2
                else -> 0
            }
        }
        val tosBlockerChar = when (twelfthIndex) {
            1 -> 'h'
            2 -> 's'
            else -> '_'
        }

        // Reads the same directive as the TOS slot a second time, now for its version, and uses it
        // only when it holds exactly one character. So "2" gives '2', while a missing directive, a
        // null version, or an empty or longer version such as "12" falls back to '1'. Thus an
        // absent directive still yields '_' followed by '1', and every later slot keeps its
        // position.
        val tosVersionChar = configuration.getDirective(PurrTOSBlockerUIVersionedDirective::class.java)?.version?.singleOrNull() ?: '1'

        // TRUE is 't' and FALSE is 'f'; this slot carries a boolean rather than a show/hide or
        // allow/deny choice.
        val twentiethIndex = configuration.getDirective(PurrLoadGPPDirective::class.java)?.value.let {
            when (it) {
                null -> -1
                TrueFalseDirectiveValue.TRUE -> 1
                TrueFalseDirectiveValue.FALSE -> 2
                else -> 0
            }
        }
        val loadGppChar = when (twentiethIndex) {
            1 -> 't'
            2 -> 'f'
            else -> '_'
        }

        val twentyFirstIndex = configuration.getDirective(PurrAccessDeviceContactsDirective::class.java)?.value.let {
            when (it) {
                null -> -1
                FirstPartyDirectiveValue.ALLOWED -> 1
                FirstPartyDirectiveValue.DISALLOWED -> 2
                else -> 0
            }
        }
        val accessContactsChar = when (twentyFirstIndex) {
            1 -> 'a'
            2 -> 'd'
            else -> '_'
        }

        val twentySecondIndex = configuration.getDirective(PurrAllowInvitesToDeviceContactsDirective::class.java)?.value.let {
            when (it) {
                null -> -1
                AllowInvitesToDeviceContactsValue.ALL -> 1
                AllowInvitesToDeviceContactsValue.NYT_KNOWN -> 2
                AllowInvitesToDeviceContactsValue.NONE -> 3
                else -> 0
            }
        }
        // ALL is 'a', the middle value is 'k' and NONE is 'n'; 'a' here means ALL, not ALLOWED as
        // in the neighbouring slots.
        val allowInvitesChar = when (twentySecondIndex) {
            1 -> 'a'
            2 -> 'k'
            3 -> 'n'
            else -> '_'
        }

        val twentyThirdIndex = configuration.getDirective(PurrPreFilledTextWithLinkDirective::class.java)?.value.let {
            when (it) {
                null -> -1
                FirstPartyDirectiveValue.ALLOWED -> 1
                FirstPartyDirectiveValue.DISALLOWED -> 2
                else -> 0
            }
        }
        val preFilledTextChar = when (twentyThirdIndex) {
            1 -> 'a'
            2 -> 'd'
            else -> '_'
        }

        val twentyFourthIndex = configuration.getDirective(PurrGeoGatedMarketingTrackersDirective::class.java)?.value.let {
            when (it) {
                null -> -1
                FirstPartyDirectiveValue.ALLOWED -> 1
                FirstPartyDirectiveValue.DISALLOWED -> 2
                else -> 0
            }
        }
        val geoGatedTrackersChar = when (twentyFourthIndex) {
            1 -> 'a'
            2 -> 'd'
            else -> '_'
        }

        // Array order alone sets each letter's position, whatever the ordinal in a variable's
        // name. The three leading '_' fill indices 0 to 2, consentChar sits at 3, tosVersionChar
        // at 20 and geoGatedTrackersChar last at 25, for 26 characters in all. If every
        // getDirective call returns null, the result is twenty '_', then '1', then five '_'.
        // Inserting or removing an entry shifts every later slot.
        return charArrayOf(
            '_', '_', '_',
            consentChar, trackersChar, adConfigurationV2Char, processingPreferenceChar, dataSaleOptOutChar,
            californiaNoticesChar, emailOptInChar, reservedSlot10, adConfigurationV3Char, limitSensitivePIChar,
            reservedSlot13, reservedSlot14, reservedSlot15, tcfUiChar, reservedSlot17, firstPartyTargetingChar,
            tosBlockerChar, tosVersionChar, loadGppChar, accessContactsChar, allowInvitesChar, preFilledTextChar,
            geoGatedTrackersChar,
        ).concatToString()
    }
}
