package com.peltador.games.features.collection

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.common.PublishDate
import com.peltador.games.common.PuzzleReference
import com.peltador.games.common.collections.GamesCollectionGame
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import kotlinx.datetime.toKotlinLocalDate

/**
 * Records the tap, marks a collection puzzle as played, then navigates to the game for the
 * puzzle's date.
 */
class OnPuzzleClickCoroutine(
    private val model: CollectionViewModel,
    private val collectionGame: GamesCollectionGame,
) {
    suspend operator fun invoke() {
        val gameType = collectionGame.type.toSponsoredGameType()
        if (gameType != null) {
            // Tracking happens only for game types that map to a sponsored type; other types still
            // navigate.
            model.eventSender.trackInteractionBlock(
                eventAsset = GamesEventAsset.SponsoredCollectionDock,
                eventElement = gameType.eventName(),
                collectionId = model.collectionId,
                gameId = collectionGame.id.toString()
            )
        }
        // Runs before the offline check, so a tap marks a puzzle played even when navigation is
        // then blocked.
        model.engagementRepository.markCollectionPuzzlePlayed()
        val route = when (collectionGame.type) {
            Game.Crossword,
            Game.Mini,
            Game.Midi -> {
                // Only the three crossword variants reach this branch, so the else case cannot be
                // taken here.
                val choice = when (collectionGame.type) {
                    Game.Crossword -> CrosswordType.DAILY
                    Game.Mini -> CrosswordType.MINI
                    Game.Midi -> CrosswordType.MIDI
                    else -> null
                }
                val reference = choice?.let {
                    PuzzleReference.PublishDateAndType(
                        it,
                        PublishDate(collectionGame.gameDate.toKotlinLocalDate())
                    )
                }
                // Navigating is blocked only when the puzzle is both missing from disk and the
                // device is offline; a cached puzzle opens offline.
                if (reference == null) {
                    null
                } else if (
                    !model.puzzleCache.isPuzzleOnDisk(reference) &&
                    !model.networkStatus.isOnline()
                ) {
                    // Puzzle is not cached and there is no connection: show a message instead of navigating
                    model.navigationEvents.emit(UiText.ResourceString())
                    // Returns instead of yielding null so that no CTA route is emitted after the
                    // message.
                    return
                } else {
                    Routes.WelcomeMoment.route(
                        reference = reference,
                        launchSource = PuzzleWelcomeLaunchSource.COLLECTION,
                        collectionId = model.collectionId
                    )
                }
            }

            // Wordle, Connections and Strands skip the cache check and open directly with an
            // archive date.
            Game.Wordle -> Routes.Wordle.route(
                PrintDate.Archive(collectionGame.gameDate.toKotlinLocalDate()),
                model.collectionId
            )

            Game.Connections -> Routes.Connections.route(
                PrintDate.Archive(collectionGame.gameDate.toKotlinLocalDate()),
                model.collectionId
            )

            Game.Strands -> Routes.Strands.route(
                puzzleDate = PrintDate.Archive(collectionGame.gameDate.toKotlinLocalDate()),
                collectionId = model.collectionId
            )

            else -> null
        }
        // Unsupported game types emit nothing, after tracking and the played mark have already
        // happened.
        if (route == null) return

        model.ctaIntents.emit(route)
    }
}
