/*
 * Returns a new ET2EventCaptureStreamCallback on every call; the module instance is used only for
 * a getClass null check, which throws NullPointerException if it is missing.
 */
package com.peltador.android.eventtracker.devsettings.di;

import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventCaptureStreamCallback;

import dagger.internal.Provider;

public abstract class ET2DevSettingModule_ProvideET2EventCaptureStreamCallbackFactory implements Provider {
    public static ET2EventCaptureStreamCallback provideET2EventCaptureStreamCallback(ET2DevSettingModule instance) {
        instance.getClass();
        return new ET2EventCaptureStreamCallback();
    }
}
