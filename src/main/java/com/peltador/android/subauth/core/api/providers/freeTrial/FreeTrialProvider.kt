/*
 * Interface with no members of its own; its nested builder only holds the user-data database
 * provider and the free-trial debug override source.
 */
package com.peltador.android.subauth.core.api.providers.freeTrial

import com.peltador.android.subauth.core.database.providers.UserDataDatabaseProvider
import com.peltador.android.subauth.core.devsettings.FreeTrialDebugOverrideSource

interface FreeTrialProvider {
    class FreeTrialProviderBuilder(
        val databaseProvider: UserDataDatabaseProvider,
        val debugOverrideSource: FreeTrialDebugOverrideSource
    )
}
