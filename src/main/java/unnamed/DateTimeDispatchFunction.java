/*
 * Bundles many unrelated one-argument lambdas into one Function1 class whose int field kind picks
 * the body that invoke runs. Kinds 0 to 10 each add pieces to a kotlinx-datetime
 * DateTimeComponents format builder. Kind 2 nests a fresh kind-3 instance as a builder argument,
 * so those two work together. Kind 11 adds an element to a serial descriptor builder, and the
 * remaining kinds handle semantics receivers, settings items, contexts, strings, pointer types,
 * drawer values, modifiers and tracking pages. Instances hold no state besides kind, so one
 * instance can be invoked any number of times with the same effect.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.apollographql.apollo.api.json.JsonWriter;
import com.peltador.android.devsettings.base.item.DevSettingComposeItem;
import com.peltador.android.eventtracker.pagetracker.ET2Page;
import com.peltador.crossword.R;
import com.peltador.games.integrations.et2.analyticslib.ET2Processor;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.datetime.format.AbstractWithOffsetBuilder;
import kotlinx.datetime.format.AbstractWithTimeBuilder;
import kotlinx.datetime.format.DateTimeComponents;
import kotlinx.datetime.format.DateTimeComponentsFormat;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.FractionalSecondDirective;
import kotlinx.datetime.format.UtcOffsetFormat;
import kotlinx.datetime.format.UtcOffsetFormatKt;
import kotlinx.datetime.internal.format.BasicFormatStructure;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.IntSerializer;

public final class DateTimeDispatchFunction implements Function1 {
    public final int kind;

    /**
     * The processor argument is not stored; only the kind is kept. This constructor therefore
     * behaves exactly like the one-argument constructor.
     */
    public DateTimeDispatchFunction(ET2Processor eT2Processor, int i) {
        this.kind = i;
    }

    public DateTimeDispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each case casts p1 to its own expected type, so passing the wrong type for a kind throws
        // ClassCastException. In cases that call getClass, a null p1 throws NullPointerException.
        switch (this.kind) {
            case 0: {
                DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
                // getClass is called only for its null check: a null builder throws
                // NullPointerException before anything is added.
                components.getClass();
                // Kinds 0 and 1 differ only in the string handed to the builder's a method: UT
                // here, Z in kind 1.
                components.a("UT");
                return Unit.INSTANCE;
            }
            case 1: {
                DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
                components.getClass();
                components.a("Z");
                return Unit.INSTANCE;
            }
            case 2: {
                DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
                components.getClass();
                // Hands DateTimeFormatBuilderKt.c the string GMT and a new kind-3 instance.
                // Whenever c invokes that function, case 3 runs on the builder it is given.
                DateTimeFormatBuilderKt.c(components, "GMT", new DateTimeDispatchFunction(3));
                return Unit.INSTANCE;
            }
            case 3: {
                DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
                components.getClass();
                // Reads the UtcOffsetFormat held by UtcOffsetFormatKt.c through getValue and
                // passes its a field to the builder's n. Case 8 does the same with
                // UtcOffsetFormatKt.a instead.
                UtcOffsetFormat utcOffsetFormat = (UtcOffsetFormat) UtcOffsetFormatKt.c.getValue();
                ((AbstractWithOffsetBuilder) components).n(utcOffsetFormat.a);
                return Unit.INSTANCE;
            }
            case 4: {
                DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
                components.getClass();
                // Kinds 4 and 5 differ only in the character passed: lower-case t here, upper-case
                // T in kind 5.
                DateTimeFormatBuilderKt.b(components, 't');
                return Unit.INSTANCE;
            }
            case 5: {
                DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
                components.getClass();
                DateTimeFormatBuilderKt.b(components, 'T');
                return Unit.INSTANCE;
            }
            case 6: {
                DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
                components.getClass();
                // The '.' character goes to the builder first and the fractional-second directive
                // after it, so the builder receives them in that order.
                DateTimeFormatBuilderKt.b(components, '.');
                FractionalSecondDirective fractionalSecondDirective = new FractionalSecondDirective();
                ((AbstractWithTimeBuilder) components).b(new BasicFormatStructure(fractionalSecondDirective));
                return Unit.INSTANCE;
            }
            case 7: {
                DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
                components.getClass();
                DateTimeFormatBuilder.WithUtcOffset.m(components);
                return Unit.INSTANCE;
            }
            case 8: {
                DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
                components.getClass();
                UtcOffsetFormat utcOffsetFormat = (UtcOffsetFormat) UtcOffsetFormatKt.a.getValue();
                ((AbstractWithOffsetBuilder) components).n(utcOffsetFormat.a);
                return Unit.INSTANCE;
            }
            case 9: {
                DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
                components.getClass();
                // Only checks the builder for null and adds nothing to it.
                return Unit.INSTANCE;
            }
            case 10: {
                DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                DateTimeComponentsFormat format = DateTimeComponents.Formats.a;
                components.getClass();
                DateTimeFormatBuilderKt.b(components, ':');
                // Adds ':' first and then calls WithTime.q on the same builder, in that order.
                DateTimeFormatBuilder.WithTime.q(components);
                return Unit.INSTANCE;
            }
            case 11: {
                ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) p1;
                DayBasedDateTimeUnitSerializer serializer = DayBasedDateTimeUnitSerializer.INSTANCE;
                buildClassSerialDescriptor.getClass();
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                // Registers a single element named days, described by the int serializer's
                // descriptor field b, with an empty list as its third argument.
                buildClassSerialDescriptor.a("days", IntSerializer.b, EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12:
                ((JsonWriter) p1).getClass();
                return Unit.INSTANCE;
            case 13:
                SemanticsPropertiesKt.p((SemanticsPropertyReceiver) p1);
                return Unit.INSTANCE;
            case 14:
                // Returns the item's title as the result instead of Unit.
                return ((DevSettingComposeItem) p1).getTitle();
            case 15:
                ((Context) p1).getClass();
                // Returns an empty string for every non-null context; the context's contents are
                // not read.
                return "";
            case 16: {
                String it = (String) p1;
                it.getClass();
                // Keeps the string when StringsKt.w returns false for it and maps it to null
                // otherwise. Callers therefore get either the original string or null.
                if (!StringsKt.w(it)) {
                    return it;
                }
                return null;
            }
            case 17: {
                Context context = (Context) p1;
                context.getClass();
                // Builds a new FrameLayout on each call and gives it the fragment_container id, so
                // each result is a separate view.
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setId(R.id.fragment_container);
                return frameLayout;
            }
            case 18: {
                PointerType type = (PointerType) p1;
                // Kinds 18 and 19 return true for every argument, null included, because the cast
                // argument is never read.
                return true;
            }
            case 19: {
                DrawerValue value = (DrawerValue) p1;
                TweenSpec<Float> tweenSpec = DrawerKt.a;
                return true;
            }
            case 20: {
                Modifier conditional = (Modifier) p1;
                conditional.getClass();
                // Passes the modifier to SizeKt.v with 0.0f, 335.0f and 1 and returns the
                // resulting modifier. The getClass check above means the argument must be
                // non-null.
                return SizeKt.v(conditional, 0.0f, 335.0f, 1);
            }
            case 21:
                ((SemanticsPropertyReceiver) p1).getClass();
                return Unit.INSTANCE;
            case 22:
                ((SemanticsPropertyReceiver) p1).getClass();
                return Unit.INSTANCE;
            case 23:
                ((ET2Page) p1).getClass();
                return Unit.INSTANCE;
            case 24:
                ((ET2Page) p1).getClass();
                return Unit.INSTANCE;
            // Cases 25 to 28 accept no usable argument: null fails, any other value is the wrong type.
            case 25: {
                if (p1 == null) {
                    SimpleDateFormat simpleDateFormat = ET2Processor.timestampFormat;
                    throw null;
                }
                throw new ClassCastException();
            }
            case 26: {
                if (p1 == null) {
                    SimpleDateFormat simpleDateFormat = ET2Processor.timestampFormat;
                    throw null;
                }
                throw new ClassCastException();
            }
            case 27: {
                if (p1 == null) {
                    SimpleDateFormat simpleDateFormat = ET2Processor.timestampFormat;
                    throw null;
                }
                throw new ClassCastException();
            }
            case 28: {
                if (p1 == null) {
                    SimpleDateFormat simpleDateFormat = ET2Processor.timestampFormat;
                    throw null;
                }
                throw new ClassCastException();
            }
            default:
                // Kinds above 28 or below 0 throw whatever CLOCKS.unexpectedValue returns for the
                // argument.
                throw CLOCKS.unexpectedValue(p1);
        }
    }
}
