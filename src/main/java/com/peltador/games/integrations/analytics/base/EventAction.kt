/*
 * Maps each analytics action to the string that is reported for it, and getActionType returns that
 * string. The strings cannot be derived from the constant names, so any new action needs its
 * string written out by hand. Nothing here checks that two constants do not share the same string.
 */
package com.peltador.games.integrations.analytics.base

enum class EventAction(
    val value: String,
) {
    SHOW("show"),
    CLICK("click"),
    TAP("tap"),
    LOAD("load"),
    AF_GAME("af_game"),
    IMPRESSION("impression"),
    INTERACTION("interaction"),
    /**
     * PURCHASE's string is not its lowercased name, so matching on the name will never find this
     * action.
     */
    PURCHASE("xwdpurchase"),
    PUZZLE_CLICK("puzzleclick"),
    COMPLETE("complete"),
    AF_COMPLETE("af_complete"),
    /**
     * Each AF_ completion milestone has a twin below (PUZZLE_COMPLETE_…) whose string is the same
     * minus the "af_" prefix. Example: "af_complete_first_daily" and "complete_first_daily". Both
     * constants stay separate actions.
     */
    AF_PUZZLE_COMPLETED_FIRST_DAILY("af_complete_first_daily"),
    AF_PUZZLE_COMPLETED_FIRST_MINI("af_complete_first_mini"),
    AF_PUZZLE_COMPLETED_THIRD_DAILY("af_complete_third_daily"),
    AF_PUZZLE_COMPLETED_THIRD_MINI("af_complete_third_mini"),
    AF_PUZZLE_COMPLETED_FIRST_MIDI("af_complete_first_midi"),
    AF_PUZZLE_COMPLETED_THIRD_MIDI("af_complete_third_midi"),
    UPGRADE("upgrade"),
    LAUNCH("launch_app"),
    LOGIN("login"),
    AF_LOGIN("af_login"),
    ACCOUNT_CREATED("account_creation_succeeded"),
    AF_ACCOUNT_CREATED("af_complete_registration"),
    TRIAL_STARTED("af_start_trial"),
    /**
     * These strings use hyphens while most others use underscores, so converting a name's case
     * does not produce its string.
     */
    AB_EXPOSE("ab-expose"),
    AB_ALLOC("ab-alloc"),
    PAGE("page"),
    PAGE_EXIT("page-exit"),
    PAGE_SOFT("page-soft"),
    SUBSCRIPTION_EVENT("subscription_event"),
    PURCHASE_SUCCEEDED("af_purchase"),
    PURCHASE_SUCCEEDED_MONTHLY("purchase_succeeded_start_monthly"),
    PURCHASE_SUCCEEDED_ANNUAL("purchase_succeeded_start_annual"),
    PURCHASE_SUCCEEDED_PACK_PAID("purchase_succeeded_pack_paid"),
    PURCHASE_FAIL_MONTHLY("purchase_fail_start_monthly"),
    PURCHASE_FAIL_ANNUAL("purchase_fail_start_annual"),
    PURCHASE_FAIL_PACK("purchase_fail_pack"),
    PUZZLE_COMPLETE_FIRST_DAILY("complete_first_daily"),
    PUZZLE_COMPLETE_FIRST_MINI("complete_first_mini"),
    PUZZLE_COMPLETE_THIRD_DAILY("complete_third_daily"),
    PUZZLE_COMPLETE_THIRD_MINI("complete_third_mini"),
    /**
     * The semicolon ends the constant list and is required before the member function that
     * follows.
     */
    ;

    /**
     * Callers must use this value (or getActionType), not name or toString, which return the
     * constant name instead.
     */
    fun getActionType(): String {
        return value
    }
}
