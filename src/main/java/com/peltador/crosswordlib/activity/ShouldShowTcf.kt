/*
 * Decides whether TCF should show by returning the activity's games purr client status.
 */
package com.peltador.crosswordlib.activity

internal class ShouldShowTcf(private val activity: MainActivity) {
    suspend operator fun invoke(): Boolean {
        return activity.gamesPurrClient.purrStatus()
    }
}
