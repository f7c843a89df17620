/*
 * Two-option switch between ORDER_SETTLEMENT and YOUHUI_SETTLEMENT. initViews inflates
 * view_settlement_change directly into this LinearLayout and hooks a SettlementCheckListener,
 * built with this view, to its RadioGroup. It also keeps both radio buttons and two views,
 * orderView and youhuiView, where other classes in the package can reach them. select(type) checks
 * a button by id through the group, which sends the change on to that listener.
 */
package com.ralvedex.business.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralvedex.business.R;

public class SettlementSwitchView extends LinearLayout {



    public SettlementSwitchView(Context context) {
        this(context, null);
    }

    public SettlementSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettlementSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private RadioGroup group;
    RadioButton orderRadio;
    RadioButton youhuiRadio;
    View orderView;
    View youhuiView;
    /**
     * Read from resources in initViews, so it is set before any check change can occur.
     */
    int primaryColor;

    /**
     * Created by the field initializer before the constructor body runs, so it is ready when
     * initViews attaches it.
     */
    private RadioGroup.OnCheckedChangeListener checkListener = new SettlementCheckListener(this);

    private void initViews(){
        primaryColor = getResources().getColor(R.color.colorPrimary);
        // Passing this as the root attaches the layout to this view, and inflate then returns this
        // view itself, so the findViewById calls below search its new children.
        View container = inflate(getContext(), R.layout.view_settlement_change, this);

        group = (RadioGroup) container.findViewById(R.id.rg_settlement);
        group.setOnCheckedChangeListener(checkListener);

        orderRadio = (RadioButton) container.findViewById(R.id.rb_order);
        youhuiRadio = (RadioButton) container.findViewById(R.id.rb_youhui);

        orderView = container.findViewById(R.id.v_order_settlement);
        youhuiView = container.findViewById(R.id.v_youhui_settlement);
    }


    public enum SettlementType{
        ORDER_SETTLEMENT,
        YOUHUI_SETTLEMENT
    }

    /**
     * Stays null until setListener is called.
     */
    SettlementListener listener;

    public void setListener(SettlementListener listener) {
        this.listener = listener;
    }

    public interface SettlementListener {
        public void onSettlementSelected(SettlementType type);
        public void onSettlementChanged(SettlementType type);
    }

    /**
     * 选择
     */
    public void select(SettlementType type){
        // RadioGroup.check does nothing when the id is already checked, so re-selecting the
        // current type fires no change. A null type throws.
        switch (type){
            case ORDER_SETTLEMENT:
                group.check(R.id.rb_order);break;
            case YOUHUI_SETTLEMENT:
                group.check(R.id.rb_youhui);break ;
            default:break;
        }
    }
}
