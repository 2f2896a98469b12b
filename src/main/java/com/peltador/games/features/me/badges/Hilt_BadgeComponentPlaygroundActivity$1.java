/*
 * Context-available listener that the activity registers in its constructor. On its first callback
 * it sets the activity's shared injected flag and casts the activity's component to the injector
 * interface; once the flag is set, later callbacks do nothing.
 */
package com.peltador.games.features.me.badges;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BadgeComponentPlaygroundActivity$1 implements OnContextAvailableListener {
    public Hilt_BadgeComponentPlaygroundActivity$1(BadgeComponentPlaygroundActivity ctx) {
        this.activity = ctx;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        Hilt_BadgeComponentPlaygroundActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((BadgeComponentPlaygroundActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
        }
    }

    public final BadgeComponentPlaygroundActivity activity;
}
