/*
 * Declares an upgrade service exposed as an ARouter provider: checkVersion yields VersionInfo
 * results for a current version string, and updateVersion acts on them itself.
 */
package com.framework.router.interf;

import io.reactivex.Observable;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUpgrade extends IProvider {
    Observable<VersionInfo> checkVersion(String currentVersion);

    void updateVersion(String currentVersion);

    class VersionInfo {
        public String version;
        public boolean needUpdate;
        public boolean forceUpdate;
        public String downloadUrl;
        public String description;
    }
}
