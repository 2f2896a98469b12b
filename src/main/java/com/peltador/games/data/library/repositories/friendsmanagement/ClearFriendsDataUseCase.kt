/*
 * Injectable suspend use case that, when invoked, hands clearing of friends data to the friends
 * management repository.
 */
package com.peltador.games.data.library.repositories.friendsmanagement

import javax.inject.Inject

class ClearFriendsDataUseCase @Inject constructor(
    private val friendsManagementRepository: FriendsManagementRepository,
) {
    suspend operator fun invoke() {
        friendsManagementRepository.clearFriendsData()
    }
}
