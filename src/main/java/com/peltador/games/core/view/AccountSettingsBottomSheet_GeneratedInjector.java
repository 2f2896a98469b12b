/*
 * Declares the one method Hilt_AccountSettingsBottomSheet's onAttach overloads call to fill the
 * sheet's dependencies.
 */
package com.peltador.games.core.view;

/**
 * Injects members into {@link com.peltador.games.core.view.AccountSettingsBottomSheet}.
 */
public interface AccountSettingsBottomSheet_GeneratedInjector {
  void injectAccountSettingsBottomSheet(AccountSettingsBottomSheet accountSettingsBottomSheet);
}
