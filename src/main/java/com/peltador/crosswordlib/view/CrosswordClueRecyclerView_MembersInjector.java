/*
 * Sets the clue text parser and clue image loader fields on a CrosswordClueRecyclerView.
 * injectMembers takes one value from each stored provider, parser first, and assigns it through
 * the matching public static setter. Other code can also call a setter to replace one field on its
 * own.
 */
package com.peltador.crosswordlib.view;

import com.peltador.crossword.data.library.images.clues.ClueImageLoader;
import com.peltador.games.data.library.xwdgame.ClueTextParser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CrosswordClueRecyclerView_MembersInjector implements MembersInjector<CrosswordClueRecyclerView> {
  private final Provider<ClueTextParser> clueTextParserProvider;

  private final Provider<ClueImageLoader> clueImageLoaderProvider;

  public CrosswordClueRecyclerView_MembersInjector(Provider<ClueTextParser> clueTextParserProvider,
      Provider<ClueImageLoader> clueImageLoaderProvider) {
    this.clueTextParserProvider = clueTextParserProvider;
    this.clueImageLoaderProvider = clueImageLoaderProvider;
  }

  /**
   * The parser provider is called first, so if it throws, neither field is set; if the loader
   * provider throws, only the parser is set.
   */
  @Override
  public void injectMembers(CrosswordClueRecyclerView instance) {
    injectClueTextParser(instance, clueTextParserProvider.get());
    injectClueImageLoader(instance, clueImageLoaderProvider.get());
  }

  public static void injectClueTextParser(CrosswordClueRecyclerView instance,
      ClueTextParser clueTextParser) {
    instance.clueTextParser = clueTextParser;
  }

  public static void injectClueImageLoader(CrosswordClueRecyclerView instance,
      ClueImageLoader clueImageLoader) {
    instance.clueImageLoader = clueImageLoader;
  }
}
