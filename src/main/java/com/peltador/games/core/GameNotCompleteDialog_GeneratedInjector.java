/*
 * Empty marker interface that the dialog casts its component to when attaching.
 */
package com.peltador.games.core;

public interface GameNotCompleteDialog_GeneratedInjector {
}
