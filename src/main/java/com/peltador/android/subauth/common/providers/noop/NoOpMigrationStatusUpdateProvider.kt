/*
 * Placeholder migration status provider used when none is configured; it never stores listeners
 * and fails fast on every call.
 */
package com.peltador.android.subauth.common.providers.noop

import com.peltador.android.subauth.common.models.SubauthSetupException
import com.peltador.android.subauth.common.providers.MigrationStatusUpdateProvider

object NoOpMigrationStatusUpdateProvider : MigrationStatusUpdateProvider {
    override fun addMigrationCompletedListener(listener: MigrationStatusUpdateProvider.MigrationCompletedListener) {
        throw SubauthSetupException("Subauth not setup. Missing MigrationStatusUpdateProvider")
    }

    /**
     * This throws even for a listener that was never added, so teardown code must not assume
     * removal is harmless.
     */
    override fun removeMigrationCompletedListener(listener: MigrationStatusUpdateProvider.MigrationCompletedListener) {
        throw SubauthSetupException("Subauth not setup. Missing MigrationStatusUpdateProvider")
    }
}
