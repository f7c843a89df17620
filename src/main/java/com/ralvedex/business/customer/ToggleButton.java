package com.ralvedex.business.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.ralvedex.business.R;

/**
 * On/off switch, its track colorPrimary when on and grey when off. A user's tap or drag flips it and
 * reports the new state; setToggle shows a state without reporting it.
 */
public class ToggleButton extends Switch implements CompoundButton.OnCheckedChangeListener {

    public interface OnToggleChangeListener {
        void onToggleChanged(View view, boolean on);
    }

    private OnToggleChangeListener listener;
    private boolean silent;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTrackResource(R.drawable.toggle_track);
        setThumbResource(R.drawable.toggle_thumb);
        setOnCheckedChangeListener(this);
    }

    public void setOnToggleChangeListener(OnToggleChangeListener listener) {
        this.listener = listener;
    }

    public void setToggle(boolean on) {
        silent = true;
        setChecked(on);
        silent = false;
    }

    public boolean isToggleOn() {
        return isChecked();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!silent && listener != null) listener.onToggleChanged(this, isChecked);
    }
}
