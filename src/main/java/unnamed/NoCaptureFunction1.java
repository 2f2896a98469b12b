/*
 * Holds many unrelated one-argument callbacks in one Function1, and the integer fixed at
 * construction picks which one invoke runs. invoke casts its argument to the type that branch
 * expects, so a mismatched argument throws ClassCastException. It then returns a computed value,
 * null, or Unit. The branches cover reading a purchase list, semantics setup, a content
 * transition, delete commands built from a text field's cursor, rebuilding a scroller position,
 * expanding styled links, one serializer descriptor element and reading SQLite rows. No state is
 * shared between calls, so one instance can be reused freely.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.material.DismissDirection;
import androidx.compose.material.FixedThreshold;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.emoji2.text.EmojiCompat;
import androidx.sqlite.SQLiteStatement;

import com.peltador.android.subauth.core.database.purchase.SkuPurchase;
import com.peltador.games.data.library.networking.ThrowableExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.LongSerializer;

// 複数の Function1 ラムダ式をまとめたクラス。variant で処理を切り替える。
public final class NoCaptureFunction1 implements Function1 {
    /**
     * Any value outside 0 to 28 runs the default branch, which does the same as case 28.
     */
    public final int variant;

    public NoCaptureFunction1(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                // Calling getClass on the argument serves as a null check: a null list throws
                // NullPointerException here instead of later.
                list.getClass();
                // An empty list gives null through firstOrNull, so this branch returns null
                // instead of throwing; only the first purchase is read even when several are
                // present.
                SkuPurchase skuPurchase = (SkuPurchase) CollectionsKt.firstOrNull(list);
                if (skuPurchase != null) {
                    return skuPurchase.getSku();
                }
                return null;
            case 1:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // Variants 1 and 2 both pass the receiver to SemanticsPropertiesKt.g, without the
                // null check that variants 17, 18, 28 and default perform.
                SemanticsPropertiesKt.g(semanticsPropertyReceiver);
                return Unit.INSTANCE;
            case 2:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.g(semanticsPropertyReceiver2);
                return Unit.INSTANCE;
            case 3:
                // Variants 3, 6, 7, 16, 19, 20 and 21 do nothing beyond the cast (and unboxing for
                // 6 and 7, which throws on null) before returning Unit.
                AnimationScope animationScope = (AnimationScope) obj;
                return Unit.INSTANCE;
            case 4:
                DismissDirection dismissDirection = (DismissDirection) obj;
                return new FixedThreshold();
            case 5:
                // Scales the incoming value by 0.7, so 100f becomes 70f; a null argument throws on
                // unboxing.
                return Float.valueOf(((Float) obj).floatValue() * 0.7f);
            case 6:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 7:
                ((Float) obj).floatValue();
                return Unit.INSTANCE;
            case 8:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope.getClass();
                // The incoming side gets a spec built with 300 as its first argument and the
                // outgoing side one built with 0; the scope argument is only null-checked and does
                // not affect the result.
                return new ContentTransform(EnterExitTransitionKt.p(AnimationSpecKt.e(300, 0, null, 6), new EventDispatchFunction(15)), EnterExitTransitionKt.i(AnimationSpecKt.e(0, 0, null, 6), 2), 12);
            case 9:
                // カーソル直前の1文字(絵文字はまとめて)を後方に削除する
                TextFieldPreparedSelection textFieldPreparedSelection = (TextFieldPreparedSelection) obj;
                String str = textFieldPreparedSelection.g.c;
                int previousOffset = -1;
                long j = textFieldPreparedSelection.f;
                int i = TextRange.c;
                // The low 32 bits of the packed TextRange value are read as the cursor position,
                // e.g. a packed value whose low word is 5 gives cursor 5.
                int cursor = (int) (j & 4294967295L);
                // At cursor 0 nothing lies before the cursor, so previousOffset stays -1 and the
                // branch returns null, producing no command.
                if (cursor > 0) {
                    EmojiCompat emojiCompat = StringHelpers_androidKt.c();
                    if (emojiCompat != null) {
                        // A non-negative result from EmojiCompat's c at cursor - 1 is used
                        // directly; a negative one falls back to stepping back one code point,
                        // which keeps a surrogate pair together.
                        previousOffset = emojiCompat.c(cursor - 1, str);
                        if (previousOffset < 0) {
                            previousOffset = Character.offsetByCodePoints(str, cursor, -1);
                        }
                    } else {
                        // With no EmojiCompat available, only the code-point step is used, so a
                        // surrogate pair still counts as one character.
                        previousOffset = Character.offsetByCodePoints(str, cursor, -1);
                    }
                }
                if (previousOffset == -1) {
                    return null;
                }
                // The delete length before the cursor is cursor minus previousOffset, e.g. cursor
                // 7 with previousOffset 5 removes 2 chars before and 0 after.
                return new DeleteSurroundingTextCommand((int) (textFieldPreparedSelection.f & 4294967295L) - previousOffset, 0);
            case 10:
                TextFieldPreparedSelection textFieldPreparedSelection2 = (TextFieldPreparedSelection) obj;
                String str2 = textFieldPreparedSelection2.g.c;
                long range2 = textFieldPreparedSelection2.f;
                int k = TextRange.c;
                // A result of -1 means there is no forward position, and the branch then returns
                // null.
                int nextOffset = StringHelpers_androidKt.a((int) (range2 & 4294967295L), str2);
                if (nextOffset == -1) {
                    return null;
                }
                // The length deleted after the cursor is nextOffset minus cursor, e.g. cursor 3
                // and nextOffset 4 removes one char.
                int deleteLength = nextOffset - ((int) (textFieldPreparedSelection2.f & 4294967295L));
                return new DeleteSurroundingTextCommand(0, deleteLength);
            case 11:
                TextFieldPreparedSelection textFieldPreparedSelection3 = (TextFieldPreparedSelection) obj;
                // Cases 11 to 14 share one pattern: a null offset from the selection gives null;
                // otherwise the distance between cursor and offset becomes the before-length (11,
                // 13) or the after-length (12, 14).
                Number backwardOffset = textFieldPreparedSelection3.d();
                if (backwardOffset == null) {
                    return null;
                }
                // For example, cursor 10 with an offset of 4 deletes 6 chars before the cursor.
                return new DeleteSurroundingTextCommand((int) (textFieldPreparedSelection3.f & 4294967295L) - backwardOffset.intValue(), 0);
            case 12:
                TextFieldPreparedSelection textFieldPreparedSelection4 = (TextFieldPreparedSelection) obj;
                Number forwardOffset = textFieldPreparedSelection4.c();
                if (forwardOffset == null) {
                    return null;
                }
                // For example, cursor 2 with an offset of 9 deletes 7 chars after the cursor.
                return new DeleteSurroundingTextCommand(0, forwardOffset.intValue() - (int) (textFieldPreparedSelection4.f & 4294967295L));
            case 13:
                TextFieldPreparedSelection textFieldPreparedSelection5 = (TextFieldPreparedSelection) obj;
                Number backwardBoundary = textFieldPreparedSelection5.b();
                if (backwardBoundary == null) {
                    return null;
                }
                return new DeleteSurroundingTextCommand((int) (textFieldPreparedSelection5.f & 4294967295L) - backwardBoundary.intValue(), 0);
            case 14:
                TextFieldPreparedSelection textFieldPreparedSelection6 = (TextFieldPreparedSelection) obj;
                Number forwardBoundary = textFieldPreparedSelection6.a();
                if (forwardBoundary == null) {
                    return null;
                }
                return new DeleteSurroundingTextCommand(0, forwardBoundary.intValue() - (int) (textFieldPreparedSelection6.f & 4294967295L));
            case 15:
                List list2 = (List) obj;
                // Expects a list of at least two items: index 1 is a Boolean for vertical, index 0
                // the Float offset; a shorter list throws IndexOutOfBoundsException, and a null
                // item throws at getClass.
                Object verticalItem = list2.get(1);
                verticalItem.getClass();
                // true selects Vertical and false selects Horizontal.
                Orientation orientation = ((Boolean) verticalItem).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                Object offsetItem = list2.get(0);
                offsetItem.getClass();
                return new TextFieldScrollerPosition(orientation, ((Float) offsetItem).floatValue());
            case 16:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                return Unit.INSTANCE;
            case 17:
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) obj;
                // Variants 17 and 18 only null-check the receiver before returning Unit.
                semanticsPropertyReceiver3.getClass();
                return Unit.INSTANCE;
            case 18:
                SemanticsPropertyReceiver semanticsPropertyReceiver4 = (SemanticsPropertyReceiver) obj;
                semanticsPropertyReceiver4.getClass();
                return Unit.INSTANCE;
            case 19:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = TextKt.a;
                return Unit.INSTANCE;
            case 20:
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) obj;
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = androidx.compose.material.TextKt.a;
                return Unit.INSTANCE;
            case 21:
                TextLayoutResult textLayoutResult3 = (TextLayoutResult) obj;
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal3 = TextKt.a;
                return Unit.INSTANCE;
            case 22:
                // リンクにスタイルがあれば、そのスタイルの範囲を追加する
                AnnotatedString.Range range = (AnnotatedString.Range) obj;
                Object obj2 = range.a;
                if (obj2 instanceof LinkAnnotation) {
                    TextLinkStyles textLinkStyles = ((LinkAnnotation) obj2).b();
                    // The link counts as styled only if at least one of the four style fields is
                    // non-null; an all-null TextLinkStyles returns the original range alone.
                    if (textLinkStyles != null && (textLinkStyles.a != null || textLinkStyles.b != null || textLinkStyles.c != null || textLinkStyles.d != null)) {
                        TextLinkStyles linkStyles = ((LinkAnnotation) range.a).b();
                        SpanStyle spanStyle = linkStyles != null ? linkStyles.a : null;
                        // The added range reuses the original's two position fields so the style
                        // covers the same span; when field a is null but another style field is
                        // set, a default-built SpanStyle fills in.
                        return CollectionsKt.l(new AnnotatedString.Range[]{range, new AnnotatedString.Range(spanStyle != null ? spanStyle : new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535), range.b, range.c)});
                    }
                }
                return CollectionsKt.l(new AnnotatedString.Range[]{range});
            case 23:
                SemanticsPropertyReceiver semanticsPropertyReceiver5 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.B;
                Unit unit = Unit.INSTANCE;
                // Marks the node by setting the B semantics key to Unit.
                semanticsPropertyReceiver5.d(semanticsPropertyKey, unit);
                return Unit.INSTANCE;
            case 24:
                return ThrowableExtensionsKt.causeOf((Throwable) obj);
            case 25:
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                TimeBasedDateTimeUnitSerializer timeBasedDateTimeUnitSerializer = TimeBasedDateTimeUnitSerializer.INSTANCE;
                classSerialDescriptorBuilder.getClass();
                EmptyList emptyList = EmptyList.INSTANCE;
                // Adds a single element named "nanoseconds", serialized as a long with an empty
                // annotation list.
                classSerialDescriptorBuilder.a("nanoseconds", LongSerializer.b, emptyList);
                return Unit.INSTANCE;
            case 26:
                SQLiteStatement sQLiteStatement = (SQLiteStatement) obj;
                sQLiteStatement.getClass();
                // Returns whatever a single T0 call yields, boxed as Boolean.
                return Boolean.valueOf(sQLiteStatement.T0());
            case 27:
                SQLiteStatement sQLiteStatement2 = (SQLiteStatement) obj;
                sQLiteStatement2.getClass();
                SetBuilder setBuilder = new SetBuilder();
                // Keeps calling T0 until it returns false, adding column 0 of each row; a long
                // outside int range wraps on the narrowing cast, and repeated values are stored
                // once because the builder is a set.
                while (true) {
                    boolean hasRow = sQLiteStatement2.T0();
                    if (!hasRow) {
                        return setBuilder.g();
                    }
                    setBuilder.add(Integer.valueOf((int) sQLiteStatement2.getLong(0)));
                }
            case 28:
                SemanticsPropertyReceiver semanticsPropertyReceiver6 = (SemanticsPropertyReceiver) obj;
                semanticsPropertyReceiver6.getClass();
                // Variant 28 and the default branch are identical: a null check, then
                // SemanticsPropertiesKt.c on the receiver.
                SemanticsPropertiesKt.c(semanticsPropertyReceiver6);
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semanticsPropertyReceiver7 = (SemanticsPropertyReceiver) obj;
                semanticsPropertyReceiver7.getClass();
                SemanticsPropertiesKt.c(semanticsPropertyReceiver7);
                return Unit.INSTANCE;
        }
    }
}
