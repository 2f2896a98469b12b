/*
 * Declares an empty internal singleton, visible only inside this module.
 */
package com.peltador.subauth.userui.ui.widgets

internal object ButtonAlpha
