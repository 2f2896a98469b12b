/*
 * Finds dependency-injection components through Context.getSystemService using custom service
 * names. The app component comes from the application context and the activity component from the
 * given context. matchesService and matchesAppService check a name against these same strings.
 * create builds a new activity component from the app component.
 */
package com.peltador.crossword.util;

import android.app.Activity;
import android.content.Context;

import com.peltador.crossword.di.component.ActivityComponent;
import com.peltador.crossword.di.component.AppComponent;
import com.peltador.crossword.di.module.ActivityModule;

public final class Injector {

    public static AppComponent obtainAppComponent(Context context) {
        //noinspection ResourceType
        return (AppComponent) context.getApplicationContext().getSystemService("INJECTOR_SERVICE_APP");
    }

    public static ActivityComponent obtain(Context context) {
        //noinspection ResourceType
        return (ActivityComponent) context.getSystemService("ACTIVITY_COMPONENT");
    }

    public static boolean matchesService(String name) {
        return "ACTIVITY_COMPONENT".equals(name);
    }

    public static boolean matchesAppService(String name) {
        return "INJECTOR_SERVICE_APP".equals(name);
    }

    public static ActivityComponent create(Activity activity) {
        // If the app-component lookup returns null, this call throws a NullPointerException.
        return obtainAppComponent(activity).plusActivityComponent(new ActivityModule(activity));
    }
}
