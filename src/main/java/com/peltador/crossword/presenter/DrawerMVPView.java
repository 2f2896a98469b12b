/*
 * View contract for the drawer's anonymous and logged-in states with subscription flags.
 */
package com.peltador.crossword.presenter;

import com.peltador.crossword.util.mvp.MvpView;

public interface DrawerMVPView extends MvpView {
	void showAnonymousState(boolean visible, boolean isSubscribedStore);

	void showLoggedInState(String email, boolean visible, boolean isSubscribedStore);
}
