/*
 * Frame callback for a SeekableTransitionState. Kind 0 only records the frame time in state.m. Any
 * other kind turns the time since state.m into a scaled step and applies it to each seeking
 * animation state in state.n and to state.o. It then compacts state.n, dropping the entries whose
 * c flag is set.
 */
package unnamed;

import androidx.collection.ObjectList;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class SeekableTransitionLambda implements Function1 {

	public final int kind;
	public final SeekableTransitionState parent;

	public SeekableTransitionLambda(SeekableTransitionState state, int kind) {
		this.kind = kind;
		this.parent = state;
	}

	public final Object invoke(Object frameTimeNanos) {
		int i = this.kind;
		SeekableTransitionState state = this.parent;

		switch(i) {
			case 0: {
				state.m = (Long) frameTimeNanos;
			} break;
			default: {
				long frameTimeNanos1 = (Long)frameTimeNanos;
				// Elapsed time is divided by state.q and rounded, e.g. 16,000,000 ns with q 2.0
				// gives 8,000,000; m takes the new frame time so the next frame measures from this
				// one.
				long playTimeNanos = frameTimeNanos1 - state.m;
				state.m = frameTimeNanos1;
				long timeDiffInNanos = MathKt.roundToLong((double)playTimeNanos / state.q);
				ObjectList seekingAnimationStates = state.n;

				if(seekingAnimationStates.e()) {
					Object[] content = seekingAnimationStates.a;
					int size = seekingAnimationStates.b;

					for(int index = 0; index < size; ++index) {
						SeekableTransitionState.SeekingAnimationState seekingAnimationState = (SeekableTransitionState.SeekingAnimationState)content[index];
						SeekableTransitionState.n(seekingAnimationState, timeDiffInNanos);
						seekingAnimationState.c = true;
					}

					Transition transition = state.e;
					if(transition != null) {
						transition.p();
					}

					// Drop the flagged animations and shift the remaining elements to the left
					int count = seekingAnimationStates.b;
					Object[] elements = seekingAnimationStates.a;
					IntProgression indices = RangesKt.l(0, count);
					int current = indices.a;
					int last = indices.c;
					int removed = 0;
					if (current <= last) {
						while (true) {
							// Each element moves left by the number of flagged elements before it.
							// With flags false, true, false on e0, e1, e2, the array becomes e0,
							// e2, e2 with removed 1, the tail from index 2 goes to ArraysKt.v with
							// null, and b drops to 2.
							elements[current - removed] = elements[current];
							if (((SeekableTransitionState.SeekingAnimationState)elements[current]).c) {
								++removed;
							}

							if (current == last)
								break;
							++current;
						}
					}

					ArraysKt.v(count - removed, count, null, elements);
					seekingAnimationStates.b -= removed;
				}

				SeekableTransitionState.SeekingAnimationState seekingAnimationState = state.o;
				if(seekingAnimationState != null) {
					seekingAnimationState.g = state.f;
					SeekableTransitionState.n(seekingAnimationState, timeDiffInNanos);
					state.q(seekingAnimationState.d);
					// o is cleared only when its d equals exactly 1.0F; state.p() runs either way
					// once o was present.
					if (seekingAnimationState.d == 1.0F) {
						state.o = null;
					}
					state.p();
				}
			}

		}

		return Unit.INSTANCE;
	}
}
