// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): base of every reply WeChat hands back.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    /** 0 done, -2 cancelled by the user. */
    public int errCode;
    public String errStr;

    public abstract int getType();
}
