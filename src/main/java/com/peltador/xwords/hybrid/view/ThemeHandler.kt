package com.peltador.xwords.hybrid.view

interface ThemeHandler {
    /**
     * Called with the theme to apply; the implementation decides how to restyle.
     */
    fun applyTheme(theme: Theme)
}
