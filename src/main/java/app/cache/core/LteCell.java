package app.cache.core;

public final class LteCell extends CellInfo {
    public int lac = 0;
    public int cid = 0;
    /**
     * Integer.MAX_VALUE marks pci, earfcn and timingAdvance as not known, while lac and cid start
     * at 0.
     */
    public int pci = Integer.MAX_VALUE;
    public int earfcn = Integer.MAX_VALUE;
    public int timingAdvance = Integer.MAX_VALUE;

    public LteCell(boolean isMainCell) {
        super(isMainCell, true);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public final CellInfo copy() {
        // clone returns this too; copyFrom runs first, then the LTE fields are set on the new
        // cell.
        LteCell cellLte = new LteCell(isMainCell);
        cellLte.copyFrom(this);
        cellLte.lac = this.lac;
        cellLte.cid = this.cid;
        cellLte.pci = this.pci;
        cellLte.earfcn = this.earfcn;
        cellLte.timingAdvance = this.timingAdvance;
        return cellLte;
    }

    @Override
    public final String toString() {
        return "AmapCellLte{" +
                "lac=" + this.lac +
                ", cid=" + this.cid +
                ", pci=" + this.pci +
                ", earfcn=" + this.earfcn +
                ", timingAdvance=" + this.timingAdvance +
                "}" + super.toString();
    }
}
