package com.framework.router.interf;

import case_.do_.try__2;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUpgrade extends IProvider {
    try__2<VersionInfo> checkVersion(String currentVersion);

    void updateVersion(String currentVersion);

    /**
     * Result of a version check; updateVersion opens the update screen only when needUpdate is
     * true.
     */
    class VersionInfo {
        public String version;
        public boolean needUpdate;
        public boolean forceUpdate;
        public String downloadUrl;
        public String description;
    }
}
