/*
 * Holds a public enabled flag with a getter and a setter, and onMessage ignores its argument.
 */
package app.device;

public class SwitchState {

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled;

    public void onMessage(String message) {
    }
}
