package com.framework.update;

import io.reactivex.Observable;

import java.io.Serializable;

/**
 * 版本更新策略
 */
public interface IUpgrade<T> {

    /**
     * 检查版本
     */
    Observable<VersionInfo> checkVersion(String url, T params);

    /**
     * 下载版本
     */
    void download(String versionName, T params);

    /**
     * Serializable so it can travel as the "version" intent extra to UpdateActivity.
     */
    class VersionInfo implements Serializable {
        public boolean forceUpdate;         // 是否强制更新
        /**
         * When true, UpdateActivity finishes every activity after the cancel button is pressed.
         */
        public boolean installOnCancel;     // 取消更新时是否退出应用
        public String downloadUrl;          // 下载路径
        public String versionName;          // 版本
        public String updateDesc;           // 版本日志
    }

}
