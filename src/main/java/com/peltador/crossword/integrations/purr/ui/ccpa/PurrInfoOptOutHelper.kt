/*
 * Declares an empty interface that PurrInfoOptOutHelperImpl implements.
 */
package com.peltador.crossword.integrations.purr.ui.ccpa

interface PurrInfoOptOutHelper {
}
