package com.framework.router.interf;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ITracker extends IProvider {
    void startTrackReport(long serviceId, long terminalId);

    void stopTrackReport(long serviceId, long terminalId);
}
