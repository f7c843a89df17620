/*
 * Turns a RadioGroup's checked change into an OrderType for OrderTypeSelectView's listener. It
 * first has the view restyle the newly checked button, then matches that button by identity
 * against the view's four radio fields.
 */
package com.ralvedex.business.customer;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Marks the checked radio and reports its order type.
 */
class OrderTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    final OrderTypeSelectView view;

    OrderTypeCheckListener(OrderTypeSelectView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is resolved to the button itself so it can be compared with the view's
        // radio fields.
        RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
        view.updateSelection(radioButton);
        // A button that matches none of the four is still restyled but reports nothing.
        if (radioButton == view.orderRadio) {
            view.listener.onOrderTypeSelected(OrderTypeSelectView.OrderType.ORDER);
        } else if (radioButton == view.againRadio) {
            view.listener.onOrderTypeSelected(OrderTypeSelectView.OrderType.AGAIN);
        } else if (radioButton == view.giveRadio) {
            view.listener.onOrderTypeSelected(OrderTypeSelectView.OrderType.GIVE);
        } else if (radioButton == view.backRadio) {
            view.listener.onOrderTypeSelected(OrderTypeSelectView.OrderType.BACK);
        }
    }
}
