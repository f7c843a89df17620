package com.ralvedex.business.util;

import android.widget.ImageView;

/**
 * 图片帧循环动画工具，字段说明：
 * running:描述动画是否开始或是停止了
 * frameSelected：数字代表的是动画的类型
 * frames：就是图片的id的集合，在构造函数中被初始化上去
 * lastIndex：描述最后一个图片frames 的index下标
 * lastDuration：目前看来没看见初始化
 * defaultDuration:每帧之间的默认间隔
 */

public class FrameAnimator {

    /**
     * 只有一个为true，getSelectedIndex返回其下标
     */
    private boolean[] frameSelected = {false, false, false};
    /**
     * The same instance is posted and removed, so stop() can cancel it by reference. Each FrameTask
     * posts a new one, kept in pendingFrameTask so stop() can cancel that too.
     */
    private Runnable nextFrameTask = new FirstFrameTask(this);
    private Runnable pendingFrameTask;
    ImageView imageView;
    int[] frames;
    int lastIndex;
    private long lastDuration;
    boolean running;
    private int defaultDuration;
    private int[] durations;

    public FrameAnimator(ImageView imageView, int[] frames, int defaultDuration) {
        this.imageView = imageView;
        this.frames = frames;
        this.defaultDuration = defaultDuration;
        // With a single frame this is 0.
        lastIndex = frames.length - 1;
        /**把imageView的背景设置成为第一帧*/
        this.imageView.setBackgroundResource(this.frames[0]);
        // Selects type 2, so start() goes through scheduleNext(1), or scheduleNext(0) for one frame.
        selectFrame(2);
    }

    final void scheduleFrame(int index) {
        running = true;
        imageView.postDelayed(nextFrameTask, durations[index]);
    }

    final void scheduleNext(int index) {
        running = true;
        // Delay is lastDuration on the last frame if it is above zero, else defaultDuration. E.g.
        // lastIndex 3, index 3, lastDuration 0 gives defaultDuration.
        pendingFrameTask = new FrameTask(this, index);
        imageView.postDelayed(pendingFrameTask, index == lastIndex && lastDuration > 0 ? lastDuration : defaultDuration);
    }

    private void selectFrame(int index) {
        for (int i = 0; i < frameSelected.length; ++i)
            if (i == index)
                frameSelected[i] = true;
            else
                frameSelected[i] = false;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Restarting while running first stops, which resets the background to frame 0.
     */
    public void start() {
        if (running)
            stop();
        switch (getSelectedIndex()) {
            case 1:
                scheduleFrame(1);
                break;
            case 2:
                scheduleNext(Math.min(1, lastIndex));
                break;
            case 3:
                scheduleNext(Math.min(1, lastIndex));
                break;
        }
    }

    public void stop() {
        running = false;
        imageView.removeCallbacks(nextFrameTask);
        imageView.removeCallbacks(pendingFrameTask);
        imageView.setBackgroundResource(frames[0]);
    }

    public int getSelectedIndex() {
        for (int i = 0; i < frameSelected.length; ++i)
            if (frameSelected[i])
                return i;
        // -1 when no type is selected; start() then schedules nothing.
        return -1;
    }
}
