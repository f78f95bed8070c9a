/*
 * Reports the end of a map animation by posting an AnimationEndTask, carrying the owner and index,
 * to the owner's handler.
 */
package app.device;

import com.amap.api.maps.model.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {
    public final MapAnimationController owner;
    public final int index;

    public AnimationEndListener(MapAnimationController owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationEnd() {
        // Posting moves the finish work onto the handler's thread instead of running it inside
        // this callback.
        this.owner.handler.post(new AnimationEndTask(this));
    }
}
