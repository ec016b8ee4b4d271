package app.lockscreen;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动隐藏帮助类
 */
public class SwipeDismissHelper {
    public final View contentView;
    public final View backgroundView;
    public final boolean swipeEnabled;
    
    public SwipeDismissHelper(View contentView) {
        this.contentView = contentView;
        this.backgroundView = contentView;
        this.swipeEnabled = true;
    }
    
    @SuppressLint(value = {"ClickableViewAccessibility"})
    public void enableSwipeToDismiss(java.lang.Runnable onDismiss) {
        // Raw screen coordinates are used so the drag distance stays correct while the view itself
        // is translated.
        backgroundView.setOnTouchListener(new View.OnTouchListener() {
            public float deltaX;
            public float deltaY;
            public float startX = 0.0F;
            public float startY = 0.0F;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                // ACTION_DOWN records the start point; MOVE drags the view and UP decides between
                // dismissing and snapping back.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            this.deltaX = event.getRawX() - startX;
                            this.deltaY = event.getRawY() - startY;
                            // An upward swipe takes priority and consumes the event, so horizontal
                            // movement is not applied at the same time.
                            if (SwipeDismissHelper.isSwipeEnabled(SwipeDismissHelper.this)) {
                                float dy = this.deltaY;
                                // Upward swipe that is mostly vertical
                                if (dy < 0.0F && -dy > this.deltaX) {
                                    View content = SwipeDismissHelper.getContentView(SwipeDismissHelper.this);
                                    content.setTranslationY(this.deltaY);
                                    // Fades as it moves up, as the horizontal drag does.
                                    content.setAlpha(1.0F - Math.abs(this.deltaY) / content.getHeight());
                                    return true;
                                }
                            }
                            float dx = this.deltaX;
                            // Only rightward drags up to the view width move the content, so alpha
                            // stays between 0 and 1.
                            if (dx > 0.0F && dx <= SwipeDismissHelper.getContentView(SwipeDismissHelper.this).getWidth()) {
                                View content = SwipeDismissHelper.getContentView(SwipeDismissHelper.this);
                                content.setTranslationX(this.deltaX);
                                content.setAlpha(1.0F - this.deltaX / content.getWidth());
                            }
                        }
                    } else if (!(this.deltaX > SwipeDismissHelper.getContentView(SwipeDismissHelper.this).getWidth() / 3.0F)
                            && !(-this.deltaY > SwipeDismissHelper.getContentView(SwipeDismissHelper.this).getHeight() / 3.0F)) {
                        // Not swiped far enough: move the view back
                        this.deltaX = 0.0F;
                        SwipeDismissHelper.getContentView(SwipeDismissHelper.this).setTranslationX(this.deltaX);
                        SwipeDismissHelper.getContentView(SwipeDismissHelper.this).setAlpha(1.0F);
                        this.deltaY = 0.0F;
                        SwipeDismissHelper.getContentView(SwipeDismissHelper.this).setTranslationY(this.deltaY);
                    } else {
                        onDismiss.run();
                    }
                } else {
                    startX = event.getRawX();
                    startY = event.getRawY();
                }
                // Always consumes the event so the background receives the whole gesture.
                return true;
            }
        });
    }
    
    public static android.view.View getContentView(app.lockscreen.SwipeDismissHelper helper) {
        return helper.contentView;
    }
    
    public static boolean isSwipeEnabled(app.lockscreen.SwipeDismissHelper helper) {
        return helper.swipeEnabled;
    }
}
