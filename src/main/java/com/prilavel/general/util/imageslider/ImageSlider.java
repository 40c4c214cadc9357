/*
 * Shows a list of images as swipeable pages with a dot indicator, and moves through them on a
 * timer. The first setData call builds a ViewPager and a CircleIndicator inside this frame. Later
 * calls bind the pager to a fresh ImageSliderAdapter. Auto-advance runs a java.util.Timer whose
 * task posts each move onto a Handler, and the moves bounce between the first and last page.
 * Touches reported by the adapter, lifecycle callbacks and the public setters stop or restart that
 * timer, while currentPage and reverse hold the state that the moves, touch handling and
 * nextItem/previousItem share.
 */
package com.prilavel.general.util.imageslider;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.badesaba.play.R;

import media.FixedDurationScroller;
import media.ImageRequest;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

public class ImageSlider extends FrameLayout implements ImageSliderAdapter.SliderListener, DefaultLifecycleObserver {
    private ViewPager mPager;
    private Integer placeHolder;
    private TimerTask timerTask;
    /**
     * A cancelled Timer cannot be scheduled again, so startTimerTask creates a new Timer and a new
     * task each time.
     */
    private Timer swipeTimer;
    private List<ImageRequest> dataList;
    /**
     * Index of the selected page; onPageSelected keeps it in step with the pager, and initPager
     * resets it to 0.
     */
    private int currentPage = 0;
    /**
     * reverse picks the direction of the next automatic move; canChangeAutomatically decides
     * whether startTimerTask schedules anything at all.
     */
    private boolean reverse = false, canChangeAutomatically = true;
    /**
     * Remembered so that a visibility chosen before the indicator exists is applied when initPager
     * runs.
     */
    private boolean showIndicator = true;
    /**
     * Written on the main thread by onStop and read on the Timer's background thread, hence
     * volatile; startTimerTask clears it again.
     */
    private volatile boolean cancelTimer = false;
    private SliderClickListener mListener;
    private CircleIndicator indicator;

    private ChangePositionListener changePositionListener;

    public ImageSlider(Context context) {
        super(context);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface SliderClickListener {
        void onSliderClicked(int position);
    }

    public void setChangePositionListener(ChangePositionListener changePositionListener) {
        this.changePositionListener = changePositionListener;
    }

    private void initPager(final CircleIndicator indicator) {
        // Each call installs a new adapter over dataList. placeHolder is read only here, so
        // setImagePlaceHolder must come before setData to affect the pages. reverse is not reset.
        currentPage = 0;
        mPager.setAdapter(new ImageSliderAdapter(dataList, this, placeHolder));
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with user swipes and with programmatic moves alike, so
                // auto-advance and nextItem continue from the visible page.
                currentPage = position;
                if (changePositionListener != null) {
                    changePositionListener.onSliderPositionChanged(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Bound after the adapter is set, so the dots follow the new items.
        indicator.setViewPager(mPager);
        startTimerTask();
        showIndicator(showIndicator);
    }

    private void initVariable() {
        // The pager is added first and fills the frame; the indicator added after it draws on top,
        // pinned bottom-center with a bottom margin.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mPager = new ViewPager(getContext());
        mPager.setLayoutParams(layoutParams);
        addView(mPager);
        // Page changes animate linearly over 300 ms.
        setCustomScrollerToViewPager(new LinearInterpolator(), 300);

        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        int padding = (int) getContext().getResources().getDimension(R.dimen.public_margin_4);
        layoutParams2.setMargins(0, 0, 0, padding);
        indicator = new CircleIndicator(getContext());
        indicator.setLayoutParams(layoutParams2);
        addView(indicator);

        initPager(indicator);
    }

    private void leftToRightMotion() {
        // Post-increment: the pager is asked for the page held before the increment. Once the
        // counter reaches the list size, later ticks run backwards.
        mPager.setCurrentItem(currentPage++, true);
        if (currentPage >= dataList.size()) {
            reverse = true;
        }
    }

    private void rightToLeftMotion() {
        // Mirrors leftToRightMotion: the value before the decrement is requested, and the
        // direction flips forward again when the counter reaches 0 or less.
        mPager.setCurrentItem(currentPage--, true);
        if (currentPage <= 0) {
            reverse = false;
        }
    }

    // Replaces the pager's private scroller so page changes use the given interpolator and duration
    private void setCustomScrollerToViewPager(Interpolator interpolator, int duration) {
        try {
            // If the field is missing or inaccessible, the error is only printed and the pager
            // keeps its default scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedDurationScroller scroller = new FixedDurationScroller(getContext(), interpolator, duration);
            mScroller.set(mPager, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void startTimerTask() {
        // Stops any earlier timer first, so at most one timer posts moves at a time.
        cancelSwipeTimer();
        cancelTimer = false;
        if (canChangeAutomatically) {
            // A Handler built with no Looper binds to the calling thread, so the moves run there
            // and not on the Timer's background thread.
            final Handler handler = new Handler();
            final Runnable motionTask = new Runnable() {
                public void run() {

                    if (reverse) {
                        rightToLeftMotion();
                    } else {
                        leftToRightMotion();
                    }
                }
            };
            swipeTimer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // After onStop sets the flag, the next tick cancels this task and drops any
                    // move still queued on the handler instead of posting another.
                    if (cancelTimer) {
                        this.cancel();
                        handler.removeCallbacks(motionTask);
                    } else {
                        handler.post(motionTask);
                    }
                }
            };
            // First move after 5000 ms, then one every 3000 ms.
            swipeTimer.schedule(timerTask, 5000L, 3000L);
        }
    }

    /**
     * Timer.cancel drops the scheduled task but leaves timerTask and cancelTimer as they are.
     */
    public void cancelSwipeTimer() {
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        // Restarts only when there are items; the restart also clears the cancelTimer flag set in
        // onStop.
        if (dataList != null && dataList.size() > 0)
            startTimerTask();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        // The timer is not cancelled here; its next tick sees the flag and stops itself.
        cancelTimer = true;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    /**
     * Needs setData first, since dataList is read. With 3 items and currentPage 1 it asks for page
     * 2. The return compares currentPage, as it stands after the request, with the last index. An
     * empty list moves nothing and returns false.
     */
    public boolean nextItem() {
        if (currentPage < dataList.size() - 1) {
            mPager.setCurrentItem(currentPage + 1);
        }
        return currentPage == dataList.size() - 1;
    }

    /**
     * Counterpart of nextItem: moves back one page unless already on page 0, and returns whether
     * currentPage is 0 after the request.
     */
    public boolean previousItem() {
        if (currentPage > 0) {
            mPager.setCurrentItem(currentPage - 1);
        }
        return currentPage == 0;
    }

    @Override
    public void onSliderClicked(int position) {
        if (mListener != null) {
            mListener.onSliderClicked(position);
        }
    }

    @Override
    public void onSliderTouched(MotionEvent motionEvent) {
        // A press or drag stops auto-advance. Release or cancel starts a fresh timer, so the next
        // automatic move comes 5 s later.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                cancelSwipeTimer();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelSwipeTimer();
                startTimerTask();
                break;
        }
    }

    /**
     * Unlike cancelSwipeTimer, this also clears cancelled tasks from the Timer queue and cancels
     * the current task itself.
     */
    public void purgeSwipeTimer() {
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer.purge();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    /**
     * The flag is stored before startTimerTask reads it. After false, the later restarts from
     * touch release or onResume schedule nothing until it is true again.
     */
    public void setAutoChangeImage(boolean changeAutomatically) {
        canChangeAutomatically = changeAutomatically;
        if (changeAutomatically) {
            startTimerTask();
        } else {
            cancelSwipeTimer();
        }
    }

    public ImageSlider setListener(SliderClickListener listener) {
        mListener = listener;
        return this;
    }

    public void setData(List<ImageRequest> data) {
        // Builds the pager and indicator on the first call, or rebinds them to these items later,
        // and starts auto-advance.
        dataList = data;
        if (mPager == null) {
            initVariable();
        } else {
            initPager(indicator);
        }
    }

    public void showIndicator(boolean show) {
        showIndicator = show;
        if (indicator != null) {
            if (show)
                indicator.setVisibility(VISIBLE);
            else
                indicator.setVisibility(GONE);
        }
    }

    public void setImagePlaceHolder(Integer placeHolder) {
        this.placeHolder = placeHolder;
    }

    public void stopSlider() {
        cancelSwipeTimer();
    }

    public interface ChangePositionListener {
        void onSliderPositionChanged(int position);
    }
}
