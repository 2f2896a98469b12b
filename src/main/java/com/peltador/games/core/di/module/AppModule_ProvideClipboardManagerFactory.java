/*
 * Fetches the system service named clipboard from the application and casts it to
 * ClipboardManager.
 */
package com.peltador.games.core.di.module;

import android.app.Application;
import android.content.ClipboardManager;

import dagger.internal.Provider;

public abstract class AppModule_ProvideClipboardManagerFactory implements Provider {
    public static ClipboardManager provideClipboardManager(AppModule module, Application application) {
        Object systemService = application.getSystemService("clipboard");
        // A null service stays null through the cast; a service of another type would throw
        // ClassCastException.
        return (ClipboardManager) systemService;
    }
}
