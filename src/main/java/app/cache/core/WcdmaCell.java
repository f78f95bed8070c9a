package app.cache.core;

public final class WcdmaCell extends CellInfo {
    public int lac = 0;
    public int cid = 0;
    /**
     * Integer.MAX_VALUE marks psc and uarfcn as not known, while lac and cid start at 0.
     */
    public int psc = Integer.MAX_VALUE;
    public int uarfcn = Integer.MAX_VALUE;

    public WcdmaCell(boolean isMainCell, boolean isNewApi) {
        super(isMainCell, isNewApi);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public final CellInfo copy() {
        // Both constructor flags carry over to the copy; copyFrom runs first, then the WCDMA
        // fields are set.
        WcdmaCell cellCdma = new WcdmaCell(isMainCell, isNewApi);
        cellCdma.copyFrom(this);
        cellCdma.lac = this.lac;
        cellCdma.cid = this.cid;
        cellCdma.psc = this.psc;
        cellCdma.uarfcn = this.uarfcn;
        return cellCdma;
    }

    @Override
    public final String toString() {
        return "AmapCellWcdma{" +
                "lac=" + this.lac +
                ", cid=" + this.cid +
                ", psc=" + this.psc +
                ", uarfcn=" + this.uarfcn +
                "}" + super.toString();
    }
}
