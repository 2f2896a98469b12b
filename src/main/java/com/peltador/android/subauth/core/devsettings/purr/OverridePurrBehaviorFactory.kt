/*
 * Looks up a PurrEmailOptInResultOverride constant by exact, case-sensitive name, returning null
 * when none matches.
 */
package com.peltador.android.subauth.core.devsettings.purr

internal fun findByName(name: String): PurrEmailOptInResultOverride? {
    for (e in PurrEmailOptInResultOverride.values()) {
        if (e.name == name) return e
    }
    return null
}
