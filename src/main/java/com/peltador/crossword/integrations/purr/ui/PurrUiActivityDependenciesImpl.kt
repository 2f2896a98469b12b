/*
 * Satisfies PurrUiActivityDependencies by holding the application and the GDPR navigation provider
 * as private constructor values, with no further members.
 */
package com.peltador.crossword.integrations.purr.ui

import android.app.Application
import com.peltador.crossword.integrations.purr.di.PurrUiActivityDependencies
import com.peltador.crossword.integrations.purr.provider.GDPRNavigationProvider

class PurrUiActivityDependenciesImpl(
    private val application: Application,
    private val gdprNavigationProvider: GDPRNavigationProvider,
) : PurrUiActivityDependencies
