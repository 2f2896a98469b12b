/*
 * Supplies values for DebugHybridFragment on demand. Id 0 gives the section name from the
 * fragment's argument bundle, id 1 gives the game named there, and any other id gives the
 * fragment's override host.
 */
package unnamed;

import android.os.BaseBundle;

import com.peltador.games.common.SupportedHybridGame;
import com.peltador.games.features.hybrid.games.debug.DebugHybridFragment;

import kotlin.jvm.functions.Function0;

public final class DebugHybridSupplier implements Function0 {
   public final int $id;
   public final DebugHybridFragment this$0;

   public DebugHybridSupplier(DebugHybridFragment fragment, int $id) {
      this.$id = $id;
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.$id) {
         case 0: {
            BaseBundle bundle = this.this$0.i;
            if (bundle != null) {
               String section = bundle.getString("section");
               if (section != null) {
                  return section;
               }
            }

            // Returned both when the bundle is missing and when it lacks a section entry.
            return "debug-settings";
         }
         case 1: {
            BaseBundle bundle = this.this$0.i;
            if (bundle != null) {
               String game = bundle.getString("error_page_game");
               if (game != null) {
                  // valueOf throws IllegalArgumentException if the stored text matches no
                  // SupportedHybridGame constant. A missing bundle or key gives null instead.
                  return SupportedHybridGame.valueOf(game);
               }
            }

            return null;
         }
         default:
            return this.this$0.resolveOverrideHost();
      }
   }
}
