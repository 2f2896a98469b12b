/*
 * Declares the single method that injects an AboutActivity's fields.
 */
package com.peltador.games.core.activity;

public interface AboutActivity_GeneratedInjector {
    void injectAboutActivity(AboutActivity aboutActivity);
}
