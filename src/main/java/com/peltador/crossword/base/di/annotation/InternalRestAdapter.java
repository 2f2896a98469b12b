/*
 * Runtime-retained injection qualifier with no members; it tells otherwise identical bindings
 * apart.
 */
package com.peltador.crossword.base.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface InternalRestAdapter {}
