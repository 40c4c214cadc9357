/*
 * Turns fling gestures on a view into four direction callbacks. onTouch passes every event to a
 * GestureDetector driven by the inner listener. Its onFling picks the dominant axis, applies
 * distance and speed thresholds, and calls onSwipeRight, onSwipeLeft, onSwipeBottom or onSwipeTop,
 * which do nothing until a subclass overrides them.
 */
package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener
{
	public final GestureDetector detector;

	public SwipeTouchListener(Context ctx)
	{
		detector = new GestureDetector(ctx, new SwipeGestureListener());

	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		return detector.onTouchEvent(event);
	}

	// Subclasses override these to react to a swipe in each direction.
	public void onSwipeRight()
	{
	}

	public void onSwipeLeft()
	{
	}

	public void onSwipeBottom()
	{
	}

	public void onSwipeTop()
	{
	}


	public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener
	{

		@Override
		public boolean onDown(MotionEvent e)
		{
			// Claiming the down event makes onTouch return true for it, so the view keeps sending
			// the rest of the gesture to the detector and onFling can fire.
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY)
		{

			boolean result = false;
			try
			{
				float diffY = e2.getY() - e1.getY();
				float diffX = e2.getX() - e1.getX();
				// Horizontal wins only when strictly larger, and a tie goes to the vertical test.
				// Both axes need more than 100 pixels of travel and 100 pixels per second. For
				// example, dx 150, dy 40 and velocityX 300 calls onSwipeRight and returns true,
				// while dx 80 calls nothing and returns false.
				if (Math.abs(diffX) > Math.abs(diffY))
				{
					if (Math.abs(diffX) > 100
						&& Math.abs(velocityX) > 100)
					{
						if (diffX > 0)
						{
							onSwipeRight();
						} else
						{
							onSwipeLeft();
						}
						result = true;
					}

				} else if (Math.abs(diffY) > 100
					&& Math.abs(velocityY) > 100)
				{
					if (diffY > 0)
					{
						onSwipeBottom();
					} else
					{
						onSwipeTop();
					}
					result = true;
				}
			} catch (Exception exception)
			{
				exception.printStackTrace();
			}

			return result;

		}

	}
}
