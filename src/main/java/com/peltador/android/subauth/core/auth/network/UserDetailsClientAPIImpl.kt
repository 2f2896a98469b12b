package com.peltador.android.subauth.core.auth.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.peltador.android.subauth.core.UpdateGameAvatarIconMutation
import com.peltador.android.subauth.core.UpdateGamesUsernameMutation
import com.peltador.android.subauth.core.UserDetailsQuery
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsQueryResult
import com.peltador.android.subauth.core.database.userdata.UserData

/**
 * The user's details over GraphQL (the session's NYT-S cookie, which [apolloClient] sends, names the
 * user): UserDetailsQuery reads them, the games username and avatar mutations change them.
 */
class UserDetailsClientAPIImpl(private val apolloClient: ApolloClient) : UserDetailsClientAPI {

    override suspend fun getUserDetails(): UserData {
        val user = apolloClient.query(UserDetailsQuery()).execute().dataOrThrow().user
        return UserData(
            gamesUsername = user?.profile?.gamesUsername,
            gamesAvatarIcon = user?.setting?.games?.avatar?.value,
        )
    }

    override suspend fun updateField(field: UserDetailsMutableField, value: String): UserDetailsQueryResult {
        val response: ApolloResponse<*> = when (field) {
            UserDetailsMutableField.GamesUsername ->
                apolloClient.mutation(UpdateGamesUsernameMutation(Optional.present(value))).execute()
            UserDetailsMutableField.GamesAvatarIcon ->
                apolloClient.mutation(UpdateGameAvatarIconMutation(Optional.present(value))).execute()
        }
        // A refusal (a username taken, say) comes as a GraphQL error; a failed request as an exception.
        return when {
            response.exception != null -> UserDetailsQueryResult.Error(response.exception?.message)
            !response.errors.isNullOrEmpty() -> UserDetailsQueryResult.Error(response.errors!!.first().message)
            else -> UserDetailsQueryResult.Success
        }
    }
}
