/*
 * IUserPanel provider registered with ARouter at /Self/panel. Both queries delegate to the
 * UserManger singleton, and init does nothing.
 */
package com.framework;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.router.interf.IUserPanel;

@Route(path = "/Self/panel")
public class UserPanel implements IUserPanel {
    @Override
    public void init(Context context) {
    }

    @Override
    public UserInfoFields getUserInfo() {
        return UserManger.getInstance().getUserInfo();
    }

    @Override
    public boolean isLogin() {
        return UserManger.getInstance().isLogin();
    }
}
