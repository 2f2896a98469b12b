/*
 * Callback object that does nothing each time it is invoked.
 */
package com.peltador.crossword.features.packs.screens.allpacks

private object PacksScreenNoOpAction1 : () -> Unit {
    override fun invoke() {}
}
