/*
 * Injection listener registered by Hilt_CrosswordManagerActivity. It treats the activity as a
 * Hilt_GameActivity and injects it as a GameActivity.
 */
package com.peltador.games.core.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CrosswordManagerActivity$1 implements OnContextAvailableListener {
    public final CrosswordManagerActivity crosswordManagerActivity;

    public Hilt_CrosswordManagerActivity$1(CrosswordManagerActivity crosswordManagerActivity) {
        this.crosswordManagerActivity = crosswordManagerActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        // The cast means the flag checked below and the injector used are those of the game
        // activity class, not of CrosswordManagerActivity itself.
        Hilt_GameActivity gameActivity = (Hilt_GameActivity) this.crosswordManagerActivity;
        // The flag is set before injectGameActivity runs, so a repeat callback does nothing.
        if (!gameActivity.injected) {
            gameActivity.injected = true;
            ((GameActivity_GeneratedInjector) gameActivity.generatedComponent()).injectGameActivity((GameActivity) gameActivity);
        }
    }
}
