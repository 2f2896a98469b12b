/*
 * Empty marker interface for the application's component, declaring no injection methods.
 */
package com.peltador.games.core;

public interface ReleaseAppCrosswordApplication_GeneratedInjector {
}
