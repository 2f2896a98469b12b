/*
 * Writes an incoming value into a captured Compose MutableState, with the integer kind choosing
 * how the argument is cast, checked or converted first. Most kinds store the argument directly
 * (booleans, strings, layout coordinates, days of week, lists, selections). Others store a derived
 * value such as a string form, a chosen field or a viewer screen wrapper. Kinds 2 and 25 instead
 * treat the state as holding a function and forward the argument to it. Each call returns Unit
 * except kind 25, which returns a Float.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.material3.DateInputKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent;
import com.peltador.android.onsitemessaging.api.OMAUnit;
import com.peltador.android.onsitemessaging.devsettings.logviewer.OmaResponseViewerActivity;
import com.peltador.android.onsitemessaging.devsettings.logviewer.OmaViewerScreen;
import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;
import com.peltador.games.features.home.CardExpansionPlaygroundActivity;
import com.peltador.games.features.home.CardExpansionPlaygroundActivityKt;

import java.time.DayOfWeek;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    /**
     * The kind must match the type passed to invoke; a mismatched argument fails with a
     * ClassCastException at that branch's cast.
     */
    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                // The getClass call dereferences the argument, so a null Boolean throws a
                // NullPointerException before the state is touched; most other branches guard
                // their argument the same way.
                Boolean checked = (Boolean) obj;
                checked.getClass();
                state.setValue(checked);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 3 and 22 store coordinates with no null check, so a null argument is
                // written into the state as is.
                state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 2:
                CommentsIntent.ExpandAction action = (CommentsIntent.ExpandAction) obj;
                // Here the state holds a Function1 rather than data; its current value is read on
                // every call, so replacing the stored function redirects later expand actions
                // without rebuilding this setter.
                action.getClass();
                ((Function1) state.getValue()).invoke(action);
                return Unit.INSTANCE;
            case 3:
                state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 4:
                TextAnnotatedStringNode.TextSubstitutionValue substitution = (TextAnnotatedStringNode.TextSubstitutionValue) obj;
                // Picks between two fields of the substitution by its c flag: when c is true field
                // b is stored, otherwise field a.
                state.setValue(substitution.c ? substitution.b : substitution.a);
                return Unit.INSTANCE;
            case 5:
                List items = (List) obj;
                // Only this branch tolerates a null state and then skips the write; the list
                // argument itself may be null and is stored unchanged.
                if (state != null) {
                    state.setValue(items);
                }
                return Unit.INSTANCE;
            case 6:
                Integer index = (Integer) obj;
                index.getClass();
                int playgroundDefault = CardExpansionPlaygroundActivity.defaultValue;
                state.setValue(index);
                return Unit.INSTANCE;
            case 7:
                String selectedText = (String) obj;
                List configs = CardExpansionPlaygroundActivityKt.gameConfigs;
                selectedText.getClass();
                state.setValue(selectedText);
                return Unit.INSTANCE;
            case 8:
                String enteredText = (String) obj;
                List configList = CardExpansionPlaygroundActivityKt.gameConfigs;
                enteredText.getClass();
                state.setValue(enteredText);
                return Unit.INSTANCE;
            case 9:
                String inputText = (String) obj;
                List configItems = CardExpansionPlaygroundActivityKt.gameConfigs;
                inputText.getClass();
                state.setValue(inputText);
                return Unit.INSTANCE;
            case 10:
                DayOfWeek day = (DayOfWeek) obj;
                List gameConfigList = CardExpansionPlaygroundActivityKt.gameConfigs;
                day.getClass();
                state.setValue(day);
                return Unit.INSTANCE;
            case 11:
                DayOfWeek weekday = (DayOfWeek) obj;
                List playgroundConfigs = CardExpansionPlaygroundActivityKt.gameConfigs;
                weekday.getClass();
                state.setValue(weekday);
                return Unit.INSTANCE;
            case 12:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl paddingValuesImpl = DateInputKt.a;
                // The current state value is cast to text; only when StringsKt.w returns false for
                // it is the semantics property M set on the receiver with that text, otherwise the
                // receiver is left unchanged.
                if (!StringsKt.w((CharSequence) state.getValue())) {
                    String message = (String) state.getValue();
                    KProperty[] properties = SemanticsPropertiesKt.a;
                    semanticsPropertyReceiver.d(SemanticsProperties.M, message);
                }
                return Unit.INSTANCE;
            case 13:
                String newText = (String) obj;
                newText.getClass();
                state.setValue(newText);
                return Unit.INSTANCE;
            case 14:
                String typedText = (String) obj;
                typedText.getClass();
                state.setValue(typedText);
                return Unit.INSTANCE;
            case 15:
                String textValue = (String) obj;
                textValue.getClass();
                state.setValue(textValue);
                return Unit.INSTANCE;
            case 16:
                String textInput = (String) obj;
                textInput.getClass();
                state.setValue(textInput);
                return Unit.INSTANCE;
            case 17:
                // Stores the text form of the flag, so true becomes the string true; a null
                // argument throws on booleanValue.
                state.setValue(String.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 18:
                // Uses Java double formatting: 2.5 becomes 2.5, but 1.0E7 stays in exponent form
                // as 1.0E7, which matters wherever the text is shown or parsed back.
                state.setValue(String.valueOf(((Double) obj).doubleValue()));
                return Unit.INSTANCE;
            case 19:
                OMAUnit unit = (OMAUnit) obj;
                int viewerIndex = OmaResponseViewerActivity.DEFAULT_INDEX;
                unit.getClass();
                // Kinds 19 and 20 wrap the same OMAUnit in different viewer screens, MessageList
                // or RawJson, with a new screen object on each call.
                state.setValue(new OmaViewerScreen.MessageList(unit));
                return Unit.INSTANCE;
            case 20:
                OMAUnit omaUnit = (OMAUnit) obj;
                int rawViewerIndex = OmaResponseViewerActivity.DEFAULT_INDEX;
                omaUnit.getClass();
                state.setValue(new OmaViewerScreen.RawJson(omaUnit));
                return Unit.INSTANCE;
            case 21:
                String updatedText = (String) obj;
                updatedText.getClass();
                state.setValue(updatedText);
                return Unit.INSTANCE;
            case 22:
                state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 23:
                Boolean flag = (Boolean) obj;
                flag.getClass();
                state.setValue(flag);
                return Unit.INSTANCE;
            case 24:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                textLayoutResult.getClass();
                // Stores the f field of the result's b member rather than the layout result
                // itself, so the state's type must match that field.
                state.setValue(textLayoutResult.b.f);
                return Unit.INSTANCE;
            case 25:
                Float fraction = (Float) obj;
                fraction.getClass();
                // Forwards the fraction to the function held in the state and returns its result
                // as a Float, e.g. a stored function returning 0.5 yields 0.5f; a non-Number
                // result fails the cast.
                return Float.valueOf(((Number) ((Function1) state.getValue()).invoke(fraction)).floatValue());
            case 26:
                state.setValue((Selection) obj);
                return Unit.INSTANCE;
            case 27:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                layoutCoordinates.getClass();
                // Stores a new Offset built from z called with 0L on the coordinates, created
                // afresh on each call.
                state.setValue(new Offset(layoutCoordinates.z(0L)));
                return Unit.INSTANCE;
            case 28:
                ((Boolean) obj).getClass();
                float spacing = SponsoredCollectionLayoutKt.BaseSpacing;
                // The incoming Boolean is only null-checked; the state always becomes TRUE, even
                // when false is passed.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 28 lands here; when the state holds a non-null value, a
                // StateToggleAction of kind 0 over the same state is passed to
                // SemanticsPropertiesKt.d with null as its second argument.
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                if (state.getValue() != null) {
                    SemanticsPropertiesKt.d(receiver, null, new StateToggleAction(0, state));
                }
                return Unit.INSTANCE;
        }
    }
}
