/*
 * Context-available listener that, once the activity's context exists, asks the held
 * Hilt_CoroutineScopedActivity to run its injectIfNecessary step.
 */
package com.peltador.crosswordlib.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CoroutineScopedActivity$1 implements OnContextAvailableListener {
	Hilt_CoroutineScopedActivity activity;

	Hilt_CoroutineScopedActivity$1(Hilt_CoroutineScopedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onContextAvailable(Context context) {
		// The supplied context is not used.
		activity.injectIfNecessary();
	}
}
