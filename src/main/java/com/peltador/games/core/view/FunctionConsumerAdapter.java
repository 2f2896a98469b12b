/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept hands each value to the
 * handler and drops whatever the function returns.
 */
package com.peltador.games.core.view;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumerAdapter implements Consumer {

	public final Function1 handler;
	public final int switching_field;

	public FunctionConsumerAdapter(Function1 handler, int i) {
		switching_field = i;
		this.handler = handler;
	}

	@Override
	public final void accept(Object value) {
	
		// 0, 1 and 2 select their own method and any other value, negatives included, falls to
		// accept_3; all four invoke handler with the value in the same way.
		switch(this.switching_field) {
			case 0:
				this.accept_0(value);
				return;
			case 1:
				this.accept_1(value);
				return;
			case 2:
				this.accept_2(value);
				return;
			default:
				this.accept_3(value);
				return;
		}
	}

	public void accept_0(Object value) {
		handler.invoke(value);
		return;
	}

	public void accept_1(Object value) {
		handler.invoke(value);
		return;
	}

	public void accept_2(Object value) {
		handler.invoke(value);
		return;
	}

	public void accept_3(Object value) {
		handler.invoke(value);
		return;
	}
}
