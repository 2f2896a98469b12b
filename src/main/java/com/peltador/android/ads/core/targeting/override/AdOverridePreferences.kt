/*
 * Declares an interface with no members, so implementing it needs no code.
 */
package com.peltador.android.ads.core.targeting.override

interface AdOverridePreferences
