/*
 * Dagger assisted-injection factory that builds ProfileManagementViewModel, with the caller's
 * analytics Source supplied at creation time.
 */
package com.peltador.android.profilemanagement

import com.peltador.android.profilemanagement.analytics.ProfileManagementAnalyticSender.Source
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ProfileManagementViewModelFactory {
    fun create(source: Source): ProfileManagementViewModel
}
