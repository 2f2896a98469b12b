/*
 * Opens comments for a forum component. invoke first records an interaction event through the view
 * model's event sender scope, with module "open", element "comments" and the forum page name. It
 * then starts the comments coroutine on the view model's scope. The page key sent with the event
 * is derived from the hybrid URL according to the game.
 */
package com.peltador.games.features.hybrid.components.base;

import androidx.lifecycle.ViewModelKt;

import com.peltador.android.eventtracker.EventData;
import com.peltador.android.eventtracker.EventElement;
import com.peltador.android.eventtracker.EventModule;
import com.peltador.android.eventtracker.model.EventSubject;
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageScope;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.features.hybrid.components.base.model.HybridComponentData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

public final class OpenCommentsAction implements Function0 {

   public final HybridComponentData.Forums data;
   public final HybridComponentViewModel viewModel;

   public OpenCommentsAction(HybridComponentViewModel viewModel, HybridComponentData.Forums data) {
      this.viewModel = viewModel;
      this.data = data;
   }

   @Override
   public Object invoke() {
       HybridComponentViewModel viewModel = this.viewModel;
       HybridComponentEventSender eventSender = viewModel.eventSender;
       HybridComponentData.Forums data = this.data;
      ET2Scope scope = eventSender.scope;
      EventSubject.Interaction subject = new EventSubject.Interaction();
      String hybridUrl = data.getHybridUrl();
      String pageKey;

      // the page key is derived from the game's ordinal position
      switch (data.getGame().ordinal()) {
         // Cases match enum ordinals, so reordering the game enum's constants would change which
         // game gets which marker. Ordinals 0, 5 and 6 each pass the URL through StringsKt.S with
         // their own marker, then through StringsKt.W with ".html".
         case 0:
            pageKey = StringsKt.W(StringsKt.S(hybridUrl, "daily-puzzle-", hybridUrl), '.' + "html");
            break;
         case 5:
            pageKey = StringsKt.W(StringsKt.S(hybridUrl, "wordle-review-", hybridUrl), '.' + "html");
            break;
         case 6:
            pageKey = StringsKt.W(StringsKt.S(hybridUrl, "connections-companion-", hybridUrl), '.' + "html");
            break;
         // Any other game sends an empty page key.
         default:
            pageKey = "";
      }

       // Recording happens before the launch call, so it does not depend on the comments
       // coroutine.
       ET2PageScope.f(scope, subject, new EventModule(null, "open", null, new EventElement("comments", data.getPageName(), 54), pageKey, null, 637), new EventData(null, "click", 3), null, 8);
       BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new HybridComponentViewModel$launchComments$1(data, null), 3);

      return Unit.INSTANCE;
   }
}
