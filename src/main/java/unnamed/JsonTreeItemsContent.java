/*
 * Composable content lambda, run inside an AnimatedVisibilityScope, that renders the children of
 * one JSON container and then a closing line of text. It emits a layout node with a column measure
 * policy and renders each stored key/node pair through JsonTreeViewKt.JsonTreeItem one indentation
 * level deeper than the parent. It finishes with the stored text, styled in the punctuation colour
 * and indented at the parent's level. The four fields are set once in the constructor and read on
 * every invoke.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;

import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonNode;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonSyntaxColors;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonTreeViewKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class JsonTreeItemsContent implements Function3 {
   /**
    * Holds kotlin Pair entries whose first value is cast to a String key and whose second value is
    * cast to a JsonNode; an empty list emits only the closing text.
    */
   public final ArrayList items;
   /**
    * Nesting depth of the parent container; children receive indent + 1, while the closing text
    * uses indent itself.
    */
   public final int indent;
   public final JsonSyntaxColors colors;
   public final String text;

   public JsonTreeItemsContent(ArrayList items, int indent, JsonSyntaxColors colors, String text) {
      this.items = items;
      this.indent = indent;
      this.colors = colors;
      this.text = text;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      String text = this.text;
      AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // read only to make sure JsonTreeViewKt is initialized
      int classInit = JsonTreeViewKt.classInit;
      scope.getClass();

      // column layout node holding the child items and the closing text
      ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
      GapComposer gapComposer = (GapComposer) composer;
      int hashCode = Long.hashCode(gapComposer.T);
      PersistentCompositionLocalMap localMap = gapComposer.m();
      Modifier.Companion emptyModifier = Modifier.Companion.b;
      Modifier modifier = ComposedModifierKt.d(composer, emptyModifier);
      ComposeUiNode.j.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.b;
      gapComposer.f0();
      // Only one of the two branches runs, depending on the composer's S flag, and the node
      // factory is handed over only in the first.
      if (gapComposer.S) {
         gapComposer.l(nodeFactory);
      } else {
         gapComposer.p0();
      }
      Updater.c(composer, policy, ComposeUiNode.Companion.f);
      Updater.c(composer, localMap, ComposeUiNode.Companion.e);
      Updater.c(composer, hashCode, ComposeUiNode.Companion.g);
      Updater.b(composer, ComposeUiNode.Companion.h);
      Updater.c(composer, modifier, ComposeUiNode.Companion.d);

      // each child entry is rendered one level deeper
      gapComposer.b0(-2115878290);
      Iterator iterator = this.items.iterator();
      while (iterator.hasNext()) {
         Pair pair = (Pair) iterator.next();
         String key = (String) pair.a();
         JsonNode node = (JsonNode) pair.b();
         // Children are composed in list order, so the rendered order follows the ArrayList order.
         JsonTreeViewKt.JsonTreeItem(key, node, this.indent + 1, composer, 0);
      }
      gapComposer.q(false);

      AnnotatedString.Builder builder = new AnnotatedString.Builder();
      int styleIndex = builder.pushStyle(new SpanStyle(this.colors.punctuationColor, 0L, null, null, null, null, null, 0L,
              null, null, null, 0L, null, null, 65534));
      // Popping in finally keeps the builder's style stack balanced even if append throws; the
      // index returned by pushStyle tells pop which style to close.
      try {
         builder.append(text);
      } finally {
         builder.pop(styleIndex);
      }
      AnnotatedString annotated = builder.toAnnotatedString();
      // The first value handed to PaddingKt.k grows by 14 per level from a base of 22, so indent 0
      // gives 22 and indent 2 gives 14 * 2 + 22 = 50; it is followed by 2, 0 and 2.
      TextKt.c(annotated, PaddingKt.k(emptyModifier, 14.0F * this.indent + 22.0F, 2.0F, 0.0F, 2.0F, 4), 0L,
              JsonTreeViewKt.fontSize, null, FontFamily.e, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 3072,
              0, 262068);
      gapComposer.q(true);
      return Unit.INSTANCE;
   }
}
