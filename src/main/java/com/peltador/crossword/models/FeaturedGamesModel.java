/*
 * Turns a featured-games network response into model lists: featured puzzle packs, latest dailies
 * and latest minis. Each network item is wrapped in its own model object in the same order. The
 * no-argument constructor leaves all three lists null.
 */
package com.peltador.crossword.models;

import com.peltador.crossword.retrofit.FeaturedGamesResponse;
import com.peltador.crossword.retrofit.FeaturedLatestPuzzles;
import com.peltador.crossword.retrofit.FeaturedPack;
import com.peltador.crossword.retrofit.FeaturedPuzzle;
import com.peltador.crossword.retrofit.FeaturedResults;

import java.util.ArrayList;
import java.util.List;

public class FeaturedGamesModel {
    private List<GameDataModel> lastFourDailies;
    private List<GameDataModel> lastFourMinis;
    private List<PuzzlePackModel> featuredPacks;

    public FeaturedGamesModel(){
    }

    /**
     * The packs list is always created, so it is empty rather than null when the response has no
     * packs.
     */
    public FeaturedGamesModel(FeaturedGamesResponse getGamesPayload){
        featuredPacks = new ArrayList<>();
        final FeaturedResults featuredResults = getGamesPayload.getFeaturedResults();
        final List<FeaturedPack> networkFeaturedPacks = featuredResults.getFeaturedPacks();
        if (networkFeaturedPacks != null && !networkFeaturedPacks.isEmpty()) {
            for (FeaturedPack pack : networkFeaturedPacks) {
                featuredPacks.add(new PuzzlePackModel(pack));
            }
        }

        // The latest-puzzles object and both its lists must be non-null, because they are read and
        // iterated without a null check. The list lengths are whatever the response holds.
        final FeaturedLatestPuzzles latestPuzzles = featuredResults.getLatestPuzzles();
        final List<FeaturedPuzzle> networkDailies = latestPuzzles.dailies();

        lastFourDailies = convertNetToModels(networkDailies);

        final List<FeaturedPuzzle> networkMinis = latestPuzzles.minis();
        lastFourMinis = convertNetToModels(networkMinis);
    }

    public List<GameDataModel> getLastFourDailies() {
        return lastFourDailies;
    }

    public List<GameDataModel> getLastFourMinis() {
        return lastFourMinis;
    }

    public List<PuzzlePackModel> getFeaturedPacks() {
        return featuredPacks;
    }

    /**
     * Returns a new list with one GameDataModel per input puzzle, in input order. A null input
     * throws.
     */
    private List<GameDataModel> convertNetToModels(List<FeaturedPuzzle> featuredPuzzles) {
        List<GameDataModel> output = new ArrayList<>();
        for (FeaturedPuzzle featuredPuzzle : featuredPuzzles){
            final GameDataModel gameDataModel = new GameDataModel(featuredPuzzle);
            output.add(gameDataModel);
        }
        return output;
    }
}
