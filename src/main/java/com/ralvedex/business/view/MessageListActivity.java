/*
 * Lists the messages of one type in a pull-to-refresh list. The type and title come from
 * MessageListIntent. MessagePresenter does each load and reports through onDataLoaded, onError or
 * showNetworkError, and each of those ends the refresh indicator. Tapping a row opens that
 * message's detail URL through a lazily created MessageInfoIntent that carries the info title.
 */
package com.ralvedex.business.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralvedex.business.R;
import com.ralvedex.business.adapter.MessageAdapter;
import com.ralvedex.business.bean.response.MessageBean;
import com.ralvedex.business.customer.pulltorefresh.PullToRefreshBase;
import com.ralvedex.business.customer.pulltorefresh.PullToRefreshListView;
import com.ralvedex.business.intent.MessageInfoIntent;
import com.ralvedex.business.intent.MessageListIntent;
import com.ralvedex.business.presenter.MessagePresenter;
import com.ralvedex.business.util.ToastUtils;
import com.ralvedex.business.view.base.BaseActionBarActivity;
import com.ralvedex.business.view.contract.MessageListView;

import java.util.List;

/**
 *
 * 消息列表Activity
 * 完成功能:消息列表展示
 */
public class MessageListActivity extends BaseActionBarActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener, MessageListView {

    private PullToRefreshListView refreshView;
    private ListView listView;
    private MessageAdapter adapter;

    private MessagePresenter presenter;

    private int newsType;

    private MessageListIntent intent;
    private MessageInfoIntent infoIntent;

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Stops the refresh indicator before showing the error text, so a failed load does not
        // leave it running.
        refreshView.onRefreshComplete();
        ToastUtils.showFormatted(errorMsg);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        presenter.loadMessages(newsType,true);
    }

    @Override
    public void onDataLoaded(List<MessageBean> messages, boolean isPullToRefresh, boolean hasMoreData) {
        // isPullToRefresh is not used here. Refresh and load-more results both go to setItems the
        // same way, and hasMoreData is passed on to the refresh view.
        refreshView.onRefreshComplete();
        refreshView.setHasMoreData(hasMoreData);
        adapter.setItems(messages);
    }

    @Override
    public void onLoadMore(PullToRefreshBase refreshView) {
        presenter.loadMessages(newsType,false);
    }

    @Override
    public void onPullStateChanged(PullToRefreshBase refreshView) {
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_message_list);
    }

    @Override
    protected void initData() {

        refreshView = (PullToRefreshListView) findViewById(R.id.pull_to_refresh);
        refreshView.setOnRefreshListener(this);
        refreshView.setId(View.NO_ID);
        // The inner ListView is the one that receives the adapter and item-click listener in
        // initListener.
        listView = refreshView.getRefreshableView();

        adapter = new MessageAdapter(context);

        intent = new MessageListIntent();
        // newsType is read once from the starting intent, and every load uses it. Pull down passes
        // true as the second argument and pull up passes false.
        newsType = intent.getNewsType(this);

        setTitleText(intent.getTitle(this));

        presenter = new MessagePresenter(this);
        presenter.loadMessages(newsType,true);
    }

    @Override
    protected void initListener() {
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onRetry() {
        presenter.loadMessages(newsType,true);
    }

    /**
     * Besides the base class's handling, stops the refresh indicator after a network failure.
     */
    @Override
    public void showNetworkError() {
        super.showNetworkError();
        refreshView.onRefreshComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses position directly as an index into the adapter's items; the cast needs every item
        // to be a MessageBean.
        MessageBean messageBean = (MessageBean) adapter.getItems().get(position);

        // Created on the first tap with the info title and reused after that; each later tap only
        // replaces the URL before start.
        if (infoIntent == null){
            infoIntent = new MessageInfoIntent();
            infoIntent.setTitle(intent.getInfoTitle(this));
        }
        infoIntent.setInfoUrl(messageBean.getInfourl())
                .start(this);
    }

    /**
     * Reloads from the first page whenever the screen resumes, such as on return from a detail
     * page. The null check skips the reload before initData has created the presenter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter!=null){
            presenter.loadMessages(newsType,true);
        }
    }
}
