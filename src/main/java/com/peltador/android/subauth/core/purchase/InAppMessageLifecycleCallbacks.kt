/*
 * Activity lifecycle callbacks whose only override, the resume hook, takes no action.
 */
package com.peltador.android.subauth.core.purchase

import android.app.Activity

import com.peltador.android.subauth.core.util.SimpleActivityLifecycleCallbacks

class InAppMessageLifecycleCallbacks : SimpleActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        // Intentionally does nothing.
    }
}
