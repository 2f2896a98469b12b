package com.peltador.android.subauth.core.devsettings.models

/** The answer the developer settings give the account-delete screen instead of the server's. */
enum class DeleteAccountStatusOverride {
    NoOverride,
    Success,
    Error_Existing_P1_User,
    Error_Existing_P3_User,
    Error_Anon_User,
    Error_Missing_Cookies,
    Error_Server,
    Error_Unknown,
}
