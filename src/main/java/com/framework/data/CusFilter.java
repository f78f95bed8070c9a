/*
 * Runtime-visible method annotation whose int value picks a verification mode. It defaults to
 * VERIFY_ALL (0); NO_VERIFY_USER is 1 and NO_VERIFY_OTHER is 2.
 */
package com.framework.data;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface CusFilter {
    int NO_VERIFY_USER = 1;
    int NO_VERIFY_OTHER = 2;
    int VERIFY_ALL = 0;

    int value() default VERIFY_ALL;
}
