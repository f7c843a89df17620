/*
 * Renders booking rows whose labels and buttons depend on one list-wide orderType, set with
 * setDataAndType. Types 0, 1 and 2 pick the label sets for plain, again and give bookings and show
 * the order-status buttons from updateOrderStatus. Types 3, 4 and 5 use the same three label sets
 * but show the audit buttons from updateAuditStatus. Each bind creates an OrderItemClickListener
 * that registers itself on the row's phone area and both buttons, and forwards clicks to the
 * OrderActionListener passed to the constructor.
 */
package com.ralvedex.business.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvedex.business.R;
import com.ralvedex.business.adapter2.SimpleListAdapter;
import com.ralvedex.business.bean.response.OrderListBean;
import com.ralvedex.business.util.EmptyUtils;
import com.ralvedex.business.util.ResourceUtils;

import java.util.List;

/**
 * 被订列表适配器
 */
public class OrderAdapter extends SimpleListAdapter {
	OrderActionListener listener;
	/**
	 * bindView fills the row only for values 0 to 5; for any other value it sets no text or button
	 * state.
	 */
	private int orderType;

	public OrderAdapter(Context context, OrderActionListener listener) {
		super(context);
		this.listener = listener;
	}

	/**
	 * Nothing holds this object except the three views it registers on, and each bind replaces
	 * those registrations, so a reused row reports its new position.
	 */
	private class OrderItemClickListener implements View.OnClickListener {
		int position;
		View itemView;

		public OrderItemClickListener(int position, View itemView) {
			this.position = position;
			this.itemView = itemView;
			findView(itemView, R.id.rl_phone).setOnClickListener(this);
			findView(itemView, R.id.btn_order_left).setOnClickListener(this);
			findView(itemView, R.id.btn_order_right).setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// The item is looked up by position when the click happens, not when the row was
			// bound.
			OrderListBean orderListBean = (OrderListBean) getItems().get(position);
			switch (v.getId()) {
			case R.id.rl_phone:
				// An empty or missing phone number is ignored rather than forwarded.
				if (!EmptyUtils.isEmpty(orderListBean.getTelephone())) {
					listener.onCallPhone(orderListBean.getTelephone());
				}
				break;
			case R.id.btn_order_left:
				// Left button reports action 1, right button reports action 0.
				listener.onOrderAction(itemView, position, 1);
				break;
			case R.id.btn_order_right:
				listener.onOrderAction(itemView, position, 0);
				break;
			}
		}
	}

	public interface OrderActionListener {
		public void onOrderAction(View view, int position, int action);

		public void onCallPhone(String phone);
	}

	/**
	 * Always hides the left button and shows the status text, then sets the right button from
	 * orderstatus and orderType. For example, orderType 0 with orderstatus 3 shows an enabled
	 * arrive_business button and confirmed_it status, while orderType 2 with orderstatus 3 hides
	 * the button and shows deliveryed. Orderstatus values outside 0 to 3 leave the right button
	 * and the status text unchanged.
	 */
	private void updateOrderStatus(int orderType, OrderListBean item, TextView status, Button left, Button right) {
		left.setVisibility(View.GONE);
		status.setVisibility(View.VISIBLE);
		switch (item.getOrderstatus()) {
		case 0:
			right.setVisibility(View.VISIBLE);
			right.setEnabled(true);
			// Types 1 and 2 both label the button delivery but differ in the status word; every
			// other type gets confirm_it.
			if (orderType == 1) {
				right.setText(ResourceUtils.getString(R.string.delivery));
				// The status text is always order_status formatted with one status-word resource.
				status.setText(ResourceUtils.getFormattedString(R.string.order_status, ResourceUtils.getString(R.string.new_again_order)));
			} else if (orderType == 2){
				right.setText(ResourceUtils.getString(R.string.delivery));
				status.setText(ResourceUtils.getFormattedString(R.string.order_status, ResourceUtils.getString(R.string.new_give_order)));
			} else {
				right.setText(ResourceUtils.getString(R.string.confirm_it));
				status.setText(ResourceUtils.getFormattedString(R.string.order_status, ResourceUtils.getString(R.string.new_order)));
			}
			break;
		// Status 1 shows undo_room on the right button for every orderType.
		case 1:
			right.setVisibility(View.VISIBLE);
			right.setEnabled(true);
			right.setText(ResourceUtils.getString(R.string.undo_room));
			status.setText(ResourceUtils.getFormattedString(R.string.order_status, ResourceUtils.getString(R.string.arrived_business)));
			break;
		case 2:
			// Both branches hide the button; only type 1 also disables it.
			if (orderType == 1) {
				right.setVisibility(View.GONE);
				status.setText(ResourceUtils.getFormattedString(R.string.order_status, ResourceUtils.getString(R.string.deliveryed)));
				right.setEnabled(false);
			} else {
				status.setText(ResourceUtils.getFormattedString(R.string.order_status, ResourceUtils.getString(R.string.undoed_room)));
				right.setVisibility(View.GONE);
			}
			break;
		case 3:
			if (orderType == 2) {
				right.setVisibility(View.GONE);
				status.setText(ResourceUtils.getFormattedString(R.string.order_status, ResourceUtils.getString(R.string.deliveryed)));
			} else {
				right.setVisibility(View.VISIBLE);
				right.setEnabled(true);
				right.setText(ResourceUtils.getString(R.string.arrive_business));
				status.setText(ResourceUtils.getFormattedString(R.string.order_status, ResourceUtils.getString(R.string.confirmed_it)));
			}
			break;
		}
	}

	/**
	 * Status 3 shows refuse on the left (action 1) and agree on the right (action 0); 4 and 5 hide
	 * both. Other values change nothing on the row.
	 */
	private void updateAuditStatus(OrderListBean item, TextView status, Button left, Button right) {
		switch (item.getStatus()) {
		case 3:
			left.setVisibility(View.VISIBLE);
			right.setVisibility(View.VISIBLE);
			left.setEnabled(true);
			right.setEnabled(true);
			left.setText(ResourceUtils.getString(R.string.refuse));
			right.setText(ResourceUtils.getString(R.string.agree));
			status.setText(ResourceUtils.getFormattedString(R.string.order_status, ResourceUtils.getString(R.string.wait_to_dispose)));
			break;
		case 4:
			// Cases 4 and 5 hide both buttons, so no further action can be sent from this row.
			status.setVisibility(View.VISIBLE);
			left.setVisibility(View.GONE);
			right.setVisibility(View.GONE);
			status.setText(ResourceUtils.getFormattedString(R.string.order_status, ResourceUtils.getString(R.string.agreed)));
			break;
		case 5:
			status.setVisibility(View.VISIBLE);
			left.setVisibility(View.GONE);
			right.setVisibility(View.GONE);
			status.setText(ResourceUtils.getFormattedString(R.string.order_status, ResourceUtils.getString(R.string.refused)));
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_order_item;
	}

	/**
	 * Every row view is looked up again on each bind, and the click listener is rebuilt for this
	 * index before the texts are set.
	 */
	@Override
	public void bindView(View view, int index) {
		OrderListBean orderListBean = (OrderListBean) getItems().get(index);
		Button right = (Button) findView(view, R.id.btn_order_right);
		Button left = (Button) findView(view, R.id.btn_order_left);
		TextView roomName = (TextView) findView(view, R.id.tv_room_name);
		TextView placeDate = (TextView) findView(view, R.id.tv_place_date);
		TextView placeUserName = (TextView) findView(view, R.id.tv_place_user_name);
		TextView arriveTime = (TextView) findView(view, R.id.tv_arrive_time);
		TextView phone = (TextView) findView(view, R.id.tv_phone);
		RelativeLayout rlPhone = (RelativeLayout) findView(view, R.id.rl_phone);
		TextView status = (TextView) findView(view, R.id.tv_order_status);
		TextView amount = (TextView) findView(view, R.id.tv_order_amount);
		new OrderItemClickListener(index, view);

		switch (orderType) {
		case 0:
		case 3:
			// The room label joins the type name and the room number with no separator.
			roomName.setText(ResourceUtils.getFormattedString(R.string.order_room_name, orderListBean.getTypename() + orderListBean.getRoomno()));
			placeDate.setText(ResourceUtils.getFormattedString(R.string.order_date, orderListBean.getArrivedate()));
			placeUserName.setText(ResourceUtils.getFormattedString(R.string.order_user, orderListBean.getPrename()));
			arriveTime.setText(ResourceUtils.getFormattedString(R.string.arrive_time, orderListBean.getArrivetime()));
			phone.setText(ResourceUtils.getFormattedString(R.string.order_phone, orderListBean.getTelephone()));
			amount.setText(ResourceUtils.getFormattedString(R.string.order_ammount, orderListBean.getPreprice()));
			// Within each pair of types, the lower one selects the order-status buttons and the
			// higher one selects the audit buttons.
			if (orderType == 0)
				updateOrderStatus(orderType, orderListBean, status, left, right);
			else {
				updateAuditStatus(orderListBean, status, left, right);
			}
			break;
		case 1:
		case 4:
			roomName.setText(ResourceUtils.getFormattedString(R.string.again_order_room_name, orderListBean.getTypename() + orderListBean.getRoomno()));
			placeDate.setText(ResourceUtils.getFormattedString(R.string.again_order_date, orderListBean.getArrivedate()));
			placeUserName.setText(ResourceUtils.getFormattedString(R.string.again_order_user, orderListBean.getPrename()));
			arriveTime.setText(ResourceUtils.getFormattedString(R.string.again_order_time, orderListBean.getArrivetime()));
			phone.setText(ResourceUtils.getFormattedString(R.string.again_order_phone, orderListBean.getTelephone()));
			amount.setText(ResourceUtils.getFormattedString(R.string.again_order_ammount, orderListBean.getPreprice()));
			if (orderType == 1)
				updateOrderStatus(orderType, orderListBean, status, left, right);
			else {
				updateAuditStatus(orderListBean, status, left, right);
			}
			break;
		case 2:
		case 5:
			roomName.setText(ResourceUtils.getFormattedString(R.string.give_order_room_name, orderListBean.getTypename() + orderListBean.getRoomno()));
			placeDate.setText(ResourceUtils.getFormattedString(R.string.give_order_date, orderListBean.getArrivedate()));
			// Give bookings show getName where the other groups show getPrename.
			placeUserName.setText(ResourceUtils.getFormattedString(R.string.give_order_user, orderListBean.getName()));
			arriveTime.setText(ResourceUtils.getFormattedString(R.string.give_order_time, orderListBean.getArrivetime()));
			phone.setText(ResourceUtils.getFormattedString(R.string.give_order_phone, orderListBean.getTelephone()));
			amount.setText(ResourceUtils.getFormattedString(R.string.give_order_ammount, orderListBean.getPreprice()));
			if (orderType == 2)
				updateOrderStatus(orderType, orderListBean, status, left, right);
			else {
				updateAuditStatus(orderListBean, status, left, right);
			}
			break;
		}
	}

	/**
	 * Items are replaced before orderType is stored, and the type then applies to every row bound
	 * afterwards.
	 */
	public void setDataAndType(List datas, int orderType) {
		super.setItems(datas);
		this.orderType = orderType;
	}
}
