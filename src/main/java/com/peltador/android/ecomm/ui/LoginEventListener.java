/*
 * Callback with one method for reporting a login error by description.
 */
package com.peltador.android.ecomm.ui;

public interface LoginEventListener {
	
	void onError(String description);
	
}
