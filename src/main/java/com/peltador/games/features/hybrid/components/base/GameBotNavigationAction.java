/*
 * Handles navigation for a game-bot component. invoke casts the stored data to
 * HybridComponentData.GameBot. If isFromHomeScreen is true it finishes the activity; otherwise it
 * starts a launch coroutine on the view model's scope with the game, its archive path and the
 * activity.
 */
package com.peltador.games.features.hybrid.components.base;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

import com.peltador.games.common.GameTypes;
import com.peltador.games.features.hybrid.components.base.model.HybridComponentData;
import com.peltador.games.integrations.hybrid.utils.ArchivePath;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class GameBotNavigationAction implements Function0 {

   public final HybridComponentData componentData;
   public final ComponentActivity activity;
   public final HybridComponentViewModel viewModel;

   public GameBotNavigationAction(HybridComponentData componentData, HybridComponentViewModel viewModel, ComponentActivity activity) {
      this.componentData = componentData;
      this.viewModel = viewModel;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
       // Data of any other HybridComponentData kind fails this cast with ClassCastException.
       HybridComponentData.GameBot gameBot = (HybridComponentData.GameBot) this.componentData;
       ComponentActivity activity = this.activity;
      if (gameBot.isFromHomeScreen()) {
         activity.finish();

      } else {
          // Game and path are read only on this branch.
          GameTypes game = gameBot.getGame();
          ArchivePath path = gameBot.getArchivePath();
            BuildersKt.c(ViewModelKt.getViewModelScope(this.viewModel), null, null, new HybridComponentViewModel$launchGame$1(game, path, activity, null), 3);

      }


       return Unit.INSTANCE;
   }
}
