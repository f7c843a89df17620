/*
 * Fills each message row in layout_message_item with the title and date of a MessageBean.
 */
package com.ralvedex.business.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralvedex.business.R;
import com.ralvedex.business.adapter2.SimpleListAdapter;
import com.ralvedex.business.bean.response.MessageBean;

/**
 * 消息列表适配器
 */
public class MessageAdapter extends SimpleListAdapter {
	public MessageAdapter(Context context) {
		super(context);
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.layout_message_item;
	}

	@Override
	public void bindView(View view, int index) {
		TextView tvTitle = (TextView) findView(view, R.id.tv_title);
		TextView tvDate = (TextView) findView(view, R.id.tv_date);
		// The item is cast to MessageBean, so the adapter's list must hold only MessageBean
		// objects; any other type throws ClassCastException.
		MessageBean messageBean = (MessageBean) getItems().get(index);
		
		tvTitle.setText(messageBean.getNewstitle());
		tvDate.setText(messageBean.getNewsdate());
	}

	
}
