package com.framework.widget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 箭头方向
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TriangleDrawable$ARROWDIRECTION {}
