/*
 * Supplies three callbacks around one TextFieldSelectionManager, picked by variant. Variant 0
 * returns a CoreTextField dispose handle bound to the manager, and variant 1 takes an Offset and
 * calls the manager's s method. Any other variant builds a rectangle around the current selection
 * and passes it, with the state's and the given LayoutCoordinates, to
 * TextContextMenuToolbarHandlerModifierKt.b. The rectangle code reads the manager's d field again
 * at each step. A missing state or missing coordinates fall back to zeros, Rect.e or a null
 * result.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$lambda$17$0$$inlined$onDispose$1;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerModifierKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSelectionToolbarLambda implements Function1 {
    public final int variant;
    public final TextFieldSelectionManager $selectionManager;

    public TextSelectionToolbarLambda(TextFieldSelectionManager textFieldSelectionManagerArg, int i) {
        this.variant = i;
        this.$selectionManager = textFieldSelectionManagerArg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.variant) {
            case(0):
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) obj;
                // The DisposableEffectScope argument is not read; only the manager is captured in
                // the returned handle.
                return new CoreTextFieldKt$CoreTextField$lambda$17$0$$inlined$onDispose$1(this.$selectionManager);
            case(1):
                Offset offset = (Offset) obj;
                TextFieldSelectionManager textFieldSelectionManager = this.$selectionManager;
                textFieldSelectionManager.s();
                // Variant 1 returns Unit regardless of the Offset it receives.
                return Unit.INSTANCE;
            default:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                LegacyTextFieldState state = this.$selectionManager.d;
                Rect rect;
                if (state != null) {
                    // When the state's p flag is set, the state is dropped and the rectangle
                    // becomes Rect.e, just as for a null state.
                    if (state.p) {
                        state = null;
                    }
                    if (state != null) {
                        TextFieldSelectionManager textFieldSelectionManager2 = this.$selectionManager;
                        OffsetMapping offsetMapping = textFieldSelectionManager2.b;
                        int rangeC = TextRange.c;
                        // The high 32 bits of o().b give the start value and the low 32 bits,
                        // masked with 0xFFFFFFFF, give the end value. Each is passed through b.
                        // For example, (3L << 32) | 8 yields 3 and 8 before mapping.
                        int startOffset = offsetMapping.b((int) (textFieldSelectionManager2.o().b >> 32));
                        int endOffset = this.$selectionManager.b.b((int) (this.$selectionManager.o().b & 4294967295L));
                        TextFieldSelectionManager textFieldSelectionManager3 = this.$selectionManager;
                        LegacyTextFieldState startState = textFieldSelectionManager3.d;
                        // Stays 0 if the state or its coordinates are null. As a packed pair, 0
                        // means both halves are 0.0f, since 0.0f has all-zero raw bits.
                        long startCoordinates = 0;
                        if (startState != null) {
                            LayoutCoordinates startLayoutCoordinates = startState.c();
                            if (startLayoutCoordinates != null) {
                                // The result packs x in the high 32 bits and y in the low 32 bits,
                                // as the unpacking in the Rect below shows.
                                startCoordinates = startLayoutCoordinates.g0(textFieldSelectionManager3.m(true));
                            }
                        }
                        long endCoordinates = 0;
                        LegacyTextFieldState endState = this.$selectionManager.d;
                        if (endState != null) {
                            LayoutCoordinates endLayoutCoordinates = endState.c();
                            if (endLayoutCoordinates != null) {
                                endCoordinates = endLayoutCoordinates.g0(this.$selectionManager.m(false));
                            }
                        }
                        // Stays 0.0f when the state or coordinates are missing. Through Math.min
                        // below, that pulls the top edge to 0 if the other value is positive.
                        float startLineBottom = 0.0f;
                        LegacyTextFieldState startLineState = this.$selectionManager.d;
                        if (startLineState != null) {
                            LayoutCoordinates startLineCoordinates = startLineState.c();
                            if (startLineCoordinates != null) {
                                // d() is read from the state checked at the top, not from
                                // startLineState, though both come from the manager's d field.
                                TextLayoutResultProxy startProxy = state.d();
                                float height = 0.0f;
                                if (startProxy != null) {
                                    TextLayoutResult startLayout = startProxy.a;
                                    if (startLayout != null) {
                                        // height is the b component of c(startOffset) and stays
                                        // 0.0f if the proxy or its layout is null.
                                        height = startLayout.c(startOffset).b;
                                    }
                                }
                                // maps the point (0, height) into the target coordinates and keeps its y
                                startLineBottom = Float.intBitsToFloat((int) (startLineCoordinates.g0((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL) & 4294967295L));
                            }
                        }
                        float endLineBottom = 0.0f;
                        LegacyTextFieldState endLineState = this.$selectionManager.d;
                        if (endLineState != null) {
                            LayoutCoordinates endLineCoordinates = endLineState.c();
                            if (endLineCoordinates != null) {
                                TextLayoutResultProxy endProxy = state.d();
                                float height2 = 0.0f;
                                if (endProxy != null) {
                                    TextLayoutResult endLayout = endProxy.a;
                                    if (endLayout != null) {
                                        height2 = endLayout.c(endOffset).b;
                                    }
                                }
                                // Same mapping for the end value: x 0.0f and y height2 are packed,
                                // converted through g0, and only the low 32 bits (y) are kept.
                                endLineBottom = Float.intBitsToFloat((int) (endLineCoordinates.g0((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(height2) & 0xFFFFFFFFL) & 4294967295L));
                            }
                        }
                        // Left and right are the smaller and larger x of the two points, top is
                        // the smaller line value, and bottom is the larger y plus 25 times the
                        // density. For example, x 40 and 10, y 30 and 50, line values 12 and 32
                        // and density 2 give Rect(10, 12, 40, 100).
                        rect = new Rect(Math.min(Float.intBitsToFloat((int) (startCoordinates >> 32)), Float.intBitsToFloat((int) (endCoordinates >> 32))), Math.min(startLineBottom, endLineBottom), Math.max(Float.intBitsToFloat((int) (startCoordinates >> 32)), Float.intBitsToFloat((int) (endCoordinates >> 32))), Math.max(Float.intBitsToFloat((int) (startCoordinates & 4294967295L)), Float.intBitsToFloat((int) (endCoordinates & 4294967295L))) + (state.a.g.getDensity() * 25.0f));
                    } else {
                        rect = Rect.e;
                    }
                } else {
                    rect = Rect.e;
                }
                Rect textContextMenuToolbarHandlerRect = rect;
                // The state is read again after the rectangle is built. A null state or null
                // coordinates return null instead of calling the handler.
                LegacyTextFieldState currentState = this.$selectionManager.d;
                if (currentState == null) {
                    return null;
                }
                LayoutCoordinates stateCoordinates = currentState.c();
                if (stateCoordinates == null) {
                    return null;
                }
                return TextContextMenuToolbarHandlerModifierKt.b(textContextMenuToolbarHandlerRect, stateCoordinates, coordinates);
        }
    }
}
