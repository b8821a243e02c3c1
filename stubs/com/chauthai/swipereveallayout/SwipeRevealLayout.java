// Stand-in for swipe-reveal-layout (com.chauthai.swipereveallayout), written for this project because that library is not served here.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The first child is the secondary (revealed) layout, the last the main layout. A horizontal drag
 * or open() slides the main layout away from the side the secondary one lies on, by its width.
 */
public class SwipeRevealLayout extends FrameLayout {
  private final int touchSlop;
  private float downX;
  private float downY;
  private float startTranslation;
  private boolean dragging;
  private boolean opened;

  public SwipeRevealLayout(Context context) {
    this(context, null);
  }

  public SwipeRevealLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public boolean isOpened() {
    return opened;
  }

  public void open(boolean animation) {
    opened = true;
    moveMainTo(openTranslation(), animation);
  }

  public void close(boolean animation) {
    opened = false;
    moveMainTo(0f, animation);
  }

  private View mainView() {
    return getChildAt(getChildCount() - 1);
  }

  private View secondaryView() {
    return getChildAt(0);
  }

  /** Where the main layout stands when open: moved left if the secondary lies to its right. */
  private float openTranslation() {
    if (getChildCount() < 2) {
      return 0f;
    }
    View main = mainView();
    View secondary = secondaryView();
    // The side is taken from where the children lie, unlike the library, which takes it from its
    // dragEdge attribute.
    boolean secondaryOnRight = secondary.getLeft() + secondary.getWidth() / 2
        >= main.getLeft() + main.getWidth() / 2;
    return secondaryOnRight ? -secondary.getWidth() : secondary.getWidth();
  }

  private void moveMainTo(float translation, boolean animation) {
    if (getChildCount() < 2) {
      return;
    }
    View main = mainView();
    main.animate().cancel();
    if (animation) {
      main.animate().translationX(translation).start();
    } else {
      main.setTranslationX(translation);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        dragging = false;
        break;
      case MotionEvent.ACTION_MOVE:
        float dx = Math.abs(event.getX() - downX);
        if (getChildCount() >= 2 && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
          startDrag(event);
        }
        break;
      default:
        break;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        return getChildCount() >= 2;
      case MotionEvent.ACTION_MOVE:
        if (!dragging) {
          startDrag(event);
        }
        float open = openTranslation();
        float moved = startTranslation + event.getX() - downX;
        mainView().setTranslationX(open < 0 ? Math.max(open, Math.min(0f, moved))
            : Math.min(open, Math.max(0f, moved)));
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (dragging) {
          dragging = false;
          getParent().requestDisallowInterceptTouchEvent(false);
          if (Math.abs(mainView().getTranslationX()) > Math.abs(openTranslation()) / 2) {
            open(true);
          } else {
            close(true);
          }
        }
        return true;
      default:
        return true;
    }
  }

  private void startDrag(MotionEvent event) {
    dragging = true;
    downX = event.getX();
    startTranslation = mainView().getTranslationX();
    mainView().animate().cancel();
    getParent().requestDisallowInterceptTouchEvent(true);
  }
}
