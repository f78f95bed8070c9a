package app.cache.core;

// A stage in a chain; each call is first delegated to the parent stage, if any.
public abstract class ChainStage {
    public ChainStage parent;

    public ChainStage() {
        this.parent = null;
    }

    public ChainStage(ChainStage parent) {
        this.parent = parent;
    }

    public void propagateFlag(boolean val) {
        if (this.parent != null) this.parent.propagateFlag(val);
    }

    public final boolean validate() {
        // Ancestors are checked first, root down, so checkSelf never runs once any parent fails.
        if (this.parent != null && !this.parent.validate()) return false;
        return this.checkSelf();
    }

    public abstract boolean checkSelf();

    public int getLimit() {
        // Yields the parent's limit, or Integer.MAX_VALUE with no parent; the min against
        // MAX_VALUE never lowers it.
        return Math.min(Integer.MAX_VALUE, this.parent != null ? this.parent.getLimit() : Integer.MAX_VALUE);
    }

    public void propagateValue(int val) {
        if (this.parent != null) this.parent.propagateValue(val);
    }
}
