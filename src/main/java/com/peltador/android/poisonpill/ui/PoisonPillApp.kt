/*
 * Names the app whose branding the poison pill screen shows: five fixed apps carry a bundled logo
 * resource, and Custom carries only a name.
 */
package com.peltador.android.poisonpill.ui

import com.peltador.crossword.R

sealed class PoisonPillApp(
    open val name: String,
) {
    interface HasInternalAppLogo {
        val logoRes: Int
    }
    object News : PoisonPillApp(name = "News"),
        HasInternalAppLogo {
        override val logoRes = R.drawable.logo_poison_pill_news
    }
    object Games : PoisonPillApp(name = "Games"),
        HasInternalAppLogo {
        override val logoRes = R.drawable.logo_poison_pill_games
    }
    object Crossplay : PoisonPillApp(name = "Crossplay"),
        HasInternalAppLogo {
        override val logoRes = R.drawable.logo_poison_pill_crossplay
    }
    object Cooking : PoisonPillApp(name = "Cooking"),
        HasInternalAppLogo {
        override val logoRes = R.drawable.logo_poison_pill_cooking
    }
    object Athletic : PoisonPillApp(name = "Athletic"),
        HasInternalAppLogo {
        override val logoRes = R.drawable.logo_poison_pill_athletic
    }
    /**
     * Custom has no logo, so PoisonPillAppRow draws the generic icon beside its name; name returns
     * appName, the same value passed to the base.
     */
    data class Custom(val appName: String) : PoisonPillApp(appName) {
        override val name: String
            get() = appName
    }
}
