/*
 * Holds GSM cell parameters on top of the CellInfo fields: lac and cid start at 0, while psc,
 * arfcn, bsic and timingAdvance start at Integer.MAX_VALUE. copy builds a new GsmCell from the
 * main and newApi fields, lets copyFrom take the inherited state, then copies the six GSM fields.
 * toString lists the GSM fields and appends the parent's string after the closing brace.
 */
package app.cache.core;

/**
 * GSM基站信息类
 * 继承自CellInfo，包含GSM特有的基站参数
 */
public final class GsmCell extends CellInfo {
    /** 位置区域码 */
    public int lac = 0;
    /** 小区ID */
    public int cid = 0;
    /** 主扰码 */
    public int psc = Integer.MAX_VALUE;
    /** 绝对无线频道号 */
    public int arfcn = Integer.MAX_VALUE;
    /** 基站识别码 */
    public int bsic = Integer.MAX_VALUE;
    /** 时间提前量 */
    public int timingAdvance = Integer.MAX_VALUE;

    public GsmCell(boolean isConnected, boolean isLte) {
        super(isConnected, isLte);
    }

    /**
     * Never throws CloneNotSupportedException, since copy builds the new object itself.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * 复制当前GsmCell对象
     * @return 新的GsmCell对象
     */
    @Override
    public final CellInfo copy() {
        GsmCell gsm = new GsmCell(this.main, this.newApi);
        // 调用父类的复制方法
        gsm.copyFrom(this);
        // 复制GSM特有字段
        gsm.lac = this.lac;
        gsm.cid = this.cid;
        gsm.psc = this.psc;
        gsm.arfcn = this.arfcn;
        gsm.bsic = this.bsic;
        gsm.timingAdvance = this.timingAdvance;
        return gsm;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("AmapCellGsm{lac=").append(this.lac)
                .append(", cid=").append(this.cid)
                .append(", psc=").append(this.psc)
                .append(", arfcn=").append(this.arfcn)
                .append(", bsic=").append(this.bsic)
                .append(", timingAdvance=").append(this.timingAdvance)
                .append("}");
        // 添加父类的信息
        append.append(super.toString());
        return append.toString();
    }
}
