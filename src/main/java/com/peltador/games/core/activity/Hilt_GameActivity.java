/*
 * Abstract subclass of CrosswordManagerActivity whose only member is the injected flag read by the
 * injection listeners.
 */
package com.peltador.games.core.activity;

public abstract class Hilt_GameActivity extends CrosswordManagerActivity
{
    /**
     * Defaults to false. The listeners set it before injecting so injection happens once.
     */
    public boolean injected;
}
