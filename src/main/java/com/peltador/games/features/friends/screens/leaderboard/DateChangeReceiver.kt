/*
 * Runs the given callback whenever a received broadcast carries a date, clock or time-zone change
 * action.
 */
package com.peltador.games.features.friends.screens.leaderboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DateChangeReceiver(val onDateChanged: () -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        // A null intent gives a null action, which is not in the list, so nothing runs.
        if (dateChangeActions.contains(action)) {
            onDateChanged()
        }
    }

    companion object {
        val dateChangeActions = listOf(
            Intent.ACTION_DATE_CHANGED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED
        )
    }
}
