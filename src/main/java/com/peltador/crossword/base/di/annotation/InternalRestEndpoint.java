/*
 * Memberless qualifier annotation, retained at runtime, that marks one binding among several of
 * the same type.
 */
package com.peltador.crossword.base.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface InternalRestEndpoint {}
