/*
 * Runtime-retained injection qualifier: bindings and injection points marked with it match each
 * other, not unqualified bindings of the same type.
 */
package com.peltador.crossword.integrations.analytics.di.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface AnalyticsRoot {}
