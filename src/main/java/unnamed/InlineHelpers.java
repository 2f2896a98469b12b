/*
 * Static helpers for several unrelated call sites. Most are compare-and-set retry loops on atomic
 * fields and references; each retries while the current value still equals the expected one, so it
 * returns false only after another thread has stored a different value. The rest are small
 * arithmetic formulas, string and builder concatenations, JSON read helpers that reject nulls
 * through getClass, a Protobuf field-descriptor builder, and a Compose spacer call.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.json.JsonReader;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelSegment;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;
import kotlinx.coroutines.internal.Segment;

public abstract class InlineHelpers {
	/**
	 * Succeeds when obj is replaced by obj2. If another value is seen the loop stops with false,
	 * and obj2 is not written.
	 */
	public static final boolean casCancellable(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, CancellableContinuationImpl cancellableContinuationImpl, Object obj, Object obj2) {
		while (!atomicReferenceFieldUpdater.compareAndSet(cancellableContinuationImpl, obj, obj2)) {
			if (atomicReferenceFieldUpdater.get(cancellableContinuationImpl) != obj) {
				return false;
			}
		}
		return true;
	}

	public static final boolean casCancellableCopy(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, CancellableContinuationImpl cancellableContinuationImpl, Object obj, Object obj2) {
		while (!atomicReferenceFieldUpdater.compareAndSet(cancellableContinuationImpl, obj, obj2)) {
			if (atomicReferenceFieldUpdater.get(cancellableContinuationImpl) != obj) {
				return false;
			}
		}
		return true;
	}

	public static final boolean casCancellableState(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, CancellableContinuationImpl cancellableContinuationImpl, Object obj, Object obj2) {
		while (!atomicReferenceFieldUpdater.compareAndSet(cancellableContinuationImpl, obj, obj2)) {
			if (atomicReferenceFieldUpdater.get(cancellableContinuationImpl) != obj) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Succeeds only while the continuation still holds the given not-completed state, so only one
	 * completion can win.
	 */
	public static boolean casCompleted(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, CancellableContinuationImpl cancellableContinuationImpl, NotCompleted notCompleted, Object obj) {
		while (!atomicReferenceFieldUpdater.compareAndSet(cancellableContinuationImpl, notCompleted, obj)) {
			if (atomicReferenceFieldUpdater.get(cancellableContinuationImpl) != notCompleted) {
				return false;
			}
		}
		return true;
	}

	public static final boolean casHashMap(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object obj, Object obj2, ConcurrentHashMap concurrentHashMap) {
		while (!atomicReferenceFieldUpdater.compareAndSet(obj, obj2, concurrentHashMap)) {
			if (atomicReferenceFieldUpdater.get(obj) != obj2) {
				return false;
			}
		}
		return true;
	}

	public static final boolean casListNode(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, ConcurrentLinkedListNode concurrentLinkedListNode, Object obj, ConcurrentLinkedListNode concurrentLinkedListNode2) {
		while (!atomicReferenceFieldUpdater.compareAndSet(concurrentLinkedListNode, obj, concurrentLinkedListNode2)) {
			if (atomicReferenceFieldUpdater.get(concurrentLinkedListNode) != obj) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The expected value is null, so the next segment is installed only if none is set yet; a
	 * second caller gets false.
	 */
	public static boolean casSegmentNext(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Segment segment, Segment _this) {
		while (!atomicReferenceFieldUpdater.compareAndSet(segment, null, _this)) {
			if (atomicReferenceFieldUpdater.get(segment) != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Moves the channel's segment pointer from segment to the new one; false means another thread
	 * has already moved it.
	 */
	public static final boolean casChannelSegment(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, BufferedChannel bufferedChannel, Segment segment, ChannelSegment channelSegment) {
		while (!atomicReferenceFieldUpdater.compareAndSet(bufferedChannel, segment, channelSegment)) {
			if (atomicReferenceFieldUpdater.get(bufferedChannel) != segment) {
				return false;
			}
		}
		return true;
	}

	public static final boolean casBufferSegment(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, BufferedChannel bufferedChannel, Segment segment, Segment segment2) {
		while (!atomicReferenceFieldUpdater.compareAndSet(bufferedChannel, segment, segment2)) {
			if (atomicReferenceFieldUpdater.get(bufferedChannel) != segment) {
				return false;
			}
		}
		return true;
	}

	public static final float scaleOffset(float f, float f2, float f3, float f4) {
		// Subtracts, scales, then shifts: f 5, f2 2, f3 3 and f4 1 give (5 - 2) * 3 + 1 = 10.
		float f5 = (f - f2) * f3;
		return f5 + f4;
	}

	public static final int sumOffset(int i, int i2, int i3, int i4) {
		// 1, 2, 3 and 4 give (1 + 2) - 3 + 4 = 4; int overflow wraps silently.
		return (i + i2) - i3 + i4;
	}

	public static final int combineHash(Optional optional, int i, int i2) {
		// The result is (hash + i) * i2 and wraps on int overflow; a hash of 7 with 1 and 31 gives
		// 248.
		int hashCode = optional.hashCode() + i;
		return hashCode * i2;
	}

	public static final FieldDescriptor buildFieldDescriptor(AtProtobuf atProtobuf, FieldDescriptor.Builder builder) {
		Protobuf protobuf = atProtobuf.a();
		// The builder's map is created lazily, and the Protobuf entry keyed by Protobuf.class
		// replaces any earlier one.
		if (builder.b == null) {
			builder.b = new HashMap<>();
		}
		builder.b.put(Protobuf.class, protobuf);
		// The descriptor receives an unmodifiable copy of the map, so later changes to the builder
		// do not reach it.
		return new FieldDescriptor(builder.a,
				builder.b == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap<>(builder.b)));
	}

	public static final Object readNullable(ListAdapter listAdapter, JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
		return new NullableAdapter(listAdapter).a(jsonReader, customScalarAdapters);
	}

	public static final String readStringValue(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
		// Each getClass call throws NullPointerException on a null reader, a null adapter set, or
		// a null string read from the JSON.
		jsonReader.getClass();
		customScalarAdapters.getClass();
		String nextString = jsonReader.nextString();
		nextString.getClass();
		return nextString;
	}

	/**
	 * The exception is returned instead of thrown, so the caller writes throw jsonStateError(...)
	 * and the compiler sees the path end.
	 */
	public static final IllegalStateException jsonStateError(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters, String str) {
		jsonReader.getClass();
		customScalarAdapters.getClass();
		return new IllegalStateException(str);
	}

	public static final String concatWithList(String str, String str2, List list) {
		// The list goes between the two strings: "[", "]" and [1, 2] give "[[1, 2]]".
		return str + list + str2;
	}

	public static final String appendFloatChar(StringBuilder sb, float f, char c) {
		sb.append(f);
		sb.append(c);
		// Returns the builder's whole contents, not only the appended part.
		return sb.toString();
	}

	public static final StringBuilder buildStringBuilder(long j, String str, String str2, String str3) {
		// The long is appended after all three strings: "a", "b", "c" and 5 give "abc5".
		return new StringBuilder(str).append(str2).append(str3).append(j);
	}

	public static final StringBuilder appendMarker(String str, TypeConstructorMarker typeConstructorMarker, String str2) {
		return new StringBuilder(str).append(typeConstructorMarker).append(str2);
	}

	public static final void addSpacer(Modifier.Companion companion, float f, GapComposer gapComposer, boolean z) {
		SpacerKt.a(gapComposer, SizeKt.f(companion, f));
		gapComposer.q(z);
	}

	public static final void appendOptionals(StringBuilder sb, Optional optional, String str, Optional optional2, String str2) {
		sb.append(optional);
		sb.append(str);
		sb.append(optional2);
		sb.append(str2);
	}

	public static final void requireList(List list) {
		if (list == null) {
			return;
		}
		RuntimeErrors.throwClassCast();
	}

	public static final void clearReference(AtomicReference atomicReference, Object obj) {
		// Clears the reference only while it still holds obj; if another value is present it
		// returns silently and leaves that value alone.
		while (!atomicReference.compareAndSet(obj, null)) {
			if (atomicReference.get() != obj) {
				return;
			}
		}
	}

	public static final void requireChannel(BufferedChannel bufferedChannel) {
		if (bufferedChannel != null) {
			return;
		}
		RuntimeErrors.throwClassCast();
	}

	public static final boolean setScopeIfAbsent(AtomicReference atomicReference, LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl) {
		// The first caller to store a scope wins; later callers get false and their scope is not
		// stored.
		while (!atomicReference.compareAndSet(null, lifecycleCoroutineScopeImpl)) {
			if (atomicReference.get() != null) {
				return false;
			}
		}
		return true;
	}

	public static final boolean setBooleanIfAbsent(AtomicReference atomicReference, Boolean bool) {
		while (!atomicReference.compareAndSet(null, bool)) {
			if (atomicReference.get() != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * First-writer-wins set on a null reference; setBooleanIfAbsent and setErrorIfAbsent work the
	 * same way for their types.
	 */
	public static final boolean setIfAbsent(AtomicReference atomicReference, Object obj) {
		while (!atomicReference.compareAndSet(null, obj)) {
			if (atomicReference.get() != null) {
				return false;
			}
		}
		return true;
	}

	public static final boolean compareAndSetRef(AtomicReference atomicReference, Object obj, Object obj2) {
		// General form of the loops above: it returns true once obj has been replaced by obj2, and
		// false once any other value is seen.
		while (!atomicReference.compareAndSet(obj, obj2)) {
			if (atomicReference.get() != obj) {
				return false;
			}
		}
		return true;
	}

	public static final boolean setErrorIfAbsent(AtomicReference atomicReference, Throwable th) {
		while (!atomicReference.compareAndSet(null, th)) {
			if (atomicReference.get() != null) {
				return false;
			}
		}
		return true;
	}
}
