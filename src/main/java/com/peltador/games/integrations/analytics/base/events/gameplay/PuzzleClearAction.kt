/*
 * Clear-dialog outcomes, each carrying the purpose string that PuzzleClearEvent sends in its ET2
 * data.
 */
package com.peltador.games.integrations.analytics.base.events.gameplay

enum class PuzzleClearAction(val purposeLabel: String) {


    Confirmed("clear-confirm"),
    Canceled("clear-cancel");



}
