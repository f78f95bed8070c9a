package app.device;

/**
 * A link in a chain of constraints. An instance may have a parent; it is enabled only if
 * all of its parents are enabled and it enables itself. Flags and limits are passed up
 * to the parent.
 */
public abstract class ChainedConstraint {
  
  // parent instance
  public ChainedConstraint parent;
  
  /**
   * Creates an instance without a parent.
   */
  public ChainedConstraint() {
    
  }
  
  /**
   * Creates an instance that depends on the given parent.
   * @param parent the parent instance.
   */
  public ChainedConstraint(ChainedConstraint parent) {
    this.parent = parent;
  }

  /**
   * Propagates the flag up the tree to the parent, if any.
   * @param enable the flag to pass on.
   */
  public void propagateFlag(boolean enable) {
    // At the root, unless a subclass overrides this, the flag is dropped.
    if (this.parent != null) {
      // pass on to the parent
      this.parent.propagateFlag(enable);
    }
  }
  
  /**
   * Propagates the limit up the tree to the parent, if any.
   * @param limit the limit to pass on.
   */
  public void propagateLimit(int limit) {
    // At the root, unless a subclass overrides this, the limit is dropped.
    if (this.parent != null) {
      // pass on to the parent
      this.parent.propagateLimit(limit);
    }
  }
  
  /**
   * This defines whether this instance is enabled or not. It is enabled if
   * all of its parents are enabled and it is enabled itself.
   * @return true if enabled, false if this instance or any of its parents is disabled.
   * @see ChainedConstraint#isSelfEnabled()
   */
  public boolean isEnabled() {
    // Walks the whole parent chain on each call; parents must not form a cycle, or this recurses
    // until the stack overflows.
    return isParentEnabled() && isSelfEnabled();
  }
  
  /**
   * Determines if this instance is enabled, not including the parents
   */
  public abstract boolean isSelfEnabled();

  /**
   * Gets the maximum limit, dependent on the parent
   */
  public int getLimit() {
    // With no parent this is Integer.MAX_VALUE; otherwise it is the parent's limit.
    return Math.min(Integer.MAX_VALUE, (this.parent != null ? this.parent.getLimit() : Integer.MAX_VALUE));
  }

  /**
   * This validates if the parents are enabled.
   * @return false if any of the parents are disabled, true if there is no parent.
   */
  public final boolean isParentEnabled() {
    if (this.parent != null) {
      return this.parent.isEnabled();
    } else {
      return true;
    }
  }

}
