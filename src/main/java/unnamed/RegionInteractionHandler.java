/*
 * Turns a home-screen interaction region into an interaction event for one game section and sends
 * it to a callback, or sends nothing. The section is looked up by index in the stored list at call
 * time, so the list's contents at that moment decide the game. Kind 0 asks GamesHomeScreenKt for
 * an archive interaction. Any other kind produces a Wordle create-puzzle interaction, but only
 * when the section's game is Wordle.
 */
package unnamed;

import com.peltador.games.common.Game;
import com.peltador.games.features.home.models.GameSectionState;
import com.peltador.games.features.home.models.interaction.ArchiveInteraction;
import com.peltador.games.features.home.models.interaction.CreatePuzzleInteraction;
import com.peltador.games.features.home.models.interaction.HomeInteractionRegion;
import com.peltador.games.features.home.screens.home.GamesHomeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegionInteractionHandler implements Function1 {
    public final List sections;
    /**
     * Must be a valid index into sections when invoke runs; otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    public final int sectionIndex;
    public final Function1 callback;
    public final int kind;

    public RegionInteractionHandler(List list, int i, Function1 function1, int i2) {
        this.kind = i2;
        this.sections = list;
        this.sectionIndex = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HomeInteractionRegion region = (HomeInteractionRegion) obj;
                // A null region throws NullPointerException here, before the section is looked up.
                region.getClass();
                ArchiveInteraction archiveInteraction = GamesHomeScreenKt.archiveInteractionFor(((GameSectionState) this.sections.get(this.sectionIndex)).gameCardData.game, region);
                // When archiveInteractionFor returns null the callback is skipped, and Unit is
                // still returned.
                if (archiveInteraction != null) {
                    this.callback.invoke(archiveInteraction);
                }
                return Unit.INSTANCE;
            default:
                HomeInteractionRegion region2 = (HomeInteractionRegion) obj;
                region2.getClass();
                Game game = ((GameSectionState) this.sections.get(this.sectionIndex)).gameCardData.game;
                CreatePuzzleInteraction.WordleInteraction wordleInteraction = null;
                // Any game other than Game.Wordle leaves the interaction null, so the callback
                // runs only for Wordle sections.
                if (game == Game.Wordle) {
                    wordleInteraction = new CreatePuzzleInteraction.WordleInteraction(region2);
                }
                if (wordleInteraction != null) {
                    this.callback.invoke(wordleInteraction);
                }
                return Unit.INSTANCE;
        }
    }
}
