/*
 * Four composable bodies chosen by classId: 0 draws a row with a text label and a chevron icon, 1
 * draws an 80-size avatar box with a pencil, 2 wraps an icon content lambda in an icon button, and
 * any other value calls WriteNewCommentHeader. Cases 0 to 2 decode the Compose flags and either
 * run their body or take the skip branch. Cases 0 and 1 emit a layout node by hand. They build its
 * modifier from remembered semantics objects, create or reuse the node, apply the measure policy,
 * locals, hash and modifier through Updater, emit children and then close the node.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;

import com.peltador.android.profilemanagement.components.AvatarKt;
import com.peltador.android.profilemanagement.components.PencilIconType;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.comments.writenewcomment.view.WriteNewCommentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileEditComposable implements Function2 {
    // Selects which composable this lambda renders.
    public final int classId;
    /**
     * Label text in case 0, avatar text in case 1, icon content in case 2 and header text in the
     * default case.
     */
    public final String text;
    /**
     * Click callback for every body: row semantics, avatar and semantics, icon button, or header.
     */
    public final Function0 onClick;

    public ProfileEditComposable(Function0 onClick, String text, int classId) {
        this.classId = classId;
        this.onClick = onClick;
        this.text = text;
    }

    /**
     * Fixes classId at 3 whatever the last argument is, so objects built this way always take the
     * default branch and render the comment header.
     */
    public ProfileEditComposable(String text, Function0 onClick, int i) {
        this.classId = 3;
        this.text = text;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        // Kept once for the comparisons below. A remembered value equal to it means a semantics
        // object still has to be created and stored.
        Object empty = Composer.Companion.a;
        Function0 onClick = this.onClick;
        String text = this.text;
        boolean fallback = false;
        switch (classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body is skipped only when the low two bits equal 2. For example, flags 2 or
                // 6 give false, while 0, 1 or 3 give true.
                boolean shouldRender = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(force, shouldRender)) {
                    Modifier padded = PaddingKt.k(SizeKt.c, 6.0F, 0.0F, 6.0F, 0.0F, 10);
                    // The remembered object is rebuilt whenever onClick changes, so the row never
                    // keeps an object made from an old callback.
                    boolean changed = gapComposer.g(onClick);
                    Object semantics = gapComposer.P();
                    if (changed || semantics == empty) {
                        semantics = new LIVERLOVER(6, onClick);
                        gapComposer.m0(semantics);
                    }
                    Modifier rowModifier = SemanticsModifierKt.b(padded, true, (Function1) semantics);
                    BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
                    // The trailing 54 is passed as the composer flags of this call.
                    RowMeasurePolicy policy = RowKt.a(Arrangement.e, centerVertically, gapComposer, 54);
                    // Long.hashCode folds the composer's 64-bit value into the int that the
                    // Updater call below stores on the node.
                    int hashCode = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap map = gapComposer.m();
                    Modifier materialized = ComposedModifierKt.d(gapComposer, rowModifier);
                    ComposeUiNode.j.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    // Both paths lead to the same Updater calls. They differ only in whether the
                    // node constructor is passed to the composer.
                    if (gapComposer.S) {
                        gapComposer.l(constructor);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, map, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d);
                    // The label uses the theme's navigationLabel style, looked up through the
                    // current composer on every run.
                    NytTextStyle style = GamesTheme.textStyles(gapComposer).navigationLabel;
                    TextAlign align = new TextAlign(6);
                    TextKt.Text(this.text, style, null, 0L, align, 0, false, 0, null, gapComposer, 0, 492);
                    IconKt.a(PainterResources_androidKt.a(com.peltador.crossword.R.drawable.ic_navigation_card_chevron,
                            gapComposer, 0), null, null, 0L, gapComposer, 56, 12);
                    // Closes the node opened above. The text and the chevron must stay between the
                    // opening and this call to be its children.
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldRender = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(force, shouldRender)) {
                    String editLabel = StringResources_androidKt.c(gapComposer,
                            com.peltador.crossword.R.string.me_profile_edit);
                    Modifier.Companion companion = Modifier.Companion.b;
                    Modifier sized = SizeKt.o(companion, 80.0F);
                    Object clearSemantics = gapComposer.P();
                    // Created only once, with no key, because IconRowSemantics(10) captures
                    // nothing from this object.
                    if (clearSemantics == empty) {
                        clearSemantics = new IconRowSemantics(10);
                        gapComposer.m0(clearSemantics);
                    }
                    Modifier clearedModifier = SemanticsModifierKt.b(sized, true, (Function1) clearSemantics);
                    boolean labelChanged = gapComposer.g(editLabel);
                    Function0 editClick = this.onClick;
                    // The non-short-circuit | makes both gapComposer.g checks run on every pass.
                    // With ||, the second check would be skipped whenever the label had changed.
                    boolean changed = labelChanged | gapComposer.g(editClick);
                    Object descriptionSemantics = gapComposer.P();
                    if (changed || descriptionSemantics == empty) {
                        // Combines the localized edit label with the click callback. It is rebuilt
                        // when either changes, so the semantics never hold an old label or
                        // handler.
                        descriptionSemantics = new ArchiveCardSemantics(editLabel, editClick, 5);
                        gapComposer.m0(descriptionSemantics);
                    }
                    Modifier boxModifier = SemanticsModifierKt.a(clearedModifier, (Function1) descriptionSemantics);
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.a, false);
                    int hashCode = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap map = gapComposer.m();
                    Modifier materialized = ComposedModifierKt.d(gapComposer, boxModifier);
                    ComposeUiNode.j.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(constructor);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, map, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d);
                    Modifier avatarModifier = SizeKt.o(companion, 80.0F);
                    PencilIconType shadowPencil = PencilIconType.ShadowPencil;
                    // Gets the same editClick instance that went into the box's semantics object,
                    // so both refer to one callback.
                    AvatarKt.Avatar(this.text, null, false, true, editClick, avatarModifier, shadowPencil, gapComposer, 1772928, 0);
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // fallback is always false here, so this reduces to the same bit test as in the
                // other cases.
                boolean shouldRender = (intValue & 3) != 2 ? true : fallback;
                int force = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(force, shouldRender)) {
                    // The icon content is built from the captured text and wrapped as a composable
                    // lambda tied to the current composer.
                    ComposableLambdaImpl content = ComposableLambdaKt.b(467287992, new IconContent(text, 11), gapComposer);
                    // The icon button receives the click callback directly, with no remembered
                    // semantics object, unlike cases 0 and 1.
                    IconButtonKt.a(this.onClick, null, false, content, gapComposer, 24576, 14);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags argument is ignored, and only bit 0 is passed as the changed mask for
                // the header.
                WriteNewCommentScreenKt.WriteNewCommentHeader(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
