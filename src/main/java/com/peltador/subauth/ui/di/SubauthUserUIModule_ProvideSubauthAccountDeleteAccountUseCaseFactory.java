/*
 * Chooses which account-delete use case the graph receives, based on a boolean preference whose
 * key is read from a string resource. When the preference is true, AccountDeleteDebugUseCase is
 * built; otherwise AccountDeleteMainUseCase is built. Both wrap the module's userClientApi field.
 */
package com.peltador.subauth.ui.di;

import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI;
import com.peltador.crossword.R;
import com.peltador.subauth.ui.accountdelete.AccountDeleteDebugUseCase;
import com.peltador.subauth.ui.accountdelete.AccountDeleteMainUseCase;

import dagger.internal.Provider;

public abstract class SubauthUserUIModule_ProvideSubauthAccountDeleteAccountUseCaseFactory
		implements Provider {
	public static AccountDeleteMainUseCase provideSubauthAccountDeleteAccountUseCase(
			SubauthUserUIModule module, SubauthFeatureFlagUtil featureFlagUtil) {
		module.getClass();
		featureFlagUtil.getClass();
		String string =
				featureFlagUtil.resources.getString(R.string.subauth_override_delete_account_usecase);
		string.getClass();
		// The default of false means an absent preference selects AccountDeleteMainUseCase.
		boolean booleanValue =
				featureFlagUtil.preferences.getBoolean(string, false);
		SubauthUserClientAPI userClientApi = module.userClientApi;
		if (booleanValue) {
			return new AccountDeleteDebugUseCase(userClientApi);
		}
		return new AccountDeleteMainUseCase(userClientApi);
	}
}
