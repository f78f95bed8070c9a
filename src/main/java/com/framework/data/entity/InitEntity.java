/*
 * Holds an integer device value and a list of string maps of configuration, and serves as an
 * adapter item whose item type is always 0.
 */
package com.framework.data.entity;

import com.framework.mvvm.BaseComAdapter;

import java.util.List;
import java.util.Map;

/**
 * 存储基本配置参数
 */
public class InitEntity implements BaseComAdapter.BaseBean {

    public int device;
    public List<Map<String, String>> config;

    public List<Map<String, String>> getConfig() {
        return config;
    }

    public int getDevice() {

        return device;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
