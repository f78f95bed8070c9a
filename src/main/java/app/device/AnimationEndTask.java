/*
 * Runs on the owner's handler after an animation ends: it finishes the animation at the stored
 * index, then reports completion to the owner's callback if one is set.
 */
package app.device;

public class AnimationEndTask implements Runnable {
    public final AnimationEndListener listener;

    public AnimationEndTask(AnimationEndListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        final AnimationEndListener listener = this.listener;
        MapAnimationController.finishAnimation(listener.owner, listener.index);
        // Completion is always reported as true here; with no callback the task only finishes the
        // animation.
        if (MapAnimationController.getCallback(this.listener.owner) != null) {
            MapAnimationController.getCallback(this.listener.owner)
                    .onAnimationFinished(true);
        }
    }
}
