package com.framework.update;

import android.content.Context;

import case_.do_.break_.if__2;
import case_.do_.char__2;
import case_.do_.class_.int__2;
import case_.do_.else__2;
import case_.do_.goto__2;
import case_.do_.try__2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.router.interf.IUpgrade;

import core.base.upgrade.UpgradeModel;

@Route(path = "/Upgrade/manger")
public class UpdateManger implements IUpgrade {

    public UpgradeModel model = new UpgradeModel();

    /**
     * Shared by both public methods, so checkVersion and updateVersion always query through the
     * same model.fetchVersion call.
     */
    private char__2<VersionInfo> queryVersion(try__2<String> upstream) {
        return upstream.do__14(new int__2<String, char__2<VersionInfo>>() {
            @Override
            public char__2<VersionInfo> apply(String s) throws Exception {
                return model.fetchVersion(s);
            }
        });
    }

    @Override
    public try__2<VersionInfo> checkVersion(String currentVersion) {
        return try__2.if__4(currentVersion).do__10(new else__2<String, VersionInfo>() {
            @Override
            public char__2<VersionInfo> do__4(try__2<String> upstream) {
                return queryVersion(upstream);
            }
        });
    }

    @Override
    public void updateVersion(String currentVersion) {
        // Runs the same query as checkVersion, then shows UpdateActivity only when needUpdate is
        // true; the other callbacks do nothing.
        try__2.if__4(currentVersion)
                .do__10(new else__2<String, VersionInfo>() {
                    @Override
                    public char__2<VersionInfo> do__4(try__2<String> upstream) {
                        return queryVersion(upstream);
                    }
                }).do__4(new goto__2<VersionInfo>() {
            @Override
            public void do__5(if__2 d) {

            }

            @Override
            public void do__8(VersionInfo versionInfo) {
                if (versionInfo.needUpdate) {
                    UpdateActivity.showUpdate(versionInfo);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void do__6() {

            }
        });
    }

    @Override
    public void init(Context context) {

    }
}
