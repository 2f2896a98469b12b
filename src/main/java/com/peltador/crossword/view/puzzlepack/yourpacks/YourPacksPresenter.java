/*
 * Pack browser presenter for the your-packs screen. It passes its three injected dependencies to
 * PackBrowserPresenter unchanged and only swaps the mapper.
 */
package com.peltador.crossword.view.puzzlepack.yourpacks;

import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.view.puzzlepack.PackBrowserPresenter;
import com.peltador.crossword.view.puzzlepack.PacksToRowsMapper;

import javax.inject.Inject;

public class YourPacksPresenter extends PackBrowserPresenter {

  @Inject
  YourPacksPresenter(ECommClient healtheon,
      GameDatabaseDAO dao ,
      AppEntitlements entitlementProvider) {
    super(healtheon, dao, entitlementProvider);
  }

  /**
   * Returns a new PacksToPurchasedRowsMapper on each call, so the rows list every purchased pack
   * instead of the mixed browser layout.
   */
  @Override protected PacksToRowsMapper getMapper() {
    return new PacksToPurchasedRowsMapper();
  }
}
