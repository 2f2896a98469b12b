/*
 * Lays out a row inside a RowScope in three parts: a leading slot, a title row and trailing
 * actions. widthState's Dp value shapes the leading slot and, together with minWidth and
 * alphaState, decides whether the title text is composed at all. widthState, alphaState and
 * contentState are also handed to TrailingActionsContent, so the trailing part reads the same
 * shared state. When gapComposer.S returns false, only gapComposer.V runs and no part is emitted.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.peltador.subauth.ui.purr.ui.compose.CenterTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RowTitleContent implements Function3 {
   public final Function2 content;
   public final MutableState widthState;
   public final float minWidth;
   /**
    * Read as a Number and compared with 0.0F, so any non-zero value, however small, keeps the
    * title text.
    */
   public final MutableState alphaState;
   public final Function3 trailingContent;
   public final MutableState contentState;

   public RowTitleContent(Function2 content, MutableState widthState, float minWidth, MutableState alphaState, Function3 trailingContent, MutableState contentState) {
      this.content = content;
      this.widthState = widthState;
      this.minWidth = minWidth;
      this.alphaState = alphaState;
      this.trailingContent = trailingContent;
      this.contentState = contentState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      Modifier baseModifier = CenterTopAppBarKt.fullSizeModifier;
      // Fails with a NullPointerException on a null scope before any mask work, since scope is
      // later passed to g and used to build the title modifier.
      scope.getClass();
      // The bits with values 2 and 4 describe the scope. They are filled in only when the caller
      // left both clear, choosing 4 if g(scope) returns true and 2 otherwise.
      if ((changed & 6) == 0) {
         changed |= ((GapComposer)composer).g(scope) ? 4 : 2;
      }

      // Mask 0x13 keeps the bits with values 1, 2 and 16, and the result is false only when
      // exactly 2 and 16 of them are set. For example, an incoming 16 becomes 18 when g(scope) is
      // false, giving false here. It becomes 20 when g returns true, and 20 & 0x13 is 16, giving
      // true.
      boolean shouldCompose = (changed & 0x13) != 18;
      int forceFlag = changed & 1;
      GapComposer gapComposer = (GapComposer)composer;
      if (gapComposer.S(forceFlag, shouldCompose)) {
         Modifier.Companion emptyModifier = Modifier.Companion.b;
         Function2 content = this.content;
         MutableState widthState = this.widthState;
         BiasAlignment.Vertical verticalAlignment = Alignment.Companion.k;
         // Both branches pass the same widthState value to SizeKt.t. The null branch applies it to
         // an empty modifier for SpacerKt.a, and the other applies it to fullSizeModifier around a
         // row that hosts content.
         if (content == null) {
            gapComposer.b0(-490009809);
            SpacerKt.a(gapComposer, SizeKt.t(emptyModifier, ((Dp)widthState.getValue()).a));
            gapComposer.q(false);
         } else {
            gapComposer.b0(-489931472);
            Modifier contentModifier = SizeKt.t(CenterTopAppBarKt.fullSizeModifier, ((Dp)widthState.getValue()).a);
            RowMeasurePolicy contentPolicy = RowKt.a(Arrangement.a, verticalAlignment, gapComposer, 48);
            // The long field T is folded to an int by Long.hashCode, which XORs its high and low
            // 32 bits, and is then written through Updater.c below.
            int contentKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap contentLocals = gapComposer.m();
            Modifier composedContentModifier = ComposedModifierKt.d(gapComposer, contentModifier);
            ComposeUiNode.j.getClass();
            Function0 contentFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
               gapComposer.l(contentFactory);
            } else {
               gapComposer.p0();
            }

            // The same write sequence (measure policy, locals, key hash, then modifier) is
            // repeated for the title row; keep both in step when changing one.
            Updater.c(gapComposer, contentPolicy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, contentLocals, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, contentKeyHash, ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, composedContentModifier, ComposeUiNode.Companion.d);
            // Leading content runs with ContentAlpha.b's value provided through ContentAlphaKt.a,
            // while the trailing part later gets ContentAlpha.c's value.
            CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.b(gapComposer, 0)), content, gapComposer, 8);
            gapComposer.q(true);
            gapComposer.q(false);
         }

         Modifier titleModifier = scope.b(SizeKt.c(emptyModifier, 1.0F), 1.0F, true);
         RowMeasurePolicy titlePolicy = RowKt.a(Arrangement.e, verticalAlignment, gapComposer, 54);
         int titleKeyHash = Long.hashCode(gapComposer.T);
         PersistentCompositionLocalMap titleLocals = gapComposer.m();
         Modifier composedTitleModifier = ComposedModifierKt.d(gapComposer, titleModifier);
         ComposeUiNode.j.getClass();
         Function0 titleFactory = ComposeUiNode.Companion.b;
         gapComposer.f0();
         if (gapComposer.S) {
            gapComposer.l(titleFactory);
         } else {
            gapComposer.p0();
         }

         Updater.c(gapComposer, titlePolicy, ComposeUiNode.Companion.f);
         Updater.c(gapComposer, titleLocals, ComposeUiNode.Companion.e);
         Updater.c(gapComposer, titleKeyHash, ComposeUiNode.Companion.g);
         Updater.b(gapComposer, ComposeUiNode.Companion.h);
         Updater.c(gapComposer, composedTitleModifier, ComposeUiNode.Companion.d);
         float currentWidth = ((Dp)widthState.getValue()).a;
         float minWidth = this.minWidth;
         // Both conditions must hold to skip the title. At minWidth with an alpha of 0.5 the text
         // is still composed, and with an alpha of 0 at any width other than minWidth it is
         // composed too.
         boolean atMinWidth = Dp.b(currentWidth, minWidth);
         MutableState alphaState = this.alphaState;
         // The title text is skipped while the bar is at its minimum width and fully transparent
         if (atMinWidth && ((Number)alphaState.getValue()).floatValue() == 0.0F) {
            gapComposer.b0(-964944525);
            gapComposer.q(false);
         } else {
            gapComposer.b0(-965216488);
            TextKt.a(MaterialTheme.c(gapComposer).f, ComposableLambdaKt.b(-1689710717, new ComposableContentLambda(8), gapComposer), gapComposer, 48);
            gapComposer.q(false);
         }

         // Trailing actions follow the title row. TrailingActionsContent receives minWidth,
         // trailingContent and all three states, so it reads the same width and alpha that decided
         // the title above.
         gapComposer.q(true);
         CompositionLocalKt.a(
            ContentAlphaKt.a.b(ContentAlpha.c(gapComposer, 0)),
            ComposableLambdaKt.b(-212501965, new TrailingActionsContent(minWidth, this.trailingContent, alphaState, this.contentState, widthState), gapComposer),
            gapComposer,
            56
         );
      } else {
         gapComposer.V();
      }

      return Unit.INSTANCE;
   }
}
