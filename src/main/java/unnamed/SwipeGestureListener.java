/*
 * Reacts only to flings: onFling takes the faster axis and the velocity's sign as a direction
 * flag, and when that flag equals the target's getVisibilityState it hands the gesture source's
 * view and a timing value to the target. Every callback returns false, so no event is reported as
 * consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.annotation.GuardedBy;

/**
 * Passes a fling to the target when its direction matches the target's expected direction.
 */
public final class SwipeGestureListener
  implements GestureDetector.OnGestureListener
{
  @GuardedBy("this")
  public final VideoLog target;
  public final GestureSource gestureSource;
  
  public SwipeGestureListener(VideoLog target, GestureSource gestureSource) {
    this.target = target;
    this.gestureSource = gestureSource;
  }
  
  @Override
  public final boolean onDown(MotionEvent e) {
    return false;
  }
  
  @Override
  public final synchronized boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    // Stays -1 when the dominant velocity is zero, which then matches only a state of -1.
    int direction = -1;
    int velocity = 0;
    
    VideoLog target = this.target;
    
    if (target != null) {
      float absVX = Math.abs(velocityX);
      float absVY = Math.abs(velocityY);
      
      // Direction flags: 1 and 2 horizontal, 8 and 4 vertical
      if (absVX > absVY) {
        if (velocityX > 0) {
          // Distance over velocity (pixels per second) times 1000: a 300 px move at 1500 px/s
          // gives 200.
          velocity = (int) ((e2.getX() - e1.getX()) / velocityX * 1000);
          direction = 1;
        } else if (velocityX < 0) {
          velocity = (int) ((e2.getX() - e1.getX()) / velocityX * 1000);
          direction = 2;
        }
      } else {
        
        // Equal horizontal and vertical speeds also end up in this branch, so ties count as
        // vertical.
        if (velocityY > 0) {
          velocity = (int) ((e2.getY() - e1.getY()) / velocityY * 1000);
          direction = 8;
        } else if (velocityY < 0) {
          velocity = (int) ((e2.getY() - e1.getY()) / velocityY * 1000);
          direction = 4;
        }
      }
      
      if (direction == target.getVisibilityState()) {
        target.performClickForCustomGesture2(gestureSource.getView(), velocity);
        return false;
      }
    }
    
    return false;
  }
  
  @Override
  public final void onLongPress(MotionEvent e) {
  }
  
  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    return false;
  }
  
  @Override
  public final void onShowPress(MotionEvent e) {
  }
  
  @Override
  public final synchronized boolean onSingleTapUp(MotionEvent e) {
    return false;
  }
}
