package com.framework.db;

public class DBCAnnotation {
    /*
    *数据库更新标识
    */
    public @interface DBChange {
    }
}
