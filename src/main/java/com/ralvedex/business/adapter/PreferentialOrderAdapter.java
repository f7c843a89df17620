/*
 * Renders preferential orders with status labels and amounts in fixed Chinese text, and chooses
 * the row's buttons from preferstatus. Status 2 shows one right confirm button. Status 3 shows
 * reject on the left and agree on the right. Every other value, including unknown ones, hides both
 * buttons. Button clicks are wired through a per-row PreferentialButtonBinder that holds the row's
 * bean and the adapter, while setListener stores a PreferentialActionListener on the adapter.
 */
package com.ralvedex.business.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralvedex.business.R;
import com.ralvedex.business.adapter2.SimpleListAdapter;
import com.ralvedex.business.bean.response.PreferentialOrderBean;

public class PreferentialOrderAdapter extends SimpleListAdapter {

	public PreferentialOrderAdapter(Context context) {
		super(context);
	}
	
	public interface PreferentialActionListener {
		public void onConfirmOrder(String orderId, String preferStatus);
		public void onAgreeRefund(String orderId, String preferStatus);
		public void onRejectRefund(String orderId, String preferStatus);
	}
	
	/**
	 * Null until setListener is called, since the constructor does not set it.
	 */
	PreferentialActionListener listener;
	
	public void setListener(PreferentialActionListener listener) {
		this.listener = listener;
	}


	@Override
	public int getLayoutId() {
		return R.layout.item_preferential_order;
	}

	@Override
	public void bindView(View view, int position) {
		TextView tvOrderState = (TextView) view.findViewById(R.id.tv_order_state);
		TextView tvOrderId = (TextView) view.findViewById(R.id.tv_order_id);
		TextView tvConsumption = (TextView) view.findViewById(R.id.tv_consumption);
		TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
		TextView tvNoPreferential = (TextView) view.findViewById(R.id.tv_no_preferential);
		TextView tvDiscount = (TextView) view.findViewById(R.id.tv_discount);
		TextView tvPayAmount = (TextView) view.findViewById(R.id.tv_pay_amount);
		Button btnLeft = (Button) view.findViewById(R.id.btn_left);
		Button btnRight = (Button) view.findViewById(R.id.btn_right);
		PreferentialOrderBean bean = (PreferentialOrderBean) getItems().get(position);
		
		// A new binder is made on each bind, so it holds the bean that was at this index when the
		// row was drawn.
		PreferentialButtonBinder binder = new PreferentialButtonBinder(bean);
		
		//设置状态
		switch(bean.getPreferstatus()) {
		case 1: //待付款
			tvOrderState.setText("订单状态:待付款");
			btnLeft.setVisibility(View.GONE);
			btnRight.setVisibility(View.GONE);
			break;
		
		case 2: //已付款
			tvOrderState.setText("订单状态:已付款");
			btnLeft.setVisibility(View.GONE);
			btnRight.setVisibility(View.VISIBLE);
			btnRight.setText("确认");
			// Only the right button gets a listener here; the hidden left button keeps whatever
			// listener it already had.
			binder.bindConfirmClick(btnRight);
			break;
		case 3: //申请退款
			tvOrderState.setText("订单状态:申请退款");
			btnLeft.setVisibility(View.VISIBLE);
			btnRight.setVisibility(View.VISIBLE);
			btnLeft.setText("拒绝");
			btnRight.setText("同意");
			
			binder.bindRejectClick(btnLeft);
			binder.bindAgreeClick(btnRight);
			
			break;
		case 4: //同意退款
			tvOrderState.setText("订单状态:同意退款");
			btnLeft.setVisibility(View.GONE);
			btnRight.setVisibility(View.GONE);
			break;
		case 5: //拒绝退款
			tvOrderState.setText("订单状态:拒绝退款");
			btnLeft.setVisibility(View.GONE);
			btnRight.setVisibility(View.GONE);
			break;
		case 6: //已取消
			tvOrderState.setText("订单状态:已取消");
			btnLeft.setVisibility(View.GONE);
			btnRight.setVisibility(View.GONE);
			break;
		case 7: //已完成
			tvOrderState.setText("订单状态:已完成");
			btnLeft.setVisibility(View.GONE);
			btnRight.setVisibility(View.GONE);
			break;
		// Values outside 1 to 7 show an unknown-state label with both buttons hidden.
		default:
			tvOrderState.setText("订单状态:未知");
			btnLeft.setVisibility(View.GONE);
			btnRight.setVisibility(View.GONE);
			break;
		}
		
		// Amount fields are appended exactly as the bean returns them, with no number formatting.
		tvOrderId.setText("编号:" + bean.getOnline_orderno());
		tvConsumption.setText("消费金额:" + bean.getConsumerprice() + "元");
		tvTime.setText("时间:" + bean.getCreatedate());
		tvNoPreferential.setText("非优惠金额:" + bean.getNotpreferential() + "元");
		tvDiscount.setText("折扣:" + bean.getDiscount());
		tvPayAmount.setText("支付金额:" + bean.getPayprice());
	}
	
	/**
	 * Holds the row's bean and a reference to the enclosing adapter for the status listeners it
	 * creates.
	 */
	class PreferentialButtonBinder {
		final PreferentialOrderAdapter adapter = PreferentialOrderAdapter.this;
		PreferentialOrderBean bean;
		public PreferentialButtonBinder(PreferentialOrderBean bean) {
			this.bean = bean;
		}
		/**
		 * Confirm, agree and reject map to OrderStatus7Listener, OrderStatus4Listener and
		 * OrderStatus5Listener respectively.
		 */
		public void bindConfirmClick(Button button) {
			button.setOnClickListener(new OrderStatus7Listener(this));
		}
		
		public void bindAgreeClick(Button button) {
			button.setOnClickListener(new OrderStatus4Listener(this));
		}
		
		public void bindRejectClick(Button button) {
			button.setOnClickListener(new OrderStatus5Listener(this));
		}
	}

}
