/*
 * Pairs an integer message type with a Bundle of extras, both publicly mutable.
 */
package app.device;

import android.os.Bundle;

  public class BundleMessage {
     public int type;
     public Bundle extras;


    public BundleMessage(int type, Bundle extras) {
        this.type = type;
        this.extras = extras;
    }
}
