/*
 * Composable row-scope body, run as a three-argument function of scope, composer and change flags.
 * It emits one layout node measured by a stored policy, invokes topContent inside it, then nests a
 * row node that holds rowContent. Both nodes are set up the same way: read the key hash, local map
 * and modifier, call f0() and then either l(factory) or p0(), then apply the measure policy,
 * locals, hash, reuse check and modifier in that order. When shouldCompose does not hold, the else
 * branch calls V() instead.
 */
package com.peltador.games.designsystem.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ColumnUpdater;

public final class TopAppBarRowContent implements Function3 {
   public final ComposableLambdaImpl topContent;
   public final Function3 rowContent;

   public TopAppBarRowContent(ComposableLambdaImpl composableLambdaImpl, Function3 function3) {
      this.topContent = composableLambdaImpl;
      this.rowContent = function3;
   }

   @Override
   public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
      int changed = (Integer) changedArg;
      // Only bits 0 and 4 are tested. For changed = 16, 16 & 17 = 16, so shouldCompose is false;
      // for 0, 1 or 17 it is true.
      boolean shouldCompose = (changed & 17) != 16;
      GapComposer composer = (GapComposer) composerArg;
      if (composer.S(changed & 1, shouldCompose)) {
         // The policy is stored once. When the value read back equals the Composer.Companion.a
         // marker, the shared GamesTopAppBarKt$CenterAlignedGamesTopAppBar$1$2$1.INSTANCE is
         // stored with m0, and later passes read that same object back.
         Object rememberedPolicy = composer.P();
         if (rememberedPolicy == Composer.Companion.a) {
            rememberedPolicy = GamesTopAppBarKt$CenterAlignedGamesTopAppBar$1$2$1.INSTANCE;
            composer.m0(rememberedPolicy);
         }
         MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
         // Long.hashCode folds the 64-bit composer.T into an int by XOR-ing its high and low
         // halves.
         int compositeKeyHash = Long.hashCode(composer.T);
         PersistentCompositionLocalMap localMap = composer.m();
         Modifier.Companion companion = Modifier.Companion.b;
         Modifier modifier = ComposedModifierKt.d(composer, companion);
         ComposeUiNode.j.getClass();
         Function0 factory = ComposeUiNode.Companion.b;
         composer.f0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
         Updater.c(composer, measurePolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.e;
         Updater.c(composer, localMap, setLocalMap);
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
         Updater.c(composer, compositeKeyHash, setCompositeKeyHash);
         Function1 reusedNodeCheck = ComposeUiNode.Companion.h;
         Updater.b(composer, reusedNodeCheck);
         Function2 setModifier = ComposeUiNode.Companion.d;
         Updater.c(composer, modifier, setModifier);
         // topContent runs after the outer node's setters and before the inner row starts, and it
         // always gets 0 as its flags, whatever changed held.
         topContent.invoke(composer, 0);

         // Inner row holding the caller's row content
         RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, composer, 54);
         int hash = Long.hashCode(composer.T);
         PersistentCompositionLocalMap rowLocalMap = composer.m();
         Modifier rowModifier = ComposedModifierKt.d(composer, companion);
         composer.f0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }

         Updater.c(composer, rowPolicy, setMeasurePolicy);
         Updater.c(composer, rowLocalMap, setLocalMap);
         // The inner row passes hash and reusedNodeCheck through one ColumnUpdater call, where the
         // outer node used separate Updater.c and Updater.b calls.
         ColumnUpdater.updateCompositeKeyHash(hash, composer, setCompositeKeyHash, composer, reusedNodeCheck);
         Updater.c(composer, rowModifier, setModifier);
         // rowContent gets RowScopeInstance.a and flags 6. The rowScope argument of invoke is
         // never read.
         rowContent.invoke(RowScopeInstance.a, composer, 6);
         // There is one q(true) for each f0() above: the inner row first, then the outer node.
         composer.q(true);
         composer.q(true);
      } else {
         composer.V();
      }
      return Unit.a;
   }
}
