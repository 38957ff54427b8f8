/*
 * A marker annotation for fields only, retained at runtime so reflection can detect it.
 */
package com.milavex.sdk.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeFieldAnnotation {
}
