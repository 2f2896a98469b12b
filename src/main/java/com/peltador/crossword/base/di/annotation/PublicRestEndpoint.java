/*
 * Runtime-retained qualifier annotation without members; it distinguishes one binding from others
 * of equal type.
 */
package com.peltador.crossword.base.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PublicRestEndpoint {}
