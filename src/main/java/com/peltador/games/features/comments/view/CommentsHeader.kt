/*
 * Builds the fixed header above the comment list: a sort dropdown row or a plain gap, then one
 * notice banner picked from the comment and user state. The chosen sort goes up through
 * onSelectSort, and nothing is stored here.
 */
package com.peltador.games.features.comments.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.games.common.GameTypes
import com.peltador.games.designsystem.theme.GamesTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun CommentsHeader(
    gameType: GameTypes?,
    isVerifiedStaff: Boolean,
    isCommentsOpen: Boolean,
    tab: CommentTab,
    sortingOptions: ImmutableList<SortingOption>,
    sortingOption: SortingOption,
    modifier: Modifier,
    onSelectSort: (SortingOption) -> Unit,
) {
    Column(modifier.background(GamesTheme.coreThemeColors.background, RectangleShape)) {
        // When the tab disables sorting, a fixed 32dp gap takes the dropdown's place.
        if (tab.isEnabled) {
            CommentsSortDropDown(
                sortingOption,
                sortingOptions,
                onSelectSort,
            )
        } else {
            Spacer(Modifier.height(32.dp))
        }
        // A closed section beats every other notice. Among open states, staff status beats game
        // type. For example, isCommentsOpen=true, isVerifiedStaff=true and a non-null gameType
        // still shows VerifiedStaffMessage.
        if (isCommentsOpen) {
            if (isVerifiedStaff) {
                VerifiedStaffMessage()
            } else if (gameType != null) {
                GameCommentsMessageHeader(gameType)
            } else {
                CommentsWelcomeMessage()
            }
        } else {
            ClosedCommentsMessage()
        }
    }
}
