/*
 * Draws a two-level Compose editor for one parameter override. Kind 0 emits a SurfaceKt.a surface
 * whose content is a new instance of this class with kind 1. Kind 1 lays out a column holding the
 * title text, an input chosen by the override's type, and a row of three ButtonKt.c buttons. The
 * current value lives in valueState as a string. Each input gets a StateSetterLambda over that
 * state, and the third button runs a StateValueCallback built from onValueChange and valueState.
 * The save and cancel buttons go straight to onSave and onCancel.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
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
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.statsig.devsettings.ui.ComposableSingletons$LocalOverrideDialogKt;
import com.peltador.android.statsig.devsettings.ui.OverrideInputsKt;
import com.peltador.android.statsig.override.OverrideType;
import com.peltador.android.statsig.override.ParameterOverride;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ParameterOverrideEditor implements Function2 {
    /**
     * Value 0 selects the outer surface wrapper and any other value the inner column. Because kind
     * 0 builds its content with kind 1, the inner layout is reached through kind 0 as well as
     * directly.
     */
    public final int kind;
    public final String title;
    public final ParameterOverride override;
    /**
     * Holds the override's value as a string that may be null. The inner layout reads it once per
     * pass and hands it to every setter and to the apply callback.
     */
    public final MutableState valueState;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function1 onValueChange;

    public ParameterOverrideEditor ( String title, ParameterOverride override, MutableState valueState, Function0 onSave, Function0 onCancel, Function1 onValueChange, int kind ) {
        this.kind = kind;
        this.title = title;
        this.override = override;
        this.valueState = valueState;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke ( Object o, final Object o2 ) {
        switch ( this.kind ) {
            case 0: {
                final GapComposer composer = (GapComposer) (Composer) o;
                final int changed = (Integer) o2;
                // When composer.S returns false for these flag bits, the whole body is bypassed
                // and composer.V runs instead. The same guard opens the default branch.
                if ( composer.S( changed & 0x1, (changed & 0x3) != 0x2 ) ) {
                    // The nested instance copies every field but switches kind to 1, so the
                    // surface content is the inner layout with the same title, state and
                    // callbacks.
                    SurfaceKt.a( PaddingKt.g( SizeKt.d( Modifier.Companion.b, 1.0f ), 4.0f ), MaterialTheme.b( composer ).b, MaterialTheme.a( composer ).h(), 0L, null, 0.0f, ComposableLambdaKt.b( -1884487714, new ParameterOverrideEditor( this.title, this.override, this.valueState, this.onSave, this.onCancel, this.onValueChange, 1 ), composer ), composer, 1572870, 56 );
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                final GapComposer composer2 = (GapComposer) (Composer) o;
                final int changed = (Integer) o2;
                if ( composer2.S( changed & 0x1, (changed & 0x3) != 0x2 ) ) {
                    final Modifier.Companion companion = Modifier.Companion.b;
                    final Modifier fillMaxWidth = SizeKt.d( PaddingKt.g( companion, 8.0f ), 1.0f );
                    final ColumnMeasurePolicy measurePolicy = ColumnKt.a( Arrangement.c, Alignment.Companion.n, composer2, 48 );
                    // The composer's T value is hashed and passed through Updater with block3.
                    // This happens once for the column here and again for the row, through
                    // ComposeLayoutHelpers.
                    final int hCode = Long.hashCode( composer2.T );
                    final PersistentCompositionLocalMap currentRecomposeScope = composer2.m();
                    final Modifier materializeModifier = ComposedModifierKt.d( composer2, fillMaxWidth );
                    final Function0 target = ComposeUiNode.Companion.b;
                    // The f0 call, its S branch and the Updater steps are repeated for the row
                    // below. The two q(true) calls at the end match these two f0 calls, so adding
                    // or removing a layout level must keep them balanced.
                    composer2.f0();
                    if ( composer2.S ) {
                        composer2.l( target );
                    } else {
                        composer2.p0();
                    }
                    final Function2 block = ComposeUiNode.Companion.f;
                    Updater.c( composer2, measurePolicy, block );
                    final Function2 block2 = ComposeUiNode.Companion.e;
                    Updater.c( composer2, currentRecomposeScope, block2 );
                    final Integer value = hCode;
                    final Function2 block3 = ComposeUiNode.Companion.g;
                    Updater.c( composer2, value, block3 );
                    final Function1 block4 = ComposeUiNode.Companion.h;
                    Updater.b( composer2, block4 );
                    final Function2 block5 = ComposeUiNode.Companion.d;
                    Updater.c( composer2, materializeModifier, block5 );
                    final TextStyle h6 = MaterialTheme.c( composer2 ).i;
                    final Modifier modifier = PaddingKt.k( companion, 0.0f, 0.0f, 0.0f, 16.0f, 7 );
                    TextKt.b( this.title, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h6, composer2, 48, 0, 65532 );
                    final ParameterOverride override = this.override;
                    final OverrideType type = override.type;
                    // The value is read once here. A null value is handled per branch below,
                    // becoming false, 0.0 or an empty string.
                    String overrideValue = (String) this.valueState.getValue();
                    final MutableState valueState = this.valueState;
                    final Object empty = Composer.Companion.a;
                    // The input is chosen by ordinal: 1 gets a boolean input, 2 a double input,
                    // and 0 and 3 to 5 a string input. Any other ordinal throws through
                    // MiscUtils.noWhenBranchFor.
                    switch ( type.ordinal() ) {
                        case 1: {
                            // Each branch opens with b0 and its own constant and ends with
                            // q(false), so the pairs stay matched whichever single branch runs.
                            composer2.b0( -900933191 );
                            Boolean parsed;
                            boolean booleanValue;
                            // Falls back to false when the value is null or StringsKt.Y gives
                            // null; for example, a null value yields false.
                            if ( overrideValue != null && ( parsed = StringsKt.Y( overrideValue ) ) != null ) {
                                booleanValue = parsed;
                            } else {
                                booleanValue = false;
                            }
                            // The setter is built and passed to m0 only when P returns the object
                            // held in empty, so later passes reuse the stored StateSetterLambda.
                            // Kinds 17, 18 and 16 are used for the boolean, double and string
                            // inputs.
                            Object remembered = composer2.P();
                            if ( remembered == empty ) {
                                remembered = new StateSetterLambda( 17, valueState );
                                composer2.m0( remembered );
                            }
                            OverrideInputsKt.BooleanOverrideInput( null, booleanValue, (Function1) remembered, composer2, 384 );
                            composer2.q( false );
                            break;
                        }
                        case 2: {
                            composer2.b0( -900584317 );
                            Double parsed;
                            double doubleValue;
                            // Follows the same fallback rule as the boolean case, giving 0.0 when
                            // the value is null or StringsKt.Z gives null.
                            if ( overrideValue != null && ( parsed = StringsKt.Z( overrideValue ) ) != null ) {
                                doubleValue = parsed;
                            } else {
                                doubleValue = 0.0;
                            }
                            Object remembered = composer2.P();
                            if ( remembered == empty ) {
                                remembered = new StateSetterLambda( 18, valueState );
                                composer2.m0( remembered );
                            }
                            OverrideInputsKt.DoubleOverrideInput( null, doubleValue, (Function1) remembered, composer2, 384 );
                            composer2.q( false );
                            break;
                        }
                        case 0:
                        case 3:
                        case 4:
                        case 5: {
                            composer2.b0( -901337896 );
                            if ( overrideValue == null ) {
                                // A null value becomes the empty string before it reaches
                                // StringOverrideInput, so that input never receives null.
                                overrideValue = "";
                            }
                            final Modifier pad2 = PaddingKt.k( SizeKt.d( companion, 1.0f ), 0.0f, 0.0f, 0.0f, 16.0f, 7 );
                            Object remembered = composer2.P();
                            if ( remembered == empty ) {
                                remembered = new StateSetterLambda( 16, valueState );
                                composer2.m0( remembered );
                            }
                            OverrideInputsKt.StringOverrideInput( 390, composer2, pad2, overrideValue, (Function1) remembered );
                            composer2.q( false );
                            break;
                        }
                        default:
                            // Reached only for an ordinal outside 0 to 5.
                            throw MiscUtils.noWhenBranchFor( composer2, -2107291668, false );
                    }
                    final Modifier fillMaxWidth2 = SizeKt.d( companion, 1.0f );
                    final BiasAlignment.Vertical elt = Alignment.Companion.j;
                    final RowMeasurePolicy measurePolicy2 = RowKt.a( Arrangement.b, elt, composer2, 6 );
                    final int hCode2 = Long.hashCode( composer2.T );
                    final PersistentCompositionLocalMap currentRecomposeScope2 = composer2.m();
                    final Modifier materializeModifier2 = ComposedModifierKt.d( composer2, fillMaxWidth2 );
                    composer2.f0();
                    if ( composer2.S ) {
                        composer2.l( target );
                    } else {
                        composer2.p0();
                    }
                    Updater.c( composer2, measurePolicy2, block );
                    Updater.c( composer2, currentRecomposeScope2, block2 );
                    // ComposeLayoutHelpers.setKeyHashAndApply takes the place of the two separate
                    // Updater calls used for the column, passing hCode2 with block3 and block4.
                    ComposeLayoutHelpers.setKeyHashAndApply( hCode2, composer2, block3, composer2, block4 );
                    Updater.c( composer2, materializeModifier2, block5 );
                    final Modifier modifier2 = PaddingKt.k( companion, 0.0f, 0.0f, 8.0f, 0.0f, 11 );
                    // Save and cancel pass their callbacks directly to ButtonKt.c; neither reads
                    // or writes valueState here.
                    ButtonKt.c( this.onSave, modifier2, false, null, null, ComposableSingletons$LocalOverrideDialogKt.a, composer2, 805306416, 508 );
                    final Modifier modifier3 = PaddingKt.k( companion, 0.0f, 0.0f, 8.0f, 0.0f, 11 );
                    ButtonKt.c( this.onCancel, modifier3, false, null, null, ComposableSingletons$LocalOverrideDialogKt.b, composer2, 805306416, 508 );
                    final Function1 onValueChange = this.onValueChange;
                    // The apply callback is rebuilt and stored whenever g reports true for
                    // onValueChange or nothing has been stored yet. A new onValueChange therefore
                    // replaces the old one instead of a stale callback staying in use.
                    final boolean changedCallback = composer2.g( onValueChange );
                    Object applyAction = composer2.P();
                    if ( changedCallback || applyAction == empty ) {
                        applyAction = new StateValueCallback( onValueChange, valueState, 2 );
                        composer2.m0( applyAction );
                    }
                    // Unlike save and cancel, this button gets no modifier argument, and its
                    // action combines onValueChange with valueState.
                    ButtonKt.c( (Function0) applyAction, null, false, null, null, ComposableSingletons$LocalOverrideDialogKt.c, composer2, 805306368, 510 );
                    composer2.q( true );
                    composer2.q( true );
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
