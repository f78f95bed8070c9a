package com.framework.db;

/*
*数据库更新标识
*/
public @interface DBCAnnotation$DBChange {
}
