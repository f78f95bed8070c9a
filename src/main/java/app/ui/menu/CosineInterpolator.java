/*
 * Eases animation progress along half a cosine wave, so input 0 gives 0, 0.5 gives 0.5 and 1 gives
 * 1, moving slowly at both ends.
 */
package app.ui.menu;

import android.view.animation.Interpolator;

public class CosineInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (0.5 + Math.cos((1 + input) * Math.PI) / 2);
    }
}
