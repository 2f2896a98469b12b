/*
 * Turns a Packs snapshot into the pack browser's flat list, mixing PacksTitleData headers with
 * PacksRowData rows of up to three packs. call appends to one builder in a fixed order: the Your
 * Packs title, one row of purchased packs, the Try These title, non-premium available packs, the
 * More Packs title, then premium available packs. Subclasses override call and reuse the protected
 * helpers.
 */
package com.peltador.crossword.view.puzzlepack;

import com.google.common.collect.ImmutableList;
import com.peltador.crossword.retrofit.ImmutablePackMeta;
import com.peltador.crossword.retrofit.PackMeta;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class PacksToRowsMapper implements Func1<Packs, ImmutablePackBrowserViewModel> {
  @Override
  public ImmutablePackBrowserViewModel call(Packs packs) {
    ImmutableList.Builder<Object> builder = ImmutableList.builder();
    addYourPacksTitle(builder, packs);
    addPurchasedRow(packs, builder);
    addTryTheseTitle(builder);
    addAvailableRows(packs, builder, false);
    addMorePacksTitle(builder);
    addAvailableRows(packs, builder, true);
    return ImmutablePackBrowserViewModel.builder()
        .addAllRows(builder.build())
        .shouldShowViewMore(greaterThanThreePurchased(packs))
        .build();
  }

  /**
   * Four purchased packs give true and exactly three give false, which matches the cut made in
   * purchasedRow.
   */
  protected boolean greaterThanThreePurchased(Packs packs) {
    return packs.purchasedPacks().size() > 3;
  }

  /**
   * Splits every purchased pack into rows of three in order, so seven packs give rows of 3, 3 and
   * 1. toList emits one list even when there are no packs, so first() returns an empty list and no
   * row is added.
   */
  protected ImmutableList.Builder<Object> addPurchasedRows(Packs packs,
      ImmutableList.Builder<Object> builder) {
    List<PacksRowData> aviableRowData = Observable.from(packs.purchasedPacks())
        .buffer(3)
        .map(new Func1<List<PackMeta>, PacksRowData>() {
          @Override
          public PacksRowData call(List<PackMeta> packMetas) {
            return ImmutablePacksRowData.builder().addAllMeta(packMetas).build();
          }
        })
        .toList()
        .toBlocking()
        .first();
    return builder.addAll(aviableRowData);

  }

  private ImmutableList.Builder<Object> addAvailableRows(Packs packs,
      ImmutableList.Builder<Object> builder,
      final boolean isFree) {
    List<PacksRowData> aviableRowData = Observable.from(packs.availablePacks())
        .filter(new Func1<PackMeta, Boolean>() {
          // Keeps a pack when premium() equals isFree, so the false pass keeps non-premium packs
          // and the true pass keeps premium ones.
          @Override
          public Boolean call(PackMeta packMeta) {
            return packMeta.premium() == isFree;
          }
        })
        .map(new Func1<PackMeta, PackMeta>() {
          @Override
          public PackMeta call(PackMeta packMeta) {
            return withAvailableForPurchaseFlag(packMeta, isFree);
          }
        })
        .buffer(3)
        .map(new Func1<List<PackMeta>, PacksRowData>() {
          @Override
          public PacksRowData call(List<PackMeta> packMetas) {
            return ImmutablePacksRowData.builder().addAllMeta(packMetas).build();
          }
        })
        .toList()
        .toBlocking()
        .first();
    return builder.addAll(aviableRowData);
  }

  private PackMeta withAvailableForPurchaseFlag(PackMeta meta, boolean isFree) {
    // Applies only on the isFree pass. The cast expects each PackMeta to be an ImmutablePackMeta
    // and throws ClassCastException otherwise, and with returns a modified copy.
    return isFree ? ((ImmutablePackMeta) (meta)).withIsAvailableForPurchase(true) : meta;
  }

  private void addTryTheseTitle(ImmutableList.Builder<Object> builder) {
    builder.add(ImmutablePacksTitleData.builder().name("Try These:").build());
  }

  private void addMorePacksTitle(ImmutableList.Builder<Object> builder) {
    builder.add(ImmutablePacksTitleData.builder().name("More Packs:").build());
  }

  protected void addPurchasedRow(Packs packs, ImmutableList.Builder<Object> builder) {
    ImmutablePacksRowData purchasedRow = purchasedRow(packs);
    builder.add(purchasedRow);
  }

  private void addYourPacksTitle(ImmutableList.Builder<Object> builder, Packs packs) {
    ImmutablePacksTitleData.Builder titleBuilder = ImmutablePacksTitleData.builder()
        .name("Your Packs:")
        .showViewAll(packs.purchasedPacks().size() > 3);
    builder.add(titleBuilder.build());
  }

  /**
   * Takes at most the first three purchased packs, so with five packs it adds indexes 0 to 2. With
   * none it builds an empty row, which is still added to the list.
   */
  private ImmutablePacksRowData purchasedRow(Packs packs) {
    ImmutablePacksRowData.Builder purchasedRow = ImmutablePacksRowData.builder();
    for (int i = 0; i < Math.min(3, packs.purchasedPacks().size()); i++) {
      purchasedRow.addMeta(packs.purchasedPacks().get(i));
    }
    return purchasedRow.build();
  }
}
