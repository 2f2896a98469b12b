/*
 * Turns a tap on one region of a home-screen game card into a typed interaction and forwards it to
 * a callback. Both variants read the game from a GamesHomeScreenItem that must be a GameSection.
 * Variant 0 maps the game and region to an ArchiveInteraction through toArchiveInteraction.
 * Variant 1 creates a WordleInteraction only when the game is Wordle. The callback is invoked only
 * when a non-null interaction results, and each call returns Unit.
 */
package unnamed;

import com.peltador.games.common.Game;
import com.peltador.games.features.home.models.GamesHomeScreenItem;
import com.peltador.games.features.home.models.interaction.ArchiveInteraction;
import com.peltador.games.features.home.models.interaction.CreatePuzzleInteraction;
import com.peltador.games.features.home.models.interaction.HomeInteractionRegion;
import com.peltador.games.features.home.screens.home.GamesHomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeInteractionHandler2 implements Function1 {
    public final int variant;
    /**
     * Must be a GameSection at runtime. Any other item throws ClassCastException when invoked.
     */
    public final GamesHomeScreenItem item;
    /**
     * Receives the interaction object when one is produced.
     */
    public final Function1 onInteraction;

    public HomeInteractionHandler2(int i, GamesHomeScreenItem gamesHomeScreenItem, Function1 function1) {
        this.variant = i;
        this.item = gamesHomeScreenItem;
        this.onInteraction = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function1 onInteraction = this.onInteraction;
        GamesHomeScreenItem gamesHomeScreenItem = this.item;
        HomeInteractionRegion interactionRegion = (HomeInteractionRegion) obj;
        // 0 means the archive mapping. Every other value means the Wordle create-puzzle mapping.
        switch (this.variant) {
            case 0: {
                // A null region fails right away through the Kotlin parameter null check, before
                // the item is read.
                Intrinsics.checkNotNullParameter(interactionRegion, "it");
                ArchiveInteraction archiveInteraction = GamesHomeScreenKt.toArchiveInteraction(((GamesHomeScreenItem.GameSection) gamesHomeScreenItem).data.card.game, interactionRegion);
                // A null result means this game and region give no archive interaction, so the
                // callback is skipped.
                if (archiveInteraction != null) {
                    onInteraction.invoke(archiveInteraction);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(interactionRegion, "it");
                CreatePuzzleInteraction.WordleInteraction gameSection;
                // Games other than Wordle leave the interaction null, so the tap is ignored.
                if (((GamesHomeScreenItem.GameSection) gamesHomeScreenItem).data.card.game == Game.Wordle) {
                    gameSection = new CreatePuzzleInteraction.WordleInteraction(interactionRegion);
                } else {
                    gameSection = null;
                }
                if (gameSection != null) {
                    onInteraction.invoke(gameSection);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
