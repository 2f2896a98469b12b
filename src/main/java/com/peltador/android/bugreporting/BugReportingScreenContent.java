/*
 * Renders the body of the bug-report form as a composable function that receives a PaddingValues,
 * the Composer and an int of change bits. invoke builds a padded, themed outer node holding a
 * scrolling column. The column contains the email and description fields with their labels and
 * error or hint text, a row of attachment thumbnails, an add-file box, account and status lines,
 * and a disclaimer with two links. A progress indicator is added while loading. The captured State
 * fields are read during composition, while the view model, launcher and callbacks are wrapped in
 * handlers that are rebuilt only when their inputs change.
 */
package com.peltador.android.bugreporting;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import coil3.ImageLoader;
import coil3.compose.AsyncImageKt;

import com.peltador.android.bugreporting.data.BugReportUiState;
import com.peltador.android.bugreporting.data.BugReportingViewModel;
import com.peltador.android.bugreporting.ui.theme.BugReportingUIColors;
import com.peltador.android.bugreporting.ui.theme.BugReportingUIColorsKt;
import com.peltador.android.bugreporting.ui.theme.BugReportingsFontsKt;
import com.peltador.android.composeui.text.LinkToken;
import com.peltador.android.composeui.text.LinkableTextKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import unnamed.BugReportFieldUpdater;
import unnamed.CaseDispatchFunction;
import unnamed.ComposableRowSwitch;
import unnamed.ComposeGroups;
import unnamed.ComposeInlines;
import unnamed.DispatchAction;
import unnamed.DispatchBoundAction;
import unnamed.DispatchFunction2;
import unnamed.TextFieldDecorator;

/**
 * Implements Function3 so it can be passed as composable content taking padding, composer and
 * change flags; every value the content needs is captured in the final fields when it is
 * constructed.
 */
public final class BugReportingScreenContent implements Function3 {
    /**
     * Plain boolean used as the key and input of the first side effect; whether the email error
     * text is visible is decided by $showEmailError instead.
     */
    public final boolean $emailError;
    /**
     * Handed to the email side effect together with $emailError; a new effect object is built when
     * either of them compares as changed.
     */
    public final Function1 $onEmailErrorChange;
    /**
     * Key of the second side effect, which also receives $scope and $snackbarHostState; the
     * description error text itself depends on $showDescriptionError.
     */
    public final boolean $descriptionError;
    public final CoroutineScope $scope;
    public final SnackbarHostState $snackbarHostState;
    /**
     * Bound into both field updaters and into each attachment's click action, so a new view model
     * instance rebuilds all of those handlers.
     */
    public final BugReportingViewModel $viewModel;
    /**
     * Wrapped in the add-file click action, which is rebuilt when a different launcher instance
     * arrives.
     */
    public final ManagedActivityResultLauncher $attachmentLauncher;
    public final Function2 $onTermsClick;
    /**
     * Read twice in each pass: as the email field's value and as the value shown after the Account
     * label.
     */
    public final State $email;
    public final State $showEmailError;
    public final State $description;
    public final State $showDescriptionError;
    /**
     * Holds a Map whose keys are attachment URI strings; only the key set and the size are used,
     * and an empty map hides the thumbnail row entirely.
     */
    public final State $attachments;
    public final ImageLoader $imageLoader;
    /**
     * Its String value is shown after the Status label near the end of the form.
     */
    public final State $status;
    /**
     * Read only to reach appConfig, which must be non-null because getClass is called on it before
     * each link token is built.
     */
    public final MutableState $uiState;
    /**
     * Its Boolean value decides whether a progress indicator is added to the outer node after the
     * form column.
     */
    public final State $isLoading;

    /**
     * Stores each argument unchanged; the State fields are only dereferenced inside invoke, so
     * each pass sees their current values.
     */
    public BugReportingScreenContent(boolean emailError, Function1 onEmailErrorChange, boolean descriptionError,
            CoroutineScope scope, SnackbarHostState snackbarHostState, BugReportingViewModel viewModel,
            ManagedActivityResultLauncher attachmentLauncher, Function2 onTermsClick, State email,
            State showEmailError, State description, State showDescriptionError, State attachments,
            ImageLoader imageLoader, State status, MutableState uiState, State isLoading) {
        this.$emailError = emailError;
        this.$onEmailErrorChange = onEmailErrorChange;
        this.$descriptionError = descriptionError;
        this.$scope = scope;
        this.$snackbarHostState = snackbarHostState;
        this.$viewModel = viewModel;
        this.$attachmentLauncher = attachmentLauncher;
        this.$onTermsClick = onTermsClick;
        this.$email = email;
        this.$showEmailError = showEmailError;
        this.$description = description;
        this.$showDescriptionError = showDescriptionError;
        this.$attachments = attachments;
        this.$imageLoader = imageLoader;
        this.$status = status;
        this.$uiState = uiState;
        this.$isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        State status = this.$status;
        PaddingValues innerPadding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // When neither bit 2 nor bit 4 of the incoming flags is set, the padding is compared here
        // and 4 or 2 is added. Example: changedArg 0 with a padding that compares as changed gives
        // intValue 4.
        if ((intValue & 6) == 0) {
            intValue |= ((GapComposer) composer).g(innerPadding) ? 4 : 2;
        }
        // Skip the body when nothing relevant changed.
        boolean hasChanges = (intValue & 0x13) != 18;
        // The lowest bit travels separately from hasChanges. Worked case for the test above:
        // intValue 18 gives 18 & 0x13 = 18, so hasChanges is false; intValue 20 gives 16, so
        // hasChanges is true.
        int forceFlag = intValue & 1;
        GapComposer composerImpl = (GapComposer) composer;
        // All layout code down to the final else runs only when this check on forceFlag and
        // hasChanges passes; otherwise a single composer call is made and nothing else executes.
        if (composerImpl.S(forceFlag, hasChanges)) {
            boolean emailError = this.$emailError;
            Boolean emailErrorKey = emailError;
            boolean emailErrorChanged = composerImpl.h(emailError);
            Function1 onEmailErrorChange = this.$onEmailErrorChange;
            boolean emailEffectChanged = emailErrorChanged | composerImpl.g(onEmailErrorChange);
            Object emailEffect = composerImpl.P();
            Object empty = Composer.Companion.a;
            // A new effect lambda is built only when emailError or the callback compares as
            // changed, or when composerImpl.P() returns the empty marker on the first pass.
            // Otherwise the earlier instance is reused, so the effect does not receive a fresh
            // object on every pass.
            if (emailEffectChanged || emailEffect == empty) {
                emailEffect = new BugReportingScreenKt$BugReportingScreen$5$1$1(emailError, onEmailErrorChange, null);
                composerImpl.m0(emailEffect);
            }
            // The boxed emailError is passed as the key next to the effect object; the description
            // effect below follows the same shape with descriptionErrorKey.
            EffectsKt.e(composerImpl, emailErrorKey, (Function2) emailEffect);
            boolean descriptionError = this.$descriptionError;
            Boolean descriptionErrorKey = descriptionError;
            boolean descriptionErrorChanged = composerImpl.h(descriptionError);
            CoroutineScope coroutineScope = this.$scope;
            // The rebuild check covers only descriptionError and the scope. snackbarHostState is
            // captured into the lambda but is not part of the check, so a new host state on its
            // own does not rebuild it.
            boolean descriptionEffectChanged = descriptionErrorChanged | composerImpl.i(coroutineScope);
            Object descriptionEffect = composerImpl.P();
            if (descriptionEffectChanged || descriptionEffect == empty) {
                SnackbarHostState snackbarHostState = this.$snackbarHostState;
                descriptionEffect = new BugReportingScreenKt$BugReportingScreen$5$2$1(descriptionError, coroutineScope,
                        snackbarHostState, null);
                composerImpl.m0(descriptionEffect);
            }
            EffectsKt.e(composerImpl, descriptionErrorKey, (Function2) descriptionEffect);
            FillElement fillMaxSize = SizeKt.c;
            // The outer node fills the available size, takes innerPadding, and paints
            // backgroundPrimary from the colours provided through LocalBugReportingColors.
            Modifier paddedModifier = PaddingKt.f(fillMaxSize, innerPadding);
            StaticProvidableCompositionLocal localColors = BugReportingUIColorsKt.LocalBugReportingColors;
            Modifier backgroundModifier = BackgroundKt.b(paddedModifier,
                    ((BugReportingUIColors) composerImpl.k(localColors)).backgroundPrimary, RectangleShapeKt.a);
            BiasAlignment contentAlignment = Alignment.Companion.a;
            MeasurePolicy policy = BoxKt.d(contentAlignment, false);
            int hash = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap locals = composerImpl.m();
            Modifier modifier = ComposedModifierKt.d(composerImpl, backgroundModifier);
            ComposeUiNode.j.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.b;
            // Every layout node in this method follows the same order: compute policy, locals,
            // hash and modifier, branch on whether nodeConstructor is passed, then apply those
            // values and the block through Updater.
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composerImpl, policy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.e;
            Updater.c(composerImpl, locals, setCompositionLocals);
            Integer hashKey = hash;
            Function2 setHashCode = ComposeUiNode.Companion.g;
            Updater.c(composerImpl, hashKey, setHashCode);
            Function1 setBlock = ComposeUiNode.Companion.h;
            Updater.b(composerImpl, setBlock);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composerImpl, modifier, setModifier);
            // companion is the empty Modifier that most child modifiers below start from.
            Modifier.Companion companion = Modifier.Companion.b;
            // The column's modifier chains padding of 16 on two sides, the fill element and scroll
            // state from ScrollKt, so a form taller than the outer node can scroll.
            Modifier scrollModifier = ScrollKt.d(PaddingKt.k(companion, 16.0F, 0.0F, 16.0F, 0.0F, 10).i(fillMaxSize),
                    ScrollKt.b(composerImpl), false, 14);
            Arrangement.Vertical verticalArrangement = Arrangement.c;
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap columnLocals = composerImpl.m();
            Modifier columnModifier = ComposedModifierKt.d(composerImpl, scrollModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.p0();
            }
            Updater.c(composerImpl, columnPolicy, setMeasurePolicy);
            Updater.c(composerImpl, columnLocals, setCompositionLocals);
            // ComposeInlines.setCompositeKeyHash receives the hash together with setHashCode and
            // setBlock, the values the outer node applies in two separate Updater calls.
            ComposeInlines.setCompositeKeyHash(columnHash, composerImpl, setHashCode, composerImpl, setBlock);
            Updater.c(composerImpl, columnModifier, setModifier);
            SpacerKt.a(composerImpl, SizeKt.f(companion, 16.0F));
            // Each label is an AnnotatedString with two spans: the field name in labelWeight and
            // the note in noteWeight, with an unstyled space between them. Each try/finally
            // ensures that builder.j receives the index returned by builder.m even if appending
            // throws.
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            FontWeight.c.getClass();
            FontWeight labelWeight = FontWeight.w;
            int emailLabelStart = builder.m(new SpanStyle(0L, 0L, labelWeight, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65531));
            try {
                builder.h("Email");
            } finally {
                builder.j(emailLabelStart);
            }
            builder.h(" ");
            FontWeight noteWeight = FontWeight.v;
            int emailNoteStart = builder.m(new SpanStyle(0L, 0L, noteWeight, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65531));
            try {
                builder.h("(required)");
            } finally {
                builder.j(emailNoteStart);
            }
            // Built fresh on every pass because the builder is not kept between passes; the
            // description label below repeats the same steps.
            AnnotatedString emailLabel = builder.n();
            long labelColor = ((BugReportingUIColors) composerImpl.k(localColors)).contentPrimary;
            FontListFontFamily fontFamily = BugReportingsFontsKt.franklinFontFamily;
            long labelSize = TextUnitKt.e(14);
            TextKt.e(emailLabel, SizeKt.d(companion, 1.0F), labelColor, labelSize, fontFamily, 0L, null, 0L, 0, false,
                    0, 0, null, null, null, composerImpl, 12607536, 0, 524136);
            SpacerKt.a(composerImpl, SizeKt.f(companion, 4.0F));
            State email = this.$email;
            // The field shows the current email value. Edits go to a BugReportFieldUpdater built
            // with 0, while the description field uses the same class built with 1 and the same
            // view model.
            String emailValue = (String) email.getValue();
            BugReportingViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composerImpl.i(viewModel);
            Object emailUpdater = composerImpl.P();
            if (viewModelChanged || emailUpdater == empty) {
                emailUpdater = new BugReportFieldUpdater(viewModel, 0);
                composerImpl.m0(emailUpdater);
            }
            Function1 onEmailChange = (Function1) emailUpdater;
            Modifier emailFieldModifier = SizeKt.d(companion, 1.0F);
            // The semantics lambdas, CaseDispatchFunction 6 to 9, depend on no input, so each is
            // built only when composerImpl.P() returns empty and is reused on later passes.
            Object emailSemantics = composerImpl.P();
            if (emailSemantics == empty) {
                emailSemantics = new CaseDispatchFunction(6);
                composerImpl.m0(emailSemantics);
            }
            Modifier emailFieldSemantics = SemanticsModifierKt.b(emailFieldModifier, false, (Function1) emailSemantics);
            TextStyle textStyle = new TextStyle(((BugReportingUIColors) composerImpl.k(localColors)).contentPrimary,
                    TextUnitKt.e(16), null, null, null, 0L, 0L, 0, 0L, null, null, 16777212);
            KeyboardOptions.e.getClass();
            // The email and description fields use identical KeyboardOptions arguments and the
            // same contentPrimary text and cursor colour at size 16.
            KeyboardOptions keyboardOptions = KeyboardOptions.a(6, 0, 123);
            long cursorColorValue = ((BugReportingUIColors) composerImpl.k(localColors)).contentPrimary;
            SolidColor color = new SolidColor(cursorColorValue);
            State showEmailError = this.$showEmailError;
            // The decoration lambda is a TextFieldDecorator given showEmailError, the same State
            // that controls the error text below.
            BasicTextFieldKt.b(emailValue, onEmailChange, emailFieldSemantics, false, textStyle, keyboardOptions, null,
                    true, 0, 0, null, null, null, color,
                    ComposableLambdaKt.b(-140060736, new TextFieldDecorator(showEmailError, 0), composerImpl),
                    composerImpl, 100663296, 196608, 16024);
            // The error text appears only while showEmailError is true, after a spacer of 4, in
            // contentNegative at size 12. The else branch draws nothing but makes the same closing
            // call, so both paths end alike.
            if ((Boolean) showEmailError.getValue()) {
                ComposeGroups.startGroupWithSpacer(composerImpl, 864830239, companion, 4.0F, composerImpl);
                long errorColor = ((BugReportingUIColors) composerImpl.k(localColors)).contentNegative;
                long errorSize = TextUnitKt.e(12);
                Object emailErrorSemantics = composerImpl.P();
                if (emailErrorSemantics == empty) {
                    emailErrorSemantics = new CaseDispatchFunction(7);
                    composerImpl.m0(emailErrorSemantics);
                }
                TextKt.d("Please enter your email address to proceed.",
                        SemanticsModifierKt.b(companion, false, (Function1) emailErrorSemantics), errorColor, errorSize,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262120);
                composerImpl.q(false);
            } else {
                composerImpl.b0(865235781);
                composerImpl.q(false);
            }
            SpacerKt.a(composerImpl, SizeKt.f(companion, 20.0F));
            AnnotatedString.Builder builder2 = new AnnotatedString.Builder();
            int descriptionLabelStart = builder2.m(new SpanStyle(0L, 0L, labelWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65531));
            try {
                builder2.h("Description");
            } finally {
                builder2.j(descriptionLabelStart);
            }
            builder2.h(" ");
            int descriptionNoteStart = builder2.m(new SpanStyle(0L, 0L, noteWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65531));
            try {
                builder2.h("(required)");
            } finally {
                builder2.j(descriptionNoteStart);
            }
            TextKt.e(builder2.n(), null, ((BugReportingUIColors) composerImpl.k(localColors)).contentPrimary,
                    TextUnitKt.e(14), fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, null, composerImpl,
                    12607488, 0, 524138);
            SpacerKt.a(composerImpl, SizeKt.f(companion, 4.0F));
            String descriptionValue = (String) this.$description.getValue();
            boolean descriptionViewModelChanged = composerImpl.i(viewModel);
            Object descriptionUpdater = composerImpl.P();
            if (descriptionViewModelChanged || descriptionUpdater == empty) {
                descriptionUpdater = new BugReportFieldUpdater(viewModel, 1);
                composerImpl.m0(descriptionUpdater);
            }
            Function1 onDescriptionChange = (Function1) descriptionUpdater;
            // Unlike the email field, the description field is given a fixed 150 through SizeKt.f.
            // The boolean after the keyboard options is false here and true for the email field.
            Modifier descriptionFieldModifier = SizeKt.f(SizeKt.d(companion, 1.0F), 150.0F);
            Object descriptionSemantics = composerImpl.P();
            if (descriptionSemantics == empty) {
                descriptionSemantics = new CaseDispatchFunction(8);
                composerImpl.m0(descriptionSemantics);
            }
            Modifier descriptionFieldSemantics = SemanticsModifierKt.b(descriptionFieldModifier, false,
                    (Function1) descriptionSemantics);
            TextStyle textStyle2 = new TextStyle(((BugReportingUIColors) composerImpl.k(localColors)).contentPrimary,
                    TextUnitKt.e(16), null, null, null, 0L, 0L, 0, 0L, null, null, 16777212);
            KeyboardOptions keyboardOptions2 = KeyboardOptions.a(6, 0, 123);
            long cursorColorValue2 = ((BugReportingUIColors) composerImpl.k(localColors)).contentPrimary;
            SolidColor color2 = new SolidColor(cursorColorValue2);
            State showDescriptionError = this.$showDescriptionError;
            BasicTextFieldKt.b(descriptionValue, onDescriptionChange, descriptionFieldSemantics, false, textStyle2,
                    keyboardOptions2, null, false, 0, 0, null, null, null, color2,
                    ComposableLambdaKt.b(1997184553, new TextFieldDecorator(showDescriptionError, 1), composerImpl),
                    composerImpl, 0, 196608, 16280);
            // Only one of the two texts below the description field appears in a pass: the error
            // while showDescriptionError is true, otherwise the hint in contentSecondary. Both
            // checks read the same State, so they agree.
            if ((Boolean) showDescriptionError.getValue()) {
                ComposeGroups.startGroupWithSpacer(composerImpl, 867730661, companion, 4.0F, composerImpl);
                long descriptionErrorColor = ((BugReportingUIColors) composerImpl.k(localColors)).contentNegative;
                long descriptionErrorSize = TextUnitKt.e(12);
                Object descriptionErrorSemantics = composerImpl.P();
                if (descriptionErrorSemantics == empty) {
                    descriptionErrorSemantics = new CaseDispatchFunction(9);
                    composerImpl.m0(descriptionErrorSemantics);
                }
                TextKt.d("Please describe the issue to proceed.",
                        SemanticsModifierKt.b(companion, false, (Function1) descriptionErrorSemantics),
                        descriptionErrorColor, descriptionErrorSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 24582, 0, 262120);
                composerImpl.q(false);
            } else {
                composerImpl.b0(868130437);
                composerImpl.q(false);
            }
            if (!(Boolean) showDescriptionError.getValue()) {
                ComposeGroups.startGroupWithSpacer(composerImpl, 868187074, companion, 4.0F, composerImpl);
                TextKt.d("Describe the issue and how often you’ve encountered it.", null,
                        ((BugReportingUIColors) composerImpl.k(localColors)).contentSecondary, TextUnitKt.e(12),
                        noteWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 14180358, 0,
                        261930);
                composerImpl.q(false);
            } else {
                composerImpl.b0(868620485);
                composerImpl.q(false);
            }
            SpacerKt.a(composerImpl, SizeKt.f(companion, 20.0F));
            Modifier dividerModifier = SizeKt.d(companion, 1.0F);
            // This divider takes strokeTertiary from the theme, while the divider after the
            // add-file box uses a fixed colour literal.
            DividerKt.b(1.0F, 54, 0, ((BugReportingUIColors) composerImpl.k(localColors)).strokeTertiary, composerImpl,
                    dividerModifier);
            SpacerKt.a(composerImpl, SizeKt.f(companion, 17.0F));
            long attachmentTitleSize = TextUnitKt.e(14);
            TextKt.d("Include an image or video of the issue (optional)", null,
                    ((BugReportingUIColors) composerImpl.k(localColors)).contentPrimary, attachmentTitleSize,
                    noteWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 14180358, 0,
                    261930);
            SpacerKt.a(composerImpl, SizeKt.f(companion, 17.0F));
            State attachments = this.$attachments;
            // An empty map skips the row, every thumbnail and the spacer of 16 after them; the
            // add-file box below is drawn in both cases.
            boolean noAttachments = ((Map) attachments.getValue()).isEmpty();
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            if (!noAttachments) {
                composerImpl.b0(869496793);
                Modifier rowModifier = SizeKt.d(companion, 1.0F);
                // The thumbnails sit in a full-width row with a gap of 8 between items.
                RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.f(8.0F), Alignment.Companion.j, composerImpl, 6);
                int rowHash = Long.hashCode(composerImpl.T);
                PersistentCompositionLocalMap rowLocals = composerImpl.m();
                Modifier rowNodeModifier = ComposedModifierKt.d(composerImpl, rowModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.p0();
                }
                Updater.c(composerImpl, rowPolicy, setMeasurePolicy);
                Updater.c(composerImpl, rowLocals, setCompositionLocals);
                ComposeInlines.setCompositeKeyHash(rowHash, composerImpl, setHashCode, composerImpl, setBlock);
                Updater.c(composerImpl, rowNodeModifier, setModifier);
                composerImpl.b0(-421613831);
                // index starts at 0 and is incremented before use, so numbering begins at 1. With
                // three keys the thumbnails get 1, 2 and 3, each paired with the size 3, in the
                // order of the map's key set.
                int index = 0;
                for (Object key : ((Map) attachments.getValue()).keySet()) {
                    index++;
                    String uri = (String) key;
                    // Each thumbnail is bordered and clipped with the same rounded shape built
                    // from 5, with a fixed colour literal and sizes 108 and 104 applied through
                    // SizeKt.
                    Modifier thumbnailModifier = ClipKt.a(BorderKt.a(SizeKt.t(SizeKt.f(companion, 108.0F), 104.0F),
                            1.0F, ColorKt.d(4292861919L), RoundedCornerShapeKt.b(5.0F)),
                            RoundedCornerShapeKt.b(5.0F));
                    MeasurePolicy thumbnailPolicy = BoxKt.d(contentAlignment, false);
                    int thumbnailHash = Long.hashCode(composerImpl.T);
                    PersistentCompositionLocalMap thumbnailLocals = composerImpl.m();
                    Modifier thumbnailNodeModifier = ComposedModifierKt.d(composerImpl, thumbnailModifier);
                    ComposeUiNode.j.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.p0();
                    }
                    Updater.c(composerImpl, thumbnailPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composerImpl, thumbnailLocals, ComposeUiNode.Companion.e);
                    Updater.c(composerImpl, thumbnailHash, ComposeUiNode.Companion.c());
                    Updater.b(composerImpl, ComposeUiNode.Companion.a());
                    Updater.c(composerImpl, thumbnailNodeModifier, ComposeUiNode.Companion.e());
                    // The image's description is assembled from the prefix, the index, the map
                    // size and the " of " text, so thumbnails showing similar images still get
                    // distinct descriptions.
                    String attachmentDescription = ComposeInlines.concatCount("Selected attachment ", index,
                            ((Map) attachments.getValue()).size(), " of ");
                    FillElement imageSize = SizeKt.c;
                    companion.i(imageSize);
                    // The URI string is loaded through the shared $imageLoader and fills its
                    // thumbnail box.
                    AsyncImageKt.b(uri, attachmentDescription, this.$imageLoader, imageSize, ContentScale.Companion.a,
                            composerImpl, 12585984, 0, 3952);
                    // The icon button's click action binds the view model and this thumbnail's URI
                    // and is rebuilt when either changes, so each button acts on its own key. The
                    // button is placed inside the thumbnail through boxScopeInstance, and its
                    // content is a ComposableRowSwitch given the index.
                    boolean removeChanged = composerImpl.i(viewModel) | composerImpl.g(uri);
                    Object onRemove = composerImpl.P();
                    if (removeChanged || onRemove == empty) {
                        onRemove = new DispatchBoundAction(viewModel, 9, uri);
                        composerImpl.m0(onRemove);
                    }
                    IconButtonKt.a((Function0) onRemove,
                            SizeKt.o(boxScopeInstance.d(companion, Alignment.Companion.c), 24.0F), false, null, null,
                            ComposableLambdaKt.b(1251915360, new ComposableRowSwitch(false, index, 0), composerImpl),
                            composerImpl, 1572864, 60);
                    composerImpl.s();
                }
                composerImpl.t();
                composerImpl.s();
                SpacerKt.a(composerImpl, SizeKt.f(companion, 16.0F));
                composerImpl.t();
            } else {
                composerImpl.b0(871783973);
                composerImpl.t();
            }
            // The add-file box is drawn whatever the attachment count. It has a border in
            // strokeSecondary with a rounded shape built from 3, and 108 is passed to its SizeKt
            // call, as in the thumbnails.
            Modifier addFileBorder = BorderKt.a(SizeKt.v(SizeKt.y(SizeKt.f(companion, 40.0F), 3), 108.0F, 0.0F, 2),
                    1.0F, ((BugReportingUIColors) composerImpl.k(BugReportingUIColorsKt.getLocalBugReportingColors()))
                            .strokeSecondary,
                    RoundedCornerShapeKt.b(3.0F));
            ManagedActivityResultLauncher launcher = this.$attachmentLauncher;
            boolean launcherChanged = composerImpl.i(launcher);
            Object onAddFile = composerImpl.P();
            // Clicking the box runs a DispatchAction wrapping the attachment launcher; a different
            // launcher instance produces a new action.
            if (launcherChanged || onAddFile == empty) {
                onAddFile = new DispatchAction(17, launcher);
                composerImpl.m0(onAddFile);
            }
            Modifier addFileModifier = ClickableKt.c(addFileBorder, false, null, null, (Function0) onAddFile, 15);
            MeasurePolicy addFilePolicy = BoxKt.d(contentAlignment, false);
            // From here on, node setup reads the hash through ComposablesKt and the locals through
            // composerImpl.z(), and fetches the ComposeUiNode setters through accessor methods,
            // keeping the same order of steps as the nodes above.
            int addFileHash = Long.hashCode(ComposablesKt.b(composerImpl));
            PersistentCompositionLocalMap addFileLocals = composerImpl.z();
            Modifier addFileNodeModifier = ComposedModifierKt.d(composerImpl, addFileModifier);
            ComposeUiNode.j.getClass();
            Function0 addFileConstructor = ComposeUiNode.Companion.b();
            composerImpl.f0();
            if (composerImpl.D()) {
                composerImpl.l(addFileConstructor);
            } else {
                composerImpl.p0();
            }
            Updater.c(composerImpl, addFilePolicy, ComposeUiNode.Companion.d());
            Updater.c(composerImpl, addFileLocals, ComposeUiNode.Companion.f());
            Updater.c(composerImpl, addFileHash, ComposeUiNode.Companion.c());
            Updater.b(composerImpl, ComposeUiNode.Companion.a());
            Updater.c(composerImpl, addFileNodeModifier, ComposeUiNode.Companion.e());
            // Inside the box, a row padded by 10 on two sides holds the add icon, a spacer of 8
            // and the "Add a file" text in the font family from BugReportingsFontsKt.
            Modifier addFileRowModifier = PaddingKt.k(SizeKt.v(SizeKt.c(SizeKt.y(companion, 3), 1.0F), 108.0F, 0.0F, 2),
                    10.0F, 0.0F, 10.0F, 0.0F, 10);
            RowMeasurePolicy addFileRowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composerImpl, 48);
            int addFileRowHash = Long.hashCode(ComposablesKt.b(composerImpl));
            PersistentCompositionLocalMap addFileRowLocals = composerImpl.z();
            Modifier addFileRowNodeModifier = ComposedModifierKt.d(composerImpl, addFileRowModifier);
            Function0 addFileRowConstructor = ComposeUiNode.Companion.b();
            composerImpl.f0();
            if (composerImpl.D()) {
                composerImpl.l(addFileRowConstructor);
            } else {
                composerImpl.p0();
            }
            Updater.c(composerImpl, addFileRowPolicy, ComposeUiNode.Companion.d());
            Updater.c(composerImpl, addFileRowLocals, ComposeUiNode.Companion.f());
            Updater.c(composerImpl, addFileRowHash, ComposeUiNode.Companion.c());
            Updater.b(composerImpl, ComposeUiNode.Companion.a());
            Updater.c(composerImpl, addFileRowNodeModifier, ComposeUiNode.Companion.e());
            ImageVector addIcon = AddKt.a();
            long iconTint = ((BugReportingUIColors) composerImpl.k(BugReportingUIColorsKt.getLocalBugReportingColors()))
                    .getContentPrimary();
            IconKt.b(addIcon, "Add File", SizeKt.o(companion, 14.0F), iconTint, composerImpl, 432, 0);
            SpacerKt.a(composerImpl, SizeKt.t(companion, 8.0F));
            long addFileTextSize = TextUnitKt.e(14);
            FontListFontFamily franklinFontFamily = BugReportingsFontsKt.getFranklinFontFamily();
            FontWeight.c.getClass();
            FontWeight weight = FontWeight.Companion.d();
            TextKt.d("Add a file", null,
                    ((BugReportingUIColors) composerImpl.k(BugReportingUIColorsKt.getLocalBugReportingColors()))
                            .getContentPrimary(),
                    addFileTextSize, weight, franklinFontFamily, 0L, null, 0L, 0, false, 1, 0, null, null,
                    composerImpl, 14180358, 24576, 245546);
            composerImpl.s();
            composerImpl.s();
            SpacerKt.a(composerImpl, SizeKt.f(companion, 20.0F));
            Modifier separatorModifier = SizeKt.e(companion);
            // This separator uses the same fixed colour literal as the thumbnail borders instead
            // of a theme colour.
            DividerKt.b(1.0F, 438, 0, ColorKt.d(4292861919L), composerImpl, separatorModifier);
            SpacerKt.a(composerImpl, SizeKt.f(companion, 20.0F));
            Modifier infoModifier = SizeKt.e(companion);
            // The info column spaces its two lines by 4. Each line is a label in one weight, a
            // fixed run of spaces (six after Account, nine after Status) and the value in a second
            // weight.
            ColumnMeasurePolicy infoPolicy = ColumnKt.a(Arrangement.f(4.0F), horizontalAlignment, composerImpl, 6);
            int infoHash = Long.hashCode(ComposablesKt.b(composerImpl));
            PersistentCompositionLocalMap infoLocals = composerImpl.z();
            Modifier infoNodeModifier = ComposedModifierKt.d(composerImpl, infoModifier);
            Function0 infoConstructor = ComposeUiNode.Companion.b();
            composerImpl.f0();
            if (composerImpl.D()) {
                composerImpl.l(infoConstructor);
            } else {
                composerImpl.p0();
            }
            Updater.c(composerImpl, infoPolicy, ComposeUiNode.Companion.d());
            Updater.c(composerImpl, infoLocals, ComposeUiNode.Companion.f());
            Updater.c(composerImpl, infoHash, ComposeUiNode.Companion.c());
            Updater.b(composerImpl, ComposeUiNode.Companion.a());
            Updater.c(composerImpl, infoNodeModifier, ComposeUiNode.Companion.e());
            AnnotatedString.Builder builder3 = new AnnotatedString.Builder();
            FontWeight accountLabelWeight = FontWeight.Companion.d();
            int accountLabelStart = builder3.m(new SpanStyle(0L, 0L, accountLabelWeight, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65531));
            try {
                builder3.h("Account");
            } finally {
                builder3.j(accountLabelStart);
            }
            builder3.h("      ");
            FontWeight accountValueWeight = FontWeight.Companion.b();
            int accountValueStart = builder3.m(new SpanStyle(0L, 0L, accountValueWeight, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65531));
            try {
                // This shows the same email State that the field above edits, so the Account line
                // shows the current email text on each pass.
                builder3.h((String) email.getValue());
            } finally {
                builder3.j(accountValueStart);
            }
            TextKt.e(builder3.n(), null,
                    ((BugReportingUIColors) composerImpl.k(BugReportingUIColorsKt.getLocalBugReportingColors()))
                            .getContentPrimary(),
                    TextUnitKt.e(14), BugReportingsFontsKt.getFranklinFontFamily(), 0L, null, 0L, 0, false, 0, 0,
                    null, null, null, composerImpl, 12607488, 0, 524138);
            AnnotatedString.Builder builder4 = new AnnotatedString.Builder();
            FontWeight statusLabelWeight = FontWeight.Companion.d();
            int statusLabelStart = builder4.m(new SpanStyle(0L, 0L, statusLabelWeight, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65531));
            try {
                builder4.h("Status");
            } finally {
                builder4.j(statusLabelStart);
            }
            builder4.h("         ");
            FontWeight statusValueWeight = FontWeight.Companion.b();
            int statusValueStart = builder4.m(new SpanStyle(0L, 0L, statusValueWeight, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65531));
            try {
                // The value is cast to String from the status State captured at the top of invoke.
                builder4.h((String) status.getValue());
            } finally {
                builder4.j(statusValueStart);
            }
            TextKt.e(builder4.n(), null,
                    ((BugReportingUIColors) composerImpl.k(BugReportingUIColorsKt.getLocalBugReportingColors()))
                            .getContentPrimary(),
                    TextUnitKt.e(14), BugReportingsFontsKt.getFranklinFontFamily(), 0L, null, 0L, 0, false, 0, 0,
                    null, null, null, composerImpl, 12607488, 0, 524138);
            composerImpl.s();
            SpacerKt.a(composerImpl, SizeKt.f(companion, 20.0F));
            Modifier bottomDividerModifier = SizeKt.e(companion);
            DividerKt.b(1.0F, 54, 0,
                    ((BugReportingUIColors) composerImpl.k(BugReportingUIColorsKt.getLocalBugReportingColors()))
                            .strokeTertiary,
                    composerImpl, bottomDividerModifier);
            SpacerKt.a(composerImpl, SizeKt.f(companion, 20.0F));
            // Both token labels appear word for word in the disclaimer string passed to
            // LinkableText below.
            LinkToken[] linkTokenArr = new LinkToken[2];
            MutableState uiState = this.$uiState;
            ((BugReportUiState) uiState.getValue()).appConfig.getClass();
            // The getClass call on appConfig just before this throws NullPointerException when
            // appConfig is null. Its result is otherwise unused, and both token targets are string
            // literals.
            linkTokenArr[0] = new LinkToken("Terms of Service",
                    "https://www.publisher.example/subscription/privacy-policy#terms-of-service", null, 12);
            ((BugReportUiState) uiState.getValue()).appConfig.getClass();
            linkTokenArr[1] = new LinkToken("Privacy Policy",
                    "https://www.publisher.example/subscription/privacy-policy", null, 12);
            List links = CollectionsKt.Q(linkTokenArr);
            long linkColor = ((BugReportingUIColors) composerImpl.k(BugReportingUIColorsKt.getLocalBugReportingColors()))
                    .getContentPrimary();
            long disclaimerSize = TextUnitKt.e(12);
            long disclaimerColor = ((BugReportingUIColors) composerImpl
                    .k(BugReportingUIColorsKt.getLocalBugReportingColors())).getContentPrimary();
            FontListFontFamily disclaimerFontFamily = BugReportingsFontsKt.getFranklinFontFamily();
            FontWeight disclaimerWeight = FontWeight.Companion.b();
            // The disclaimer's colour, size 12, weight and font family are combined in one
            // TextStyle, while linkColor is passed to LinkableText separately.
            TextStyle disclaimerStyle = new TextStyle(disclaimerColor, disclaimerSize, disclaimerWeight, null,
                    disclaimerFontFamily, 0L, 0L, 0, 0L, null, null, 16777176);
            Function2 onTermsClick = this.$onTermsClick;
            boolean termsChanged = composerImpl.g(onTermsClick);
            Object onLinkClick = composerImpl.P();
            // Link clicks go through a DispatchFunction2 wrapping onTermsClick, which is rebuilt
            // only when that callback compares as changed.
            if (termsChanged || onLinkClick == empty) {
                onLinkClick = new DispatchFunction2(4, onTermsClick);
                composerImpl.m0(onLinkClick);
            }
            LinkableTextKt.LinkableText("Some diagnostic information will be sent to Example Media. This information will be used to address technical issues with our app, subject to our Terms of Service and Privacy Policy.",
                    links, true, (Function2) onLinkClick, null, disclaimerStyle, linkColor, composerImpl, 384, 16);
            SpacerKt.a(composerImpl, SizeKt.f(companion, 16.0F));
            composerImpl.s();
            // The indicator is placed through boxScopeInstance after the column's final spacer,
            // using contentPrimary. When loading is false, the else branch makes the same closing
            // call without drawing anything.
            if ((Boolean) this.$isLoading.getValue()) {
                composerImpl.b0(-63710185);
                ProgressIndicatorKt.a(boxScopeInstance.d(companion, Alignment.Companion.e),
                        ((BugReportingUIColors) composerImpl.k(BugReportingUIColorsKt.getLocalBugReportingColors()))
                                .getContentPrimary(),
                        0.0F, 0L, 0, 0.0F, composerImpl, 0, 60);
                composerImpl.t();
            } else {
                composerImpl.b0(-63502609);
                composerImpl.t();
            }
            composerImpl.s();
        } else {
            // This call is the whole work of a skipped pass; none of the layout code above runs.
            composerImpl.V();
        }
        // Function3 requires an Object result, and Unit.INSTANCE is returned on both paths.
        return Unit.INSTANCE;
    }
}
