/*
 * Runnable that sets frame 0 as the animator's ImageView background, then asks scheduleFrame to
 * post again, with index 0 for a one-frame list and 1 otherwise.
 */
package com.ralvedex.business.util;

class FirstFrameTask implements Runnable {
    final FrameAnimator animator;

    FirstFrameTask(FrameAnimator frameAnimator) {
        this.animator = frameAnimator;
    }

    @Override
    public void run() {
        this.animator.imageView.setBackgroundResource(this.animator.frames[0]);
        if (this.animator.lastIndex == 0)
            this.animator.scheduleFrame(0);
        else
            this.animator.scheduleFrame(1);
    }
}
