/*
 * Marks fields; runtime retention lets reflection find these marks while the app runs.
 */
package com.xd.gxm.android.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface AutoArg {
}
