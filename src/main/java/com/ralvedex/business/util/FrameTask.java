package com.ralvedex.business.util;

class FrameTask implements Runnable {
    final FrameAnimator animator;
    final int frameIndex;

    FrameTask(FrameAnimator frameAnimator, int frameIndex) {
        this.animator = frameAnimator;
        this.frameIndex = frameIndex;
    }

    @Override
    public void run() {
        // stop() removes the pending task; one already running does nothing once running is false.
        if (this.animator.isRunning()) {
            this.animator.imageView.setBackgroundResource(this.animator.frames[this.frameIndex]);
            // After the last frame it wraps to index 0, so the loop runs until stop().
            if (this.frameIndex == this.animator.lastIndex)
                this.animator.scheduleNext(0);
            else
                this.animator.scheduleNext(frameIndex + 1);
        }
    }
}
