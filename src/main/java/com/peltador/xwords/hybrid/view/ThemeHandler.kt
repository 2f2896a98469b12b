/*
 * Contract for applying a light or dark Theme to a view.
 */
package com.peltador.xwords.hybrid.view

import com.peltador.games.integrations.hybrid.view.Theme

interface ThemeHandler {
    fun applyTheme(theme: Theme)
}
