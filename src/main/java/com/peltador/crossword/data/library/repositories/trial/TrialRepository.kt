/*
 * Contract for reading and writing one boolean flag for the trial reminder.
 */
package com.peltador.crossword.data.library.repositories.trial

interface TrialRepository {
    fun isTrialReminderShown(): Boolean
    fun setTrialReminderShown(value: Boolean)
}
