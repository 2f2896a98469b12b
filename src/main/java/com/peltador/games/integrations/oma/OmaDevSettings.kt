/*
 * Plain class built from AppPreferences, taken as a constructor parameter rather than a property.
 */
package com.peltador.games.integrations.oma

import com.peltador.android.utils.AppPreferences

class OmaDevSettings(
    preferences: AppPreferences,
)
