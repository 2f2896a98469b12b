package com.peltador.android.internal.pushmessaging.provider

import com.peltador.android.internal.pushmessaging.model.NYTUser
import kotlinx.coroutines.flow.Flow

/** The signed-in user whose subscription the push server keeps, and each change of it. */
interface NYTPushMessagingUserProvider {
    fun onNYTUser(): Flow<NYTUser>
}
