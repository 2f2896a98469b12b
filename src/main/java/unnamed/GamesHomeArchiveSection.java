/*
 * Renders one of two home-screen sections from captured values, chosen by kind. Kind 0 builds a
 * column holding a header row, a divider, a box with a days row and a selection marker, and then
 * the footer, all sized from spacing and height and colored from the theme and the game. The
 * column node and the box node are each set up with the same sequence of updater steps. Kind 1
 * hands a title, a subtitle, a modifier and the two floats to
 * GamesHomeLargeCardKt.LargeCardContent.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.games.common.Game;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.home.components.GamesHomeArchiveCardKt;
import com.peltador.games.features.home.components.GamesHomeLargeCardKt;
import com.peltador.games.features.home.models.GameKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GamesHomeArchiveSection implements Function2 {
   /**
    * Set to 0 by the list constructor and to 1 by the string one; invoke runs its first branch for
    * 0 and the other branch for any other value.
    */
   public final int kind;
   /**
    * Holds either the ArrayList of entries (kind 0) or the title String (kind 1); Serializable is
    * a type both share.
    */
   public final Serializable data;
   public final float spacing;
   public final float height;
   /**
    * game and extra hold a Game and a Set for kind 0, or a subtitle String and a Modifier for kind
    * 1. invoke casts them by kind, so a mismatch throws ClassCastException.
    */
   public final Object game;
   public final Object extra;

   public GamesHomeArchiveSection(ArrayList data, float spacing, float height, Game game, Set extra) {
      this.kind = 0;
      this.data = data;
      this.spacing = spacing;
      this.height = height;
      this.game = game;
      this.extra = extra;
   }

   public GamesHomeArchiveSection(String data, String game, Modifier extra, float spacing, float height, int marker) {
      this.kind = 1;
      this.data = data;
      this.game = game;
      this.extra = extra;
      this.spacing = spacing;
      this.height = height;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
	   int kind = this.kind;
	   Object extra = this.extra;
	   Object game = this.game;
	   Serializable data = this.data;
	   switch (kind) {
	      case 0: {
    	    ArrayList entries = (ArrayList) data;
    	    Game archiveGame = (Game) game;
    	    Set selection = (Set) extra;
    	    Composer composer = (Composer) p1;
            int $changed = (Integer) p2;
        	int defaultValue = GamesHomeArchiveCardKt.defaultValue;
            // Skips recomposition when the inputs are unchanged
            boolean shouldRender = ($changed & 3) != 2;
            // With $changed = 2, shouldRender is false and forceFlag is 0. With 3, they are true
            // and 1, and with 0 they are true and 0. Both values go to $composer.S.
            int forceFlag = $changed & 1;
            GapComposer $composer = (GapComposer) composer;
            // When this test fails, none of the layout below runs; only $composer.V() is called,
            // and Unit is still returned.
            if ($composer.S(forceFlag, shouldRender)) {
               FillElement fillMaxWidth = SizeKt.c;
               GamesTheme.getExtendedSizes($composer).getClass();
               GamesTheme.getExtendedSizes($composer).getClass();
               GamesTheme.getExtendedSizes($composer).getClass();
               Modifier columnModifier = PaddingKt.k(fillMaxWidth, 24.0F, 24.0F, 24.0F, 0.0F, 8);
               ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer, 0);
               int keyHash = Long.hashCode($composer.T);
               PersistentCompositionLocalMap localMap = $composer.m();
               Modifier columnMaterialized = ComposedModifierKt.d($composer, columnModifier);
               ComposeUiNode.j.getClass();
               Function0 constructor = ComposeUiNode.Companion.b;
               // The column and, further down, the box each go through the same sequence: f0, then
               // l(constructor) or p0 depending on the S field, then updates for measure policy,
               // locals, key hash, node init and modifier, in that order.
               $composer.f0();
               if ($composer.S) {
                  $composer.l(constructor);
               } else {
                  $composer.p0();
               }

               // These setter functions are fetched once here and reused for the box node below.
               Function2 setPolicy = ComposeUiNode.Companion.f;
               Updater.c($composer, columnPolicy, setPolicy);
               Function2 setLocals = ComposeUiNode.Companion.e;
               Updater.c($composer, localMap, setLocals);
               Integer keyHashValue = keyHash;
               Function2 setKeyHash = ComposeUiNode.Companion.g;
               Updater.c($composer, keyHashValue, setKeyHash);
               Function1 nodeInit = ComposeUiNode.Companion.h;
               Updater.b($composer, nodeInit);
               Function2 setModifier = ComposeUiNode.Companion.d;
               Updater.c($composer, columnMaterialized, setModifier);
               float size = this.spacing;
               GamesHomeArchiveCardKt.ArchiveHeaderRow(entries, size, null, $composer, 0);
               // The divider color comes from the theme's primary content color combined with 0.2
               // through Color.b.
               long dividerColor = Color.b(GamesTheme.getExtendedColors($composer).content.primary, 0.2F);
               Object layoutBlock = $composer.P();
               // A new ComposableSlots(2) is built and handed to m0 only when the value read back
               // is Composer.Companion.a. Otherwise the value obtained is cast and used as the
               // measure block as it is.
               if (layoutBlock == Composer.Companion.a) {
                  layoutBlock = new ComposableSlots(2);
                  $composer.m0(layoutBlock);
               }

               Function3 measureBlock = (Function3) layoutBlock;
               Modifier.Companion base = Modifier.Companion.b;
               DividerKt.a(0.5F, 384, 8, dividerColor, $composer, PaddingKt.i(LayoutModifierKt.a(base, measureBlock), 0.0F, 2.0F, 1));
               Modifier boxModifier = IntrinsicKt.a(base, IntrinsicSize.Min);
               MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
               int boxKeyHash = Long.hashCode($composer.T);
               PersistentCompositionLocalMap boxLocalMap = $composer.m();
               Modifier boxMaterialized = ComposedModifierKt.d($composer, boxModifier);
               $composer.f0();
               if ($composer.S) {
                  $composer.l(constructor);
               } else {
                  $composer.p0();
               }

               Updater.c($composer, boxPolicy, setPolicy);
               Updater.c($composer, boxLocalMap, setLocals);
               // The key hash and nodeInit steps, which the column did as two Updater calls, are
               // passed here together to ComposeNodeUpdaters.setCompositeKeyHash with boxKeyHash.
               ComposeNodeUpdaters.setCompositeKeyHash(boxKeyHash, $composer, setKeyHash, $composer, nodeInit);
               Updater.c($composer, boxMaterialized, setModifier);
               Modifier daysModifier = PaddingKt.k(base, 0.0F, 6.0F, 0.0F, 0.0F, 13);
               // The stored selection set reaches the days row only when archiveGame is in
               // GameKt.baseGames; for any other game the row receives EmptySet.INSTANCE.
               GamesHomeArchiveCardKt.ArchiveDaysRow(entries, GameKt.baseGames.contains(archiveGame) ? selection : EmptySet.INSTANCE, size, daysModifier,
                     $composer, 3072);
               long gameColor = com.peltador.games.designsystem.models.GameKt.getGameColor(archiveGame, $composer);
               BiasAlignment markerAlignment = Alignment.Companion.c;
               // The marker's modifier starts from BoxScopeInstance.align with
               // Alignment.Companion.c and is offset by half of size: with spacing 32 the offset
               // argument is 16. Its color comes from the game.
               GamesHomeArchiveCardKt.ArchiveSelectionMarker(size, 0, gameColor, $composer,
                     SizeKt.f(PaddingKt.k(OffsetKt.c(BoxScopeInstance.INSTANCE.align(base, markerAlignment), size / 2.0F, 0.0F, 2), 0.0F,
                     6.0F, 0.0F, 0.0F, 13), size));
               $composer.q(true);
               SpacerKt.a($composer, ColumnScope.a(base, 1.0F));
               // In kind 0, height is used only for the footer's modifier.
               GamesHomeArchiveCardKt.ArchiveFooter(SizeKt.f(base, this.height), $composer, 0);
               GamesTheme.getExtendedSizes($composer).getClass();
               BATCLEANUP.addSpacer(base, 6.0F, $composer, true);
            } else {
               $composer.V();
            }

            return Unit.INSTANCE;
         }
         default: {
               String title = (String) data;
               String subtitle = (String) game;
               Modifier extraModifier = (Modifier) extra;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               // The Integer p2 is only null-checked; the flags passed on come from the fixed
               // value 1.
               int $changedi = RecomposeScopeImplKt.updateChangedFlags(1);
               // spacing and height go in as the last two floats, in that order.
               GamesHomeLargeCardKt.LargeCardContent(title, subtitle, extraModifier, this.spacing, this.height, composer, $changedi);
               return Unit.INSTANCE;
         }
      }
   }
}
