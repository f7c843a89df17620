/*
 * Plays a fixed 75-frame "drop" image sequence on one ImageView through a FrameAnimator. The
 * constructor builds the frame resource list and hands it, with the target view and the value 40,
 * to the animator. After that, starting, stopping and querying are passed straight through, so
 * callers control the animation only through this object.
 */
package com.ralvedex.business.common;

import android.widget.ImageView;

import com.ralvedex.business.R;
import com.ralvedex.business.util.FrameAnimator;

public class DropAnimationController {

    /**
     * Created once in the constructor and never replaced, so all three methods act on the same
     * animator and the same target view.
     */
    private final FrameAnimator animator;

    public DropAnimationController(ImageView animTarget) {
        // Array order is play order, from drop01 through drop75. Adding, removing or reordering
        // entries changes the sequence and its length.
        final int[] frames = {R.mipmap.drop01, R.mipmap.drop02, R.mipmap.drop03
                , R.mipmap.drop04, R.mipmap.drop05, R.mipmap.drop06
                , R.mipmap.drop07, R.mipmap.drop08, R.mipmap.drop09
                , R.mipmap.drop10, R.mipmap.drop11, R.mipmap.drop12
                , R.mipmap.drop13, R.mipmap.drop14, R.mipmap.drop15
                , R.mipmap.drop16, R.mipmap.drop17, R.mipmap.drop18
                , R.mipmap.drop19, R.mipmap.drop20, R.mipmap.drop21
                , R.mipmap.drop22, R.mipmap.drop23, R.mipmap.drop24
                , R.mipmap.drop25, R.mipmap.drop26, R.mipmap.drop27
                , R.mipmap.drop28, R.mipmap.drop29, R.mipmap.drop30
                , R.mipmap.drop31, R.mipmap.drop32, R.mipmap.drop33
                , R.mipmap.drop34, R.mipmap.drop35, R.mipmap.drop36
                , R.mipmap.drop37, R.mipmap.drop38, R.mipmap.drop39
                , R.mipmap.drop40, R.mipmap.drop41, R.mipmap.drop42
                , R.mipmap.drop43, R.mipmap.drop44, R.mipmap.drop45
                , R.mipmap.drop46, R.mipmap.drop47, R.mipmap.drop48
                , R.mipmap.drop49, R.mipmap.drop50, R.mipmap.drop51
                , R.mipmap.drop52, R.mipmap.drop53, R.mipmap.drop54
                , R.mipmap.drop55, R.mipmap.drop56, R.mipmap.drop57
                , R.mipmap.drop58, R.mipmap.drop59, R.mipmap.drop60
                , R.mipmap.drop61, R.mipmap.drop62, R.mipmap.drop63
                ,  R.mipmap.drop64, R.mipmap.drop65, R.mipmap.drop66
                ,  R.mipmap.drop67, R.mipmap.drop68, R.mipmap.drop69
                ,  R.mipmap.drop70,  R.mipmap.drop71, R.mipmap.drop72
                ,  R.mipmap.drop73, R.mipmap.drop74, R.mipmap.drop75
        };
        // The view and the frame array are handed over as they are. This class keeps no other
        // reference to either of them.
        this.animator = new FrameAnimator(animTarget, frames, 40);
    }

    public void startAnimation(){
        this.animator.start();
    }

    public void stopAnimation(){
        this.animator.stop();
    }

    /**
     * Reports the animator's own state, so callers can check it before calling startAnimation
     * again.
     */
    public boolean isRunning(){
        return this.animator.isRunning();
    }
}
