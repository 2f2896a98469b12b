/*
 * Maps Packs for the your-packs screen to rows of purchased packs only, three per row, with no
 * titles and no available packs.
 */
package com.peltador.crossword.view.puzzlepack.yourpacks;

import com.google.common.collect.ImmutableList;
import com.peltador.crossword.view.puzzlepack.ImmutablePackBrowserViewModel;
import com.peltador.crossword.view.puzzlepack.Packs;
import com.peltador.crossword.view.puzzlepack.PacksToRowsMapper;

public class PacksToPurchasedRowsMapper extends PacksToRowsMapper {
  @Override
  public ImmutablePackBrowserViewModel call(Packs packs) {
    ImmutableList.Builder<Object> builder = ImmutableList.builder();
    addPurchasedRows(packs, builder);
    // shouldShowViewMore still follows the parent's more-than-three rule.
    return ImmutablePackBrowserViewModel.builder()
        .addAllRows(builder.build())
        .shouldShowViewMore(greaterThanThreePurchased(packs))
        .build();
  }
}
