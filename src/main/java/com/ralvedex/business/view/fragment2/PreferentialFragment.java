/*
 * Shows the discount order list with pull-to-refresh and paging, and carries out its row actions.
 * PreferentialOrderPresenter loads the list and reports back through showPreferentialOrders,
 * onError or showNetworkError, while AccountPresenter sends row actions. Three helper listeners in
 * this package share the fragment's package-private fields: the adapter listener stores the
 * pending row and opens a dialog, and the dialog listeners read that row back and submit it.
 * initListener creates the adapter and both presenters, so it has to run before any refresh or row
 * callback.
 */
package com.ralvedex.business.view.fragment2;

import android.view.View;
import android.widget.ListView;

import com.ralvedex.business.R;
import com.ralvedex.business.adapter.PreferentialOrderAdapter;
import com.ralvedex.business.bean.response.PreferentialOrderBean;
import com.ralvedex.business.customer.pulltorefresh.PullToRefreshBase;
import com.ralvedex.business.customer.pulltorefresh.PullToRefreshListView;
import com.ralvedex.business.dialog.PreferentialOrderDialog;
import com.ralvedex.business.dialog.RefuseRefundDialog;
import com.ralvedex.business.presenter.AccountPresenter;
import com.ralvedex.business.presenter.PreferentialOrderPresenter;
import com.ralvedex.business.view.fragment.LazyFragment;
import com.ralvedex.business.view.contract.EmptyView;
import com.ralvedex.business.view.contract.PreferentialView;

import java.util.List;

public class PreferentialFragment extends LazyFragment implements PullToRefreshBase.OnRefreshListener<ListView>, EmptyView, PreferentialView {
    private PullToRefreshListView pullToRefreshList;
    private ListView listView;
    private PreferentialOrderAdapter adapter;
    private PreferentialOrderPresenter orderPresenter;
    /**
     * Shared with the dialog listeners, which send their status changes through it.
     */
    AccountPresenter actionPresenter;

    /**
     * Both dialogs are created on first use by PreferentialAdapterListener and kept for reuse.
     */
    PreferentialOrderDialog couponDialog;
    RefuseRefundDialog rejectDialog;

    /**
     * Id and status to set for the row whose dialog is open. The dialog listeners read them on
     * confirm, so opening another row's dialog overwrites them.
     */
    String pendingOrderId, pendingPreferStatus;

    private PreferentialOrderAdapter.PreferentialActionListener adapterListener = new PreferentialAdapterListener(this);
    PreferentialOrderDialog.PreferentialOrderListener couponListener = new CouponDialogListener(this);
    RefuseRefundDialog.RefundCallback rejectListener = new RejectDialogListener(this);

    @Override
    protected void initData() {
        super.initData();
        setContentView(R.layout.fragment_youhui);
    }

    @Override
    public void onError(int errorCode, String message) {
        // A failed load only stops the refresh indicator; the rows already shown stay in place.
        pullToRefreshList.onRefreshComplete();
    }

    @Override
    public void bindViews(View view) {
        pullToRefreshList = (PullToRefreshListView) view.findViewById(R.id.pull_to_refresh);
        // Clearing the id after the lookup means later findViewById calls for pull_to_refresh no
        // longer find this widget.
        pullToRefreshList.setId(View.NO_ID);

        listView = pullToRefreshList.getRefreshableView();
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // true asks for the list again from the start, while onLoadMore passes false to fetch the
        // next page.
        orderPresenter.setLoadingAndLoad(true);
    }

    @Override
    public void showPreferentialOrders(List<PreferentialOrderBean> orders, boolean hasMore) {
        // The more-data flag is set before the refresh ends, and the adapter then receives the
        // list exactly as the presenter passed it.
        pullToRefreshList.setHasMoreData(hasMore);
        pullToRefreshList.onRefreshComplete();
        adapter.setItems(orders);
    }

    @Override
    public void initListener() {
        pullToRefreshList.setOnRefreshListener(this);
        adapter = new PreferentialOrderAdapter(getContext());
        listView.setAdapter(adapter);

        orderPresenter = new PreferentialOrderPresenter(this);
        adapter.setListener(adapterListener);

        // The first load starts here, once the adapter and its listener are already in place.
        orderPresenter.setLoadingAndLoad(true);
        actionPresenter = new AccountPresenter(this);
    }

    @Override
    public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
        orderPresenter.setLoadingAndLoad(false);
    }

    @Override
    public void initContentView() {
        orderPresenter.loadPreferentialOrders();
    }

    @Override
    public void onPullStateChanged(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void showEmpty() {
        // Reached after a row action succeeds (AccountPresenter); reloads the first page.
        orderPresenter.setLoadingAndLoad(true);
    }

    @Override
    public void showNetworkError() {
        // The base class handling runs first, and only then is the refresh indicator stopped.
        super.showNetworkError();

        pullToRefreshList.onRefreshComplete();
    }

}
