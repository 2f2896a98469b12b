package com.peltador.crosswordlib.view.crosswordClueViewHolders

/**
 * A view holder with a position.
 */

interface CluePosition
