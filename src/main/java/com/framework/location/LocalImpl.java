/*
 * Lets other modules read the current location and start or stop location updates through the
 * router path "/Local/map_local". Each call is forwarded to the shared LocalManger instance, and
 * init does nothing.
 */
package com.framework.location;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.map.LocalManger;
import com.framework.router.interf.ILocal;

/**
 * Other modules find this class by this path.
 */
@Route(path = "/Local/map_local")
public class LocalImpl implements ILocal {
    @Override
    public void init(Context context) {
    }

    @Override
    public Local getLocal() {
        return LocalManger.self().getLocal();
    }

    @Override
    public void startLocation() {
        LocalManger.self().startLocation();
    }

    @Override
    public void stopLocation() {
        LocalManger.self().stopLocation();
    }
}
