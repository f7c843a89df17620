/*
 * Renders settlement rows in one of two modes chosen by setSettleType, which must be called before
 * any row binds because bindView switches on it. Order settlements read settlementstate 1 to 4 and
 * wire the action button to SettleButtonListener, which reports onSettleClick. Preferential
 * settlements read setstate 1 to 5 and wire the button through a SettleActionBinder to apply,
 * reapply or cancel-named listeners, which report onSettleStatusChange with a target status. Both
 * modes share layout_settle_item and its btn_order_right button.
 */
package com.ralvedex.business.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralvedex.business.R;
import com.ralvedex.business.adapter2.SimpleListAdapter;
import com.ralvedex.business.bean.response.SettleBean;
import com.ralvedex.business.util.ResourceUtils;

/**
 * 结算列表适配器
 */
public class SettleAdapter extends SimpleListAdapter {
	/**
	 * Null until setSettleType is called; switching on a null enum in bindView throws
	 * NullPointerException.
	 */
	private SettleType settleType;
	SettleActionListener listener;

	public SettleAdapter(Context context,SettleActionListener listener) {
		super(context);
		this.listener = listener;
	}

	/**
	 * Registers itself on the row's btn_order_right in its constructor, so creating one is enough
	 * to wire the click.
	 */
	public class SettleButtonListener implements View.OnClickListener {
		int position;
		View view;

		public SettleButtonListener(View view, int position) {
			this.position = position;
			this.view = view;
			findView(view, R.id.btn_order_right).setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Skips the callback when no listener was given to the constructor.
			if (listener != null) {
				listener.onSettleClick(view, position);
			}
		}
	}

	public interface SettleActionListener {
		public void onSettleClick(View view, int position);
		
		/**
		 * 结算状态改变
		 * @param newStatus 新状态
		 */
		public void onSettleStatusChange(View view, int position, String settlementId, int newStatus);
	}

	/**
	 * Maps settlementstate 1 to 4 to label resources; any other value gives an empty string.
	 */
	private String getSettlementStateText(int settlementstate) {
		String string = "";
		switch (settlementstate) {
		case 1:
			string = ResourceUtils.getString(R.string.no_settle);
			break;
		case 2:
			string = ResourceUtils.getString(R.string.settleing);
			break;
		case 3:
			string = ResourceUtils.getString(R.string.wait_to_confirm);
			break;
		case 4:
			string = ResourceUtils.getString(R.string.confirmed_settle);
			break;
		}
		return string;
	}
	
	/**
	 * State 3 offers confirm_settle, and state 1 offers application_settle only when settleEnable
	 * is set. Both use onSettleClick, which receives only the view and position, so the two cases
	 * are told apart by the item at that position. States 2 and 4 hide the button, and other
	 * values leave its visibility as it was.
	 */
	private void bindOrderSettleButton(Button button, SettleBean settleBean, View view, int position) {
		switch (settleBean.getSettlementstate()) {
		case 3:
			button.setVisibility(View.VISIBLE);
			new SettleButtonListener(view, position);
			button.setText(ResourceUtils.getString(R.string.confirm_settle));
			break;
		case 2:
			button.setVisibility(View.GONE);
			break;
		case 1:
			if (settleBean.isSettleEnable()) {
				button.setVisibility(View.VISIBLE);
				new SettleButtonListener(view, position);
				button.setText(ResourceUtils.getString(R.string.application_settle));
			} else {
				button.setVisibility(View.GONE);

			}
			break;
		case 4:
			button.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * Picks the button from setstate. For example, setstate 3 with settleEnable true shows
	 * application_settle and a click reports status 2, while setstate 4 shows confirm_settle and a
	 * click reports 5. States 2 and 5, any unknown value, and states 1 or 3 without settleEnable
	 * hide the button.
	 */
	private void bindYouhuiSettleButton(Button button, SettleBean settleBean, View view, int position) {
		switch (settleBean.getSetstate()) {
		case 5:
			button.setVisibility(View.GONE);
			break;
		case 4:
			button.setVisibility(View.VISIBLE);
			new SettleActionBinder(view, position, settleBean).bindCancelClick(button);
			button.setText(ResourceUtils.getString(R.string.confirm_settle));
			break;
		case 3:
			if (settleBean.isSettleEnable()) {
				button.setVisibility(View.VISIBLE);
				new SettleActionBinder(view, position, settleBean).bindReapplyClick(button);
				button.setText(ResourceUtils.getString(R.string.application_settle));
			} else {
				button.setVisibility(View.GONE);
			}
			break;
		case 2:
			button.setVisibility(View.GONE);
			break;
		case 1:
			if (settleBean.isSettleEnable()) {
				button.setVisibility(View.VISIBLE);
				new SettleActionBinder(view, position, settleBean).bindApplyClick(button);
				button.setText(ResourceUtils.getString(R.string.application_settle));
			} else {
				button.setVisibility(View.GONE);

			}
			break;
		default:
			button.setVisibility(View.GONE);
			break;
		}
	}
	
	/**
	 * Captures the row view, index and bean at bind time so the click listeners in this package
	 * can pass them to the adapter's listener.
	 */
	public class SettleActionBinder {
		// 外部适配器，供点击监听访问listener
		final SettleAdapter adapter = SettleAdapter.this;
		View view;
		int position;
		SettleBean bean;
		public SettleActionBinder(View view, int position, SettleBean bean) {
			this.view = view;
			this.position = position;
			this.bean = bean;
		}
		
		public void bindApplyClick(Button button) {
			button.setOnClickListener(new ApplySettleClickListener(this));
		}
		
		public void bindReapplyClick(Button button) {
			button.setOnClickListener(new ReapplySettleClickListener(this));
		}
		
		public void bindCancelClick(Button button) {
			button.setOnClickListener(new CancelSettleClickListener(this));
		}
	}
	
	/**
	 * Fixed Chinese labels for setstate 1 to 5; any other value gives an empty string.
	 */
	private String getSetStateText(int setstate) {
		String string = "";
		switch (setstate) {
		case 1:
			string = "未结算";
			break;
		case 2:
			string = "已申请";
			break;
		case 3:
			string = "驳回";
			break;
		case 4:
			string = "已结算";
			break;
		case 5:
			string = "完成";
			break;
		default:
			string = "";
			break;
		}
		return string;
	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_settle_item;
	}

	@Override
	public void bindView(View view, int index) {
		Button button = (Button) findView(view, R.id.btn_order_right);
		TextView tvAmmount = (TextView) findView(view, R.id.tv_settlement_ammount);
		TextView tvDate = (TextView) findView(view, R.id.tv_date);
		TextView tvStatus = (TextView) findView(view, R.id.tv_settlement_status);
		TextView tvSettlementDate = (TextView) findView(view, R.id.tv_auto_settlement_date);
		TextView tvOrderNum = (TextView) findView(view, R.id.tv_order_num);
		SettleBean settleBean = (SettleBean) getItems().get(index);

		// Amount and auto date come from different bean fields in each mode: getAmount and
		// getAutosettlementdate for orders, getSettotalprice and getAutosetdate for preferential
		// settlements.
		switch (settleType) {
		case ORDER_SETTLEMENT:
			bindOrderSettleButton(button, settleBean, view, index);
			tvAmmount.setText(ResourceUtils.getFormattedString(R.string.settlement_ammount, settleBean.getAmount()));
			tvStatus.setText(ResourceUtils.getFormattedString(R.string.settlement_status, getSettlementStateText(settleBean.getSettlementstate())));
			tvDate.setText(ResourceUtils.getFormattedString(R.string.settlement_date, settleBean.getOrderdate()));
			tvSettlementDate.setText(ResourceUtils.getFormattedString(R.string.auto_settlement_date, settleBean.getAutosettlementdate()));
			tvOrderNum.setText(ResourceUtils.getFormattedString(R.string.order_num, settleBean.getOrdernum()));
			break;
		case YOUHUI_SETTLEMENT:
			bindYouhuiSettleButton(button, settleBean, view, index);
			tvAmmount.setText(ResourceUtils.getFormattedString(R.string.settlement_ammount, settleBean.getSettotalprice()));
			tvStatus.setText(ResourceUtils.getFormattedString(R.string.settlement_status, getSetStateText(settleBean.getSetstate())));
			tvDate.setText(ResourceUtils.getFormattedString(R.string.settlement_date, settleBean.getOrderdate()));
			tvSettlementDate.setText(ResourceUtils.getFormattedString(R.string.auto_settlement_date, settleBean.getAutosetdate()));
			tvOrderNum.setText(ResourceUtils.getFormattedString(R.string.order_num, settleBean.getOrdernum()));
			break;
		}
		
		
		
	}

	/**
	 * Affects only rows bound after the call.
	 */
	public void setSettleType(SettleType settleType) {
		this.settleType = settleType;
	}

	public SettleType getSettleType() {
		return settleType;
	}
	
	public enum SettleType {
		ORDER_SETTLEMENT, //订单结算
		YOUHUI_SETTLEMENT //优惠结算
	}
}
