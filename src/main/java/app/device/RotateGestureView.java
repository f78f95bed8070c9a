/*
 * Tracks a two-finger gesture by following the center of the pointers from one event to the next
 * and summing its movement in pixels, which getDeltaX and getDeltaY report. A second pointer going
 * down resets the state, stores a copy of the event as lastEvent and asks the listener to begin.
 * When one of the two pointers lifts, onTap is called if nothing had moved, and then the state is
 * reset.
 */
package app.device;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class RotateGestureView extends BaseGestureView{
	public static final PointF ZERO_POINT = new PointF();
	public static class DefaultGestureListener implements GestureListener {

		@Override
		public boolean onBegin(RotateGestureView detector) {
			return true;
		}

		@Override
		public void onTap(RotateGestureView detector) {
		}

	}

	public interface GestureListener {
		
		public boolean onBegin(RotateGestureView detector);

		public void onTap(RotateGestureView detector);
	}

	public final GestureListener listener;

	/**
	 * Holds what startTracking returns. onBegin runs only when it is false, and onTap fires on
	 * lift only while it is still false.
	 */
	public boolean hasMoved;

	public PointF accumulatedDelta = new PointF();
	public PointF lastDelta = new PointF();
	
	public PointF currentVector;
	public PointF previousVector;
	
	public RotateGestureView(Context context,
			GestureListener defaultGestureListener) {
		super(context);
		this.listener = defaultGestureListener;
	}
	
	@Override
	public void reset() {
		super.reset();
		hasMoved = false;
		accumulatedDelta.x = 0;
		lastDelta.x = 0;
		accumulatedDelta.y = 0;
		lastDelta.y = 0;
	}
	
	public float getDeltaX(){
		return accumulatedDelta.x;
	}
	
	public float getDeltaY(){
		return accumulatedDelta.y;
	}
	
	@Override
	public void onPointerDown(int action, MotionEvent currentEvent,
			int primary, int secondary) {
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// 第一个触摸点落到屏幕上
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// 当屏幕上已经有一个触摸点的时候，第二个触摸点被落下：双指操作
			reset();
			// lastEvent must be set before trackPointers, which reads it as the previous event.
			lastEvent = MotionEvent.obtain(currentEvent);
			downTime = 0;
			trackPointers(currentEvent);
			hasMoved = startTracking(currentEvent, primary, secondary);
			if (!hasMoved) {
				began = this.listener.onBegin(this);
			}
			break;
		}
	}
	
	@Override
	public void onPointerUp(int action, MotionEvent currentEvent) {
		switch (action) {
		case MotionEvent.ACTION_POINTER_UP:
			// 当触摸屏上已经有两个触摸点，并且有一个触摸点移开了，最后剩下一个触摸点被抬起
			trackPointers(currentEvent);
			if (!this.hasMoved) {
				this.listener.onTap(this);
			}
			reset();
			break;
		case MotionEvent.ACTION_UP:
			// 当触摸屏上只有一个触摸点的时候，最后这个触摸点离开
			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancel clears the accumulated movement without calling the listener.
			reset();
			break;
		}
	}
	
	@Override
	public void trackPointers(MotionEvent currentEvent) {
		super.trackPointers(currentEvent);

		MotionEvent prevEvent = this.lastEvent;
		
	    currentVector = FocusCalculator.getCenter(currentEvent);
	    previousVector = FocusCalculator.getCenter(prevEvent);

	    boolean sameDevice = prevEvent.getPointerCount() == currentEvent.getPointerCount();

	    // Centers are compared only when both events have the same pointer count; otherwise the
	    // shared ZERO_POINT is used. lastDelta can therefore refer to that constant, and writing
	    // into it would change it for every instance. For example, centers (100,200) then
	    // (110,195) give a delta of (10,-5).
	    PointF delta = sameDevice ? new PointF(currentVector.x - previousVector.x, currentVector.y
	            - previousVector.y) : ZERO_POINT;

	    lastDelta      = delta;
	    accumulatedDelta.x += delta.x;
	    accumulatedDelta.y += delta.y;

	}

}
