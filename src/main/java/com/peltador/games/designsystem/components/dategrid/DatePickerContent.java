/*
 * Composable body of a month-and-year picker, run as a two-argument function of composer and
 * change flags. It lays out a column holding a header row with Month and Year labels, a divider, a
 * row of two snapping lazy lists over a drawn checkmark, a second divider, and a row with Today
 * and OK actions. The two LazyListStates, initialState and selectedDateState are handed to several
 * helpers (the scroll effect, both list builders and the OK action), so those helpers all work on
 * the same state objects. Each helper object is stored with m0 and rebuilt only when the stored
 * value is the empty marker or one of its tracked inputs reports a change. On non-compact windows
 * the hosting dialog's window gravity is set before any layout is emitted.
 */
package com.peltador.games.designsystem.components.dategrid;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.LazyListSnapLayoutInfoProviderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.window.DialogWindowProvider;

import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.designsystem.utils.WindowSizeClass;

import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ClickAction;
import unnamed.ColumnUpdater;
import unnamed.DatePickerItemsBuilder;
import unnamed.DatePickerListBuilder;
import unnamed.SemanticsConfigurator;
import unnamed.StateValueCallback;
import unnamed.VectorIconDrawer;

public final class DatePickerContent implements Function2 {
   /**
    * Only compared against COMPACT; every other value takes the window-gravity branch.
    */
   public final WindowSizeClass windowSizeClass;
   /**
    * Used by the checkmark drawer, the picker row size, the scroll effect and both list builders,
    * and included in each of their change checks, so a new scale rebuilds all four helpers.
    */
   public final float checkmarkScale;
   /**
    * Passed to the month list, its snap fling, the effect keys, the scroll effect and the month
    * builder.
    */
   public final LazyListState monthListState;
   /**
    * Passed to the year list, its snap fling, the effect keys, the scroll effect and the year
    * builder.
    */
   public final LazyListState yearListState;
   public final EnumEntries months;
   public final List years;
   public final DateRange.Complete dateRange;
   /**
    * Reaches only the month builder; the year builder is built without it.
    */
   public final DateTimeFormatter formatter;
   /**
    * Given to both list builders but not to the scroll effect.
    */
   public final CoroutineScope scope;
   /**
    * Passed to the scroll effect and both builders but absent from every change check, so
    * replacing only this state object keeps the old helpers.
    */
   public final MutableState initialState;
   /**
    * Like initialState, it is never tracked; it is also the only state given to the OK click
    * handler.
    */
   public final MutableState selectedDateState;
   /**
    * Drives both footer actions; a change to it rebuilds the Today and OK click objects.
    */
   public final Function1 onDateSelected;

   public DatePickerContent(WindowSizeClass windowSizeClass, float checkmarkScale, LazyListState monthListState,
         LazyListState yearListState, EnumEntries months, List years, DateRange.Complete dateRange,
         DateTimeFormatter dateTimeFormatter, CoroutineScope scope, MutableState initialState,
         MutableState selectedDateState, Function1 onDateSelected) {
      this.windowSizeClass = windowSizeClass;
      this.checkmarkScale = checkmarkScale;
      this.monthListState = monthListState;
      this.yearListState = yearListState;
      this.months = months;
      this.years = years;
      this.dateRange = dateRange;
      this.formatter = dateTimeFormatter;
      this.scope = scope;
      this.initialState = initialState;
      this.selectedDateState = selectedDateState;
      this.onDateSelected = onDateSelected;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int changed = (Integer) changedArg;
      // For changed = 2, 2 & 3 = 2, so shouldCompose is false; 0, 1 or 3 give true.
      boolean shouldCompose = (changed & 3) != 2;
      GapComposer composer = (GapComposer) composerArg;
      if (composer.S(changed & 1, shouldCompose)) {
         // Both branches pass their own integer to b0 and end with q(false), so the calls around
         // them have the same shape whichever window class is active.
         if (this.windowSizeClass != WindowSizeClass.COMPACT) {
            composer.b0(-1910509538);
            // The parent of the view read through AndroidCompositionLocals_androidKt.f must
            // implement DialogWindowProvider, or this cast throws ClassCastException. That happens
            // only on non-compact windows, so compact layouts never exercise it.
            ViewParent parent = ((View) composer.k(AndroidCompositionLocals_androidKt.f)).getParent();
            // Anchor the dialog to the bottom of the screen on larger windows
            ((DialogWindowProvider) parent).getWindow().setGravity(80);
            composer.q(false);
         } else {
            composer.b0(-1910338480);
            composer.q(false);
         }

         // Marker compared against each value read by P() below; a match means nothing has been
         // stored yet at that position.
         Object empty = Composer.Companion.a;
         Object columnSemantics = composer.P();
         if (columnSemantics == empty) {
            // Each SemanticsConfigurator takes only a constant selector, so it is built on the
            // first pass and never rebuilt.
            columnSemantics = new SemanticsConfigurator(21);
            composer.m0(columnSemantics);
         }

         Modifier.Companion companion = Modifier.Companion.b;
         Modifier modifier = SemanticsModifierKt.b(companion, false, (Function1) columnSemantics);
         ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
         // Long.hashCode folds the 64-bit composer.T into an int; every nested row below repeats
         // this read for its own node.
         int hash = Long.hashCode(composer.T);
         PersistentCompositionLocalMap localMap = composer.m();
         Modifier columnModifier = ComposedModifierKt.d(composer, modifier);
         ComposeUiNode.j.getClass();
         Function0 factory = ComposeUiNode.Companion.b;
         composer.f0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }

         // These five setters are read once here, then reused by each nested row in the same
         // order: policy, locals, hash, reuse check, modifier.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
         Updater.c(composer, columnPolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.e;
         Updater.c(composer, localMap, setLocalMap);
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
         Updater.c(composer, hash, setCompositeKeyHash);
         Function1 reusedNodeCheck = ComposeUiNode.Companion.h;
         Updater.b(composer, reusedNodeCheck);
         Function2 setModifier = ComposeUiNode.Companion.d;
         Updater.c(composer, columnModifier, setModifier);

         // Header row with the "Month" and "Year" labels
         Modifier headerModifier = PaddingKt.k(SizeKt.d(companion, 1.0F), 0.0F, 23.0F, 0.0F, 0.0F, 13);
         BiasAlignment.Vertical verticalAlignment = Alignment.Companion.j;
         RowMeasurePolicy headerPolicy = RowKt.a(Arrangement.g, verticalAlignment, composer, 6);
         int headerHash = Long.hashCode(composer.T);
         PersistentCompositionLocalMap headerLocalMap = composer.m();
         Modifier headerRowModifier = ComposedModifierKt.d(composer, headerModifier);
         composer.f0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }

         Updater.c(composer, headerPolicy, setMeasurePolicy);
         Updater.c(composer, headerLocalMap, setLocalMap);
         ColumnUpdater.updateCompositeKeyHash(headerHash, composer, setCompositeKeyHash, composer, reusedNodeCheck);
         Updater.c(composer, headerRowModifier, setModifier);
         // Style and color are read separately for each label, but both labels use headerLabel and
         // textSecondary.
         NytTextStyle monthLabelStyle = GamesTheme.getExtendedTypography(composer).headerLabel;
         long monthLabelColor = GamesTheme.getCoreThemeColors(composer).textSecondary;
         RowScopeInstance rowScope = RowScopeInstance.a;
         // Same padding arguments for both labels, and the same rowScope.b(companion, 1.0F, true)
         // arguments that the two lists use, so header columns and wheels take matching shares of
         // their rows.
         Modifier monthLabelModifier = PaddingKt.k(rowScope.b(companion, 1.0F, true), 56.0F, 0.0F, 0.0F, 0.0F, 14);
         Object monthLabelSemantics = composer.P();
         if (monthLabelSemantics == empty) {
            monthLabelSemantics = new SemanticsConfigurator(25);
            composer.m0(monthLabelSemantics);
         }

         TextKt.a("Month", monthLabelStyle, SemanticsModifierKt.b(monthLabelModifier, false, (Function1) monthLabelSemantics), monthLabelColor, null, 0, false, 0, null, composer, 6, 496);
         NytTextStyle yearLabelStyle = GamesTheme.getExtendedTypography(composer).headerLabel;
         long yearLabelColor = GamesTheme.getCoreThemeColors(composer).textSecondary;
         Modifier yearLabelModifier = PaddingKt.k(rowScope.b(companion, 1.0F, true), 56.0F, 0.0F, 0.0F, 0.0F, 14);
         Object yearLabelSemantics = composer.P();
         if (yearLabelSemantics == empty) {
            yearLabelSemantics = new SemanticsConfigurator(12);
            composer.m0(yearLabelSemantics);
         }

         TextKt.a("Year", yearLabelStyle, SemanticsModifierKt.b(yearLabelModifier, false, (Function1) yearLabelSemantics), yearLabelColor, null, 0, false, 0, null, composer, 6, 496);
         composer.q(true);

         Modifier dividerModifier = SizeKt.d(SizeKt.f(PaddingKt.k(companion, 0.0F, 23.0F, 0.0F, 8.0F, 5), 1.0F), 1.0F);
         // A fixed color literal rather than a GamesTheme color, so the divider does not change
         // with the theme.
         long dividerColor = ColorKt.d(4291478736L);
         Shape rectangle = RectangleShapeKt.a;
         Modifier dividerBackground = BackgroundKt.b(dividerModifier, dividerColor, rectangle);
         Object dividerSemantics = composer.P();
         if (dividerSemantics == empty) {
            dividerSemantics = new SemanticsConfigurator(14);
            composer.m0(dividerSemantics);
         }

         // The dividers use SemanticsModifierKt.a, while labels and lists use
         // SemanticsModifierKt.b with false.
         SpacerKt.a(composer, SemanticsModifierKt.a(dividerBackground, (Function1) dividerSemantics));

         // Row holding the month and year wheels with the checkmark drawn behind them
         VectorPainter checkmarkPainter = VectorPainterKt.b(VectorResources_androidKt.b(composer, com.peltador.crossword.R.drawable.ic_date_picker_checkmark), composer);
         long checkmarkColor = GamesTheme.getCoreThemeColors(composer).textSecondary;
         long highlightColor = GamesTheme.getCoreThemeColors(composer).highlight;
         float checkmarkScale = this.checkmarkScale;
         // The size passed to SizeKt.f scales with checkmarkScale; for example, a scale of 48
         // gives 5 × 48 = 240.
         Modifier pickerModifier = SizeKt.d(SizeKt.f(companion, 5.0F * checkmarkScale), 1.0F);
         // Uses | rather than ||, so all four comparison calls run on every pass even when an
         // earlier one is true.
         boolean drawerChanged = composer.f(highlightColor) | composer.d(checkmarkScale) | composer.i(checkmarkPainter) | composer.f(checkmarkColor);
         Object drawer = composer.P();
         if (drawerChanged || drawer == empty) {
            drawer = new VectorIconDrawer(highlightColor, checkmarkScale, checkmarkPainter, checkmarkColor);
            composer.m0(drawer);
         }

         // The drawer is attached to the row that holds both lists, so what it draws covers the
         // area behind both wheels.
         Modifier pickerDrawModifier = DrawModifierKt.b(pickerModifier, (Function1) drawer);
         RowMeasurePolicy pickerPolicy = RowKt.a(Arrangement.a, verticalAlignment, composer, 0);
         int pickerHash = Long.hashCode(composer.T);
         PersistentCompositionLocalMap pickerLocalMap = composer.m();
         Modifier pickerRowModifier = ComposedModifierKt.d(composer, pickerDrawModifier);
         composer.f0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }

         Updater.c(composer, pickerPolicy, setMeasurePolicy);
         Updater.c(composer, pickerLocalMap, setLocalMap);
         ColumnUpdater.updateCompositeKeyHash(pickerHash, composer, setCompositeKeyHash, composer, reusedNodeCheck);
         Updater.c(composer, pickerRowModifier, setModifier);
         EnumEntries months = this.months;
         LazyListState monthListState = this.monthListState;
         List years = this.years;
         LazyListState yearListState = this.yearListState;
         DateRange.Complete dateRange = this.dateRange;
         // Six tracked inputs; initialState and selectedDateState are passed to the effect but
         // left out of this check.
         boolean effectChanged = composer.i(months) | composer.g(monthListState) | composer.d(checkmarkScale) | composer.i(years) | composer.g(yearListState) | composer.g(dateRange);
         Object scrollEffect = composer.P();
         MutableState initialState = this.initialState;
         MutableState selectedDateState = this.selectedDateState;
         if (effectChanged || scrollEffect == empty) {
            // The last constructor argument is always null here.
            scrollEffect = new DatePickerKt$DatePicker$1$2$2$4$1$1(months, monthListState, checkmarkScale, years, yearListState, dateRange, initialState, selectedDateState, null);
            composer.m0(scrollEffect);
         }

         // The effect gets both list states as keys, along with the stored effect object.
         EffectsKt.g(monthListState, yearListState, (Function2) scrollEffect, composer);
         Modifier monthListModifier = rowScope.b(companion, 1.0F, true);
         Object monthListSemantics = composer.P();
         if (monthListSemantics == empty) {
            monthListSemantics = new SemanticsConfigurator(15);
            composer.m0(monthListSemantics);
         }

         Modifier monthListSemanticsModifier = SemanticsModifierKt.b(monthListModifier, false, (Function1) monthListSemantics);
         // Each list builds its own snap fling from its own state, so the two wheels snap
         // independently.
         TargetedFlingBehavior monthFling = LazyListSnapLayoutInfoProviderKt.b(monthListState, composer);
         DateTimeFormatter formatter = this.formatter;
         CoroutineScope scope = this.scope;
         // The month builder tracks the formatter and scope as well as the shared inputs; it is
         // handed both states but tracks neither.
         boolean monthContentChanged = composer.d(checkmarkScale) | composer.i(months) | composer.g(dateRange) | composer.i(formatter) | composer.i(scope) | composer.g(monthListState);
         Object monthContent = composer.P();
         if (monthContentChanged || monthContent == empty) {
            monthContent = new DatePickerListBuilder(checkmarkScale, months, dateRange, formatter, scope, monthListState, selectedDateState, initialState);
            composer.m0(monthContent);
         }

         // Apart from the semantics modifier and the builder, this call differs from the year
         // list's only in its state and fling.
         LazyDslKt.a(monthListSemanticsModifier, monthListState, null, false, null, null, monthFling, false, null, (Function1) monthContent, composer, 0, 444);
         Modifier yearListModifier = rowScope.b(companion, 1.0F, true);
         Object yearListSemantics = composer.P();
         if (yearListSemantics == empty) {
            yearListSemantics = new SemanticsConfigurator(16);
            composer.m0(yearListSemantics);
         }

         Modifier yearListSemanticsModifier = SemanticsModifierKt.b(yearListModifier, false, (Function1) yearListSemantics);
         TargetedFlingBehavior yearFling = LazyListSnapLayoutInfoProviderKt.b(yearListState, composer);
         // Same shape as the month check but without the formatter or months, which the year
         // builder never receives.
         boolean yearContentChanged = composer.d(checkmarkScale) | composer.i(years) | composer.g(dateRange) | composer.i(scope) | composer.g(yearListState);
         Object yearContent = composer.P();
         if (yearContentChanged || yearContent == empty) {
            yearContent = new DatePickerItemsBuilder(checkmarkScale, yearListState, selectedDateState, initialState, dateRange, years, scope);
            composer.m0(yearContent);
         }

         LazyDslKt.a(yearListSemanticsModifier, yearListState, null, false, null, null, yearFling, false, null, (Function1) yearContent, composer, 0, 444);
         composer.q(true);

         // Second divider: a different literal color and 0.5F instead of 1.0F, with the same
         // rectangle shape as the first.
         Modifier bottomDividerBackground = BackgroundKt.b(SizeKt.d(SizeKt.f(companion, 0.5F), 1.0F), ColorKt.d(4288124823L), rectangle);
         Object bottomDividerSemantics = composer.P();
         if (bottomDividerSemantics == empty) {
            bottomDividerSemantics = new SemanticsConfigurator(17);
            composer.m0(bottomDividerSemantics);
         }

         SpacerKt.a(composer, SemanticsModifierKt.a(bottomDividerBackground, (Function1) bottomDividerSemantics));

         // Button row with "Today" and "OK"
         Modifier buttonRowPadding = PaddingKt.h(SizeKt.d(companion, 1.0F), 40.0F, 21.0F);
         RowMeasurePolicy buttonRowPolicy = RowKt.a(Arrangement.g, verticalAlignment, composer, 6);
         int buttonRowHash = Long.hashCode(composer.T);
         PersistentCompositionLocalMap buttonRowLocalMap = composer.m();
         Modifier buttonRowModifier = ComposedModifierKt.d(composer, buttonRowPadding);
         composer.f0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }

         Updater.c(composer, buttonRowPolicy, setMeasurePolicy);
         Updater.c(composer, buttonRowLocalMap, setLocalMap);
         ColumnUpdater.updateCompositeKeyHash(buttonRowHash, composer, setCompositeKeyHash, composer, reusedNodeCheck);
         Updater.c(composer, buttonRowModifier, setModifier);
         NytTextStyle todayStyle = GamesTheme.getExtendedTypography(composer).buttonLabel;
         Function1 onDateSelected = this.onDateSelected;
         // Today and OK each check onDateSelected on their own, so a new callback rebuilds both
         // click objects.
         boolean todayChanged = composer.g(onDateSelected);
         Object todayClick = composer.P();
         if (todayChanged || todayClick == empty) {
            // The Today handler receives only onDateSelected and the selector 16, with neither
            // selectedDateState nor initialState.
            todayClick = new ClickAction(onDateSelected, 16);
            composer.m0(todayClick);
         }

         Modifier todayModifier = ClickableKt.c(companion, false, null, null, (Function0) todayClick, 15);
         Object todaySemantics = composer.P();
         if (todaySemantics == empty) {
            todaySemantics = new SemanticsConfigurator(22);
            composer.m0(todaySemantics);
         }

         TextKt.a("Today", todayStyle, SemanticsModifierKt.b(todayModifier, false, (Function1) todaySemantics), 0L, null, 0, false, 0, null, composer, 6, 504);
         NytTextStyle okStyle = GamesTheme.getExtendedTypography(composer).buttonLabel;
         boolean okChanged = composer.g(onDateSelected);
         Object okClick = composer.P();
         if (okChanged || okClick == empty) {
            // The OK handler receives selectedDateState together with onDateSelected and the
            // selector 0.
            okClick = new StateValueCallback(onDateSelected, selectedDateState, 0);
            composer.m0(okClick);
         }

         Modifier okModifier = ClickableKt.c(companion, false, null, null, (Function0) okClick, 15);
         Object okSemantics = composer.P();
         if (okSemantics == empty) {
            okSemantics = new SemanticsConfigurator(24);
            composer.m0(okSemantics);
         }

         TextKt.a("OK", okStyle, SemanticsModifierKt.b(okModifier, false, (Function1) okSemantics), 0L, null, 0, false, 0, null, composer, 6, 504);
         // Two q(true) calls match the f0() calls still open at this point: the button row first,
         // then the outer column.
         composer.q(true);
         composer.q(true);
      } else {
         composer.V();
      }
      // Both branches return Unit.a, the value expected by the Function2 contract.
      return Unit.a;
   }
}
