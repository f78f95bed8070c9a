/*
 * Constraint reporting itself enabled exactly when its public value field is true.
 */
package app.device;

public class ConstantBoolean extends ChainedConstraint {

    public boolean value;

    public ConstantBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public boolean isSelfEnabled() {
        return this.value;
    }
}
