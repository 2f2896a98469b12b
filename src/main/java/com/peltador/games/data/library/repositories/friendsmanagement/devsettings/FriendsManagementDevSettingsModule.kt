/*
 * Adds friend-management tools to a developer settings screen through Hilt set multibinding. Four
 * text-field items pass the entered Regi ID to an add, remove, block or unblock repository call
 * and show the returned Result in a long toast. Two clipboard items take the first friends-list
 * emission and split it by isBlocked into comma-separated names. A factory supplies one more item,
 * and all of them share one section so they appear as one group.
 */
package com.peltador.games.data.library.repositories.friendsmanagement.devsettings

import android.widget.Toast
import com.peltador.android.devsettings.base.item.DevSettingItem
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.common.DevSettingTextFieldConfirmationButtonItem
import com.peltador.android.devsettings.common.DevSettingSimpleClipboardItem
import com.peltador.games.data.library.repositories.friendinvitations.FriendInvitationRepository
import com.peltador.games.data.library.repositories.friendsmanagement.FriendsManagementRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import kotlinx.coroutines.flow.firstOrNull

@Module
@InstallIn(SingletonComponent::class)
internal object FriendsManagementDevSettingsModule {
    /**
     * Every item below uses this section, including the one the factory builds, so changing it
     * moves the whole group.
     */
    val friendsManagementSection = DevSettingSection.Custom("Friends Management")

    /**
     * ElementsIntoSet merges these seven items one by one into the shared Set<DevSettingItem>,
     * rather than adding the set as a single element. The clipboard lambdas turn names ["Ann",
     * "Bo"] into "[Ann, Bo]" and then into "Ann, Bo". An empty list gives "", and no emission
     * gives the text "null", because the null list is turned into a string.
     */
    @Provides
    @ElementsIntoSet
    fun provideDevSettingItems(
        friendsManagementRepository: FriendsManagementRepository,
        friendInvitationRepository: FriendInvitationRepository,
    ): Set<@JvmSuppressWildcards DevSettingItem> = setOf(
        DevSettingTextFieldConfirmationButtonItem(
            title = "Add Friend via Regi ID",
            onSubmit = { c ->
                runCatching {
                    // Adding goes through the invitation repository, while the other three actions
                    // use the management repository. The lambda's receiver is the context passed
                    // to the toast.
                    val result = friendInvitationRepository.addFriend(c)
                    // A failed Result whose exception has no message shows as "Error adding
                    // friend: null". An exception that is thrown rather than returned is caught by
                    // the surrounding runCatching and shows no toast.
                    val message = if (result.isSuccess) "Successfully added friend: $c" else "Error adding friend: ${result.exceptionOrNull()?.message}"
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                }
            },
            section = friendsManagementSection,
        ),
        DevSettingTextFieldConfirmationButtonItem(
            title = "Remove Friend via Regi ID",
            onSubmit = { c ->
                runCatching {
                    val result = friendsManagementRepository.removeFriend(c)
                    val message = if (result.isSuccess) "Successfully removed friend: $c" else "Error removing friend: ${result.exceptionOrNull()?.message}"
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                }
            },
            section = friendsManagementSection,
        ),
        DevSettingTextFieldConfirmationButtonItem(
            title = "Block Friend via Regi ID",
            onSubmit = { c ->
                runCatching {
                    // This follows the same pattern as removal, and only the repository method and
                    // the message wording differ.
                    val result = friendsManagementRepository.blockFriend(c)
                    val message = if (result.isSuccess) "Successfully blocked friend: $c" else "Error blocking friend: ${result.exceptionOrNull()?.message}"
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                }
            },
            section = friendsManagementSection,
        ),
        DevSettingTextFieldConfirmationButtonItem(
            title = "Unblock Friend via Regi ID",
            onSubmit = { c ->
                runCatching {
                    val result = friendsManagementRepository.unblockFriend(c)
                    val message = if (result.isSuccess) "Successfully unblocked friend: $c" else "Error unblocking friend: ${result.exceptionOrNull()?.message}"
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                }
            },
            section = friendsManagementSection,
        ),
        DevSettingSimpleClipboardItem(
            "Friends List",
            suspend { friendsManagementRepository.observeFriendsList().firstOrNull()?.filterNot { it.isBlocked }?.map { it.name }.toString().removeSurrounding("[", "]") },
            friendsManagementSection,
            "1",
        ),
        DevSettingSimpleClipboardItem(
            "Blocked Friends List",
            suspend { friendsManagementRepository.observeFriendsList().firstOrNull()?.filter { it.isBlocked }?.map { it.name }.toString().removeSurrounding("[", "]") },
            friendsManagementSection,
            "2",
        ),
        DevSettingsFriendsManagementListStateFactory.createFriendsManagementListStateSettings(friendsManagementSection),
    )
}
