/*
 * Lets callers add and remove listeners that carry a suspend onMigrationCompleted callback, so the
 * callback may itself suspend.
 */
package com.peltador.android.subauth.common.providers

interface MigrationStatusUpdateProvider {
    fun addMigrationCompletedListener(listener: MigrationCompletedListener)

    fun removeMigrationCompletedListener(listener: MigrationCompletedListener)

    interface MigrationCompletedListener {
        suspend fun onMigrationCompleted()
    }
}
