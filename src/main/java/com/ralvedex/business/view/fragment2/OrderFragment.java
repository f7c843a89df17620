/*
 * Orders tab showing six order lists through one pull-to-refresh ListView and one OrderAdapter.
 * The type selector picks 0 order, 1 again, 2 give, or the back group, whose three check boxes
 * pick 3, 4 and 5. The chosen number lives in orderType and decides which cached list the adapter
 * shows and which type OrderListPresenter loads. Each type has its own cached list and loadedFlags
 * slot, filled by showOrders when a reply arrives, so returning to a loaded type shows its cache
 * without a request. Order actions go through OrderSearchPresenter with codes from mapStatusCode,
 * sometimes after a room or refund dialog.
 */
package com.ralvedex.business.view.fragment2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.R;
import com.ralvedex.business.adapter.OrderAdapter;
import com.ralvedex.business.bean.response.OrderListBean;
import com.ralvedex.business.dialog.ArriveConfirmDialog;
import com.ralvedex.business.dialog.RefuseRefundDialog;
import com.ralvedex.business.customer.OrderTypeSelectView;
import com.ralvedex.business.customer.pulltorefresh.PullToRefreshBase;
import com.ralvedex.business.customer.pulltorefresh.PullToRefreshListView;
import com.ralvedex.business.presenter.OrderListPresenter;
import com.ralvedex.business.presenter.OrderSearchPresenter;
import com.ralvedex.business.util.EmptyUtils;
import com.ralvedex.business.util.ToastUtils;
import com.ralvedex.business.view.contract.OrderListView;
import com.ralvedex.business.view.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends LazyFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, OrderTypeSelectView.OrderTypeListener,
        PullToRefreshBase.OnRefreshListener<ListView>, OrderListView {

    private ListView listView;
    private View clickedView;
    private OrderTypeSelectView orderTypeSelectView;
    private PullToRefreshListView pullToRefreshView;
    private OrderListPresenter orderLoader;

    OrderAdapter orderAdapter;
    /**
     * Built during field initialisation with this fragment. It is attached to the list in
     * initListener.
     */
    private AdapterView.OnItemClickListener itemClickListener = new OrderItemClickListener(
            this);

    /**
     * One cache per order type, indexed like orderType: All 0, Again 1, Give 2, Back 3, BackAgain
     * 4, BackGive 5.
     */
    private List<OrderListBean> orderListAll = new ArrayList<>();
    private List<OrderListBean> orderListAgain = new ArrayList<>();
    private List<OrderListBean> orderListGive = new ArrayList<>();
    private List<OrderListBean> orderListBack = new ArrayList<>();
    private List<OrderListBean> orderListBackAgain = new ArrayList<>();
    private List<OrderListBean> orderListBackGive = new ArrayList<>();
    /**
     * Slot t holds the loadedAll value from the last showOrders reply for type t. The size of 6
     * matches types 0 to 5, so any other index throws ArrayIndexOutOfBoundsException.
     */
    private boolean[] loadedFlags = new boolean[6];
    private LinearLayout backLayout;
    private CheckBox backCheckBox;
    private CheckBox againBackCheckBox;
    private CheckBox givedBackCheckBox;
    int clickedPosition;
    private OrderAdapter.OrderActionListener orderActionListener = new OrderOperationListener(this);
    /**
     * Type currently on screen, 0 to 5. Loads, refreshes, showOrders and the status mapping all
     * read it.
     */
    int orderType;
    /**
     * The order the next action applies to. submitBackOrder and submitOrderAction dereference it,
     * so it must be set before either runs.
     */
    OrderListBean currentOrder;
    /**
     * Last back sub-tab shown, 0 to 2, so that returning to BACK with a box checked reopens it.
     */
    private int tabIndex;
    /**
     * Last checked state from onCheckedChanged. When it is false, selecting BACK hides the list
     * until a box is checked.
     */
    private boolean userChecked;
    /**
     * Created on first need in submitOrderAction and kept for later shows.
     */
    ArriveConfirmDialog roomDialog;
    private ArriveConfirmDialog.ArriveConfirmListener dialogListener = new RoomNumberListener(
            this);
    /**
     * Created on first need in handleAction and kept for later shows.
     */
    RefuseRefundDialog actionDialog;
    private RefuseRefundDialog.RefundCallback actionListener = new RejectReasonListener(this);
    OrderSearchPresenter orderRequester;
    private LinearLayout emptyTipsLayout;

    @Override
    protected void initData() {
        super.initData();
        setContentView(R.layout.fragment_order);
    }

    @Override
    public void bindViews(View rootView) {
        emptyTipsLayout = (LinearLayout) rootView.findViewById(R.id.ll_no_order_tips);
        orderTypeSelectView = (OrderTypeSelectView) rootView
                .findViewById(R.id.order_type_select_view);
        pullToRefreshView = (PullToRefreshListView) rootView
                .findViewById(R.id.pull_to_refresh);
        // With NO_ID the framework does not save or restore this view's state by id.
        pullToRefreshView.setId(View.NO_ID);
        backLayout = (LinearLayout) rootView.findViewById(R.id.ll_order_back);
        backCheckBox = (CheckBox) rootView.findViewById(R.id.cb_order_back);
        againBackCheckBox = (CheckBox) rootView
                .findViewById(R.id.cb_again_order_back);
        givedBackCheckBox = (CheckBox) rootView
                .findViewById(R.id.cb_gived_order_back);
        // The inner ListView receives the adapter and the item-click listener.
        listView = pullToRefreshView.getRefreshableView();
    }

    /**
     * Records the last tapped row view and its position for the order action listeners.
     */
    public void setClickedItem(View clickedView, int position) {
        this.clickedView = clickedView;
        this.clickedPosition = position;
    }

    @Override
    public void onOrderTypeSelected(OrderTypeSelectView.OrderType orderType) {
        emptyTipsLayout.setVisibility(View.GONE);
        // Stops any refresh or load-more indicator left over from the previous type before
        // switching.
        resetOrderList();
        switch (orderType) {
            case ORDER:

                this.orderType = 0;
                pullToRefreshView.setVisibility(View.VISIBLE);
                backLayout.setVisibility(View.GONE);
                // An empty cache triggers a first-page load behind a progress dialog. Otherwise
                // the cached rows show at once and the more-data flag is restored from
                // loadedFlags. A type whose last reply was empty is therefore fetched again on
                // every visit.
                if (EmptyUtils.isEmptyList(orderListAll)) {
                    showProgressDialog("正在通信...");
                    orderLoader.loadOrders(this.orderType, true);
                } else {
                    pullToRefreshView.setHasMoreData(loadedFlags[0]);
                    orderAdapter.setDataAndType(orderListAll, this.orderType);
                }
                break;
            case AGAIN:
                this.orderType = 1;
                pullToRefreshView.setVisibility(View.VISIBLE);
                backLayout.setVisibility(View.GONE);
                if (EmptyUtils.isEmptyList(orderListAgain)) {
                    showProgressDialog("正在通信...");
                    orderLoader.loadOrders(this.orderType, true);
                } else {
                    pullToRefreshView.setHasMoreData(loadedFlags[1]);
                    orderAdapter.setDataAndType(orderListAgain, this.orderType);
                }
                break;
            case GIVE:
                this.orderType = 2;
                pullToRefreshView.setVisibility(View.VISIBLE);
                backLayout.setVisibility(View.GONE);
                if (EmptyUtils.isEmptyList(orderListGive)) {
                    showProgressDialog("正在通信...");
                    orderLoader.loadOrders(this.orderType, true);
                } else {
                    pullToRefreshView.setHasMoreData(loadedFlags[2]);
                    orderAdapter.setDataAndType(orderListGive, this.orderType);
                }
                break;
            case BACK:

                // With no box checked the list is hidden. Otherwise the sub-tab in tabIndex is
                // reopened, which either loads it or shows its cache.
                if (!userChecked) {
                    pullToRefreshView.setVisibility(View.GONE);
                } else {
                    switch (tabIndex) {
                        case 0:
                            showBackTab();
                            break;
                        case 1:
                            showAgainBackTab();
                            break;
                        case 2:
                            showGivedBackTab();
                            break;
                    }
                }
                backLayout.setVisibility(View.VISIBLE);
                // BACK always sets the more-data flag to true, where the other types restore it
                // from loadedFlags.
                pullToRefreshView.setHasMoreData(true);
                break;
        }

        orderAdapter.notifyDataSetChanged();

        // Scrolls to the top only when the adapter holds rows.
        if (!EmptyUtils.isEmptyList(orderAdapter.getItems())) {
            listView.setSelection(0);
        }
    }

    @Override
    public void initListener() {
        // Created before the select() call at the end of this method, since selecting a type
        // through the listener uses orderLoader and orderAdapter.
        orderLoader = new OrderListPresenter(this);
        orderTypeSelectView.setListener(this);
        backCheckBox.setOnCheckedChangeListener(this);
        againBackCheckBox.setOnCheckedChangeListener(this);
        givedBackCheckBox.setOnCheckedChangeListener(this);
        pullToRefreshView.setOnRefreshListener(this);
        pullToRefreshView.setHasMoreData(true);

        // The adapter must exist before select(), because onOrderTypeSelected calls setDataAndType
        // and notifyDataSetChanged on it.
        orderAdapter = new OrderAdapter(getContext(), orderActionListener);
        listView.setAdapter(orderAdapter);
        orderRequester = new OrderSearchPresenter(this);
        listView.setOnItemClickListener(itemClickListener);
        // Selects ORDER last, after the presenter, adapter and listeners are in place.
        orderTypeSelectView.select(OrderTypeSelectView.OrderType.ORDER);
    }

    @Override
    public void initContentView() {
        pullToRefreshView.stopRefresh();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        emptyTipsLayout.setVisibility(View.GONE);
        // Remembered so that a later return to BACK knows whether a sub-tab is open.
        userChecked = isChecked;
        if (isChecked) {
            resetOrderList();
            // Passes null to setItems before the chosen sub-tab loads or restores its cache into
            // the adapter.
            orderAdapter.setItems(null);
            pullToRefreshView.setVisibility(View.VISIBLE);
            switch (buttonView.getId()) {
                case R.id.cb_order_back:
                    showBackTab();
                    break;
                case R.id.cb_again_order_back:
                    showAgainBackTab();
                    break;
                case R.id.cb_gived_order_back:
                    showGivedBackTab();
                    break;
            }
        } else {
            // Unchecking hides the list and shows all three boxes again, so another sub-tab can be
            // chosen.
            pullToRefreshView.setVisibility(View.GONE);

            backCheckBox.setVisibility(View.VISIBLE);
            againBackCheckBox.setVisibility(View.VISIBLE);
            givedBackCheckBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops both loading indicators. The cached lists are left untouched.
     */
    private void resetOrderList() {
        pullToRefreshView.stopRefresh();
        pullToRefreshView.stopLoadMore();
    }

    /**
     * Shows back sub-tab type 3. It hides the other two boxes so only the active one stays
     * visible, then loads page one if its cache is empty and shows the cache otherwise.
     */
    private void showBackTab() {
        tabIndex = 0;
        orderType = 3;

        backCheckBox.setVisibility(View.VISIBLE);
        againBackCheckBox.setVisibility(View.GONE);
        givedBackCheckBox.setVisibility(View.GONE);
        if (EmptyUtils.isEmptyList(orderListBack)) {
            showProgressDialog("正在通信...");
            orderLoader.loadOrders(orderType, true);
        } else {
            orderAdapter.setDataAndType(orderListBack, orderType);
        }
    }

    /**
     * Same as showBackTab for type 4.
     */
    private void showAgainBackTab() {
        tabIndex = 1;
        orderType = 4;
        backCheckBox.setVisibility(View.GONE);
        againBackCheckBox.setVisibility(View.VISIBLE);
        givedBackCheckBox.setVisibility(View.GONE);
        if (EmptyUtils.isEmptyList(orderListBackAgain)) {
            showProgressDialog("正在通信...");
            orderLoader.loadOrders(orderType, true);
        } else {
            orderAdapter.setDataAndType(orderListBackAgain, orderType);
        }
    }

    /**
     * Same as showBackTab for type 5.
     */
    private void showGivedBackTab() {
        tabIndex = 2;
        orderType = 5;

        backCheckBox.setVisibility(View.GONE);
        againBackCheckBox.setVisibility(View.GONE);
        givedBackCheckBox.setVisibility(View.VISIBLE);

        if (EmptyUtils.isEmptyList(orderListBackGive)) {
            showProgressDialog("正在通信...");
            orderLoader.loadOrders(orderType, true);
        } else {
            orderAdapter.setDataAndType(orderListBackGive, orderType);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-to-load is disabled during the refresh, then page one of the current type is
        // reloaded.
        pullToRefreshView.setPullLoadEnabled(false);
        orderLoader.loadOrders(orderType, true);
    }

    @Override
    public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
        // Same call as in onRefresh, but with false where refreshes pass true.
        orderLoader.loadOrders(orderType, false);
    }

    @Override
    public void onPullStateChanged(PullToRefreshBase<ListView> pullToRefreshBase) {

    }

    @Override
    public void showCount(int orderStatus, int status) {
        // Ignores both counts and only starts an automatic refresh of the current type.
        pullToRefreshView.autoRefresh();
    }

    @Override
    public void showOrders(int orderType, List<OrderListBean> orderList,
                  boolean refresh, boolean loadedAll) {
        // Indexing by the reply's type needs a value from 0 to 5.
        loadedFlags[orderType] = loadedAll;
        // Both indicators are stopped, because the reply may answer either a refresh or a
        // load-more.
        pullToRefreshView.stopLoadMore();
        pullToRefreshView.stopRefresh();
        pullToRefreshView.setHasMoreData(loadedAll);
        switch (orderType) {
            case 0:
                // The cache is replaced by orderList, not appended to, for refresh and load-more
                // alike.
                orderListAll.clear();
                if (!EmptyUtils.isEmptyList(orderList)) {
                    orderListAll.addAll(orderList);
                    emptyTipsLayout.setVisibility(View.GONE);
                } else {
                    // An empty list shows the no-order tips only on a refresh. An empty load-more
                    // leaves the tips as they were.
                    if (refresh) {
                        emptyTipsLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Caches the reply under its own type; the list shows it only while that type is on
                // screen, so a late reply for a tab left meanwhile does not replace the shown rows.
                if (orderType == this.orderType) {
                    orderAdapter.setDataAndType(orderListAll, orderType);
                }

                break;
            case 1:
                orderListAgain.clear();
                if (!EmptyUtils.isEmptyList(orderList)) {
                    orderListAgain.addAll(orderList);
                    emptyTipsLayout.setVisibility(View.GONE);
                } else {
                    if (refresh) {
                        emptyTipsLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (orderType == this.orderType) {
                    orderAdapter.setDataAndType(orderListAgain, orderType);
                }

                break;
            case 2:
                orderListGive.clear();
                if (!EmptyUtils.isEmptyList(orderList)) {
                    orderListGive.addAll(orderList);
                    emptyTipsLayout.setVisibility(View.GONE);
                } else {
                    if (refresh) {
                        emptyTipsLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (orderType == this.orderType) {
                    orderAdapter.setDataAndType(orderListGive, orderType);
                }

                break;
            case 3:
                orderListBack.clear();
                if (!EmptyUtils.isEmptyList(orderList)) {
                    orderListBack.addAll(orderList);
                    emptyTipsLayout.setVisibility(View.GONE);
                } else {
                    if (refresh) {
                        emptyTipsLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (orderType == this.orderType) {
                    orderAdapter.setDataAndType(orderListBack, orderType);
                }
                break;
            case 4:
                orderListBackAgain.clear();
                if (!EmptyUtils.isEmptyList(orderList)) {
                    orderListBackAgain.addAll(orderList);
                    emptyTipsLayout.setVisibility(View.GONE);
                } else {
                    if (refresh) {
                        emptyTipsLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (orderType == this.orderType) {
                    orderAdapter.setDataAndType(orderListBackAgain, orderType);
                }
                break;
            case 5:
                orderListBackGive.clear();
                if (!EmptyUtils.isEmptyList(orderList)) {
                    orderListBackGive.addAll(orderList);
                    emptyTipsLayout.setVisibility(View.GONE);
                } else {
                    if (refresh) {
                        emptyTipsLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (orderType == this.orderType) {
                    orderAdapter.setDataAndType(orderListBackGive, orderType);
                }
                break;
        }

        // The progress dialog is closed for every reply, including one for a type not on screen.
        dismissLoading();
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
        dismissLoading();
        // After the base class reports the error, the dialog and the refresh header are closed.
        pullToRefreshView.stopRefresh();
    }

    @Override
    public void onError(int errcode, String errmsg) {
        dismissLoading();
        pullToRefreshView.stopRefresh();
        // errmsg is shown as given, after the dialog and refresh header are closed.
        ToastUtils.showFormatted(errmsg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            // Refreshes the current type each time the fragment resumes while marked visible to
            // the user.
            pullToRefreshView.autoRefresh();
        }
    }

    /**
     * actionType 1 opens the RefuseRefundDialog, which is created once with actionListener and
     * then kept. Any other value submits at once, with that value as actionStatus and an empty
     * reason.
     */
    final void handleAction(int actionType) {
        if (actionDialog == null) {
            actionDialog = new RefuseRefundDialog(getActivity(),
                    actionListener);
        }
        if (actionType == 1) {
            actionDialog.show();
        } else {
            submitBackOrder(actionType, "");
        }
    }

    /**
     * 根据当前订单类型和状态换算要提交的状态码，没有对应时返回 -1
     */
    final int mapStatusCode(int code, boolean placeOrder, int actionStatus) {
        // When placing orders, the result depends on orderType. Type 0 maps code 3 to 1, 1 to 2
        // and 0 to 3, and types 1 and 2 map only code 0, to 2 and 3. actionStatus is unused on
        // this path. Example: orderType 0 and code 1 return 2, while orderType 3 to 5 always gives
        // -1.
        if (placeOrder) {
            switch (orderType) {
                case 0: {
                    switch (code) {
                        case 3:
                            return 1;
                        case 1:
                            return 2;
                        case 0:
                            return 3;
                    }
                }
                // A code that type 0 does not map leaves the inner switch and breaks here, so -1
                // is returned.
                break;
                case 1:
                    switch (code) {
                        case 0:
                            return 2;
                    }
                    break;
                case 2:
                    switch (code) {
                        case 0:
                            return 3;
                    }
                    break;
            }
        } else {
            // Back actions ignore orderType, and only code 3 maps: to 4 when actionStatus is 0 and
            // to 5 otherwise. Example: code 3 with actionStatus 1 gives 5.
            switch (code) {
                case 3:
                    return actionStatus == 0 ? 4 : 5;
            }
        }
        return -1;
    }

    /**
     * Acts only for back types 3, 4 and 5; other types send nothing. Types 3 and 4 send "1" and
     * type 5 sends "2" as the third argument. The mapped code from getStatus goes in the fourth
     * slot and -1 in the fifth, which is the reverse of submitOrderAction. A -1 mapping is sent as
     * is.
     */
    final void submitBackOrder(int actionStatus, String reason) {
        switch (orderType) {
            case 3:
                showProgressDialog("正在通信...");
                orderRequester.updateOrderStatus(currentOrder.getOrderid(), "", "1",
                        mapStatusCode(currentOrder.getStatus(), false, actionStatus), -1, reason);
                break;
            case 4:
                showProgressDialog("正在通信...");
                orderRequester.updateOrderStatus(currentOrder.getOrderid(), "", "1",
                        mapStatusCode(currentOrder.getStatus(), false, actionStatus), -1, reason);
                break;
            case 5:
                showProgressDialog("正在通信...");
                orderRequester.updateOrderStatus(currentOrder.getOrderid(), "", "2",
                        mapStatusCode(currentOrder.getStatus(), false, actionStatus), -1, reason);
                break;
        }
    }


    void submitOrderAction(int status) {
        // The nightclub type must not be null, or equals throws.
        String nightclubType = AppAplication.getNightclubType();
        if (nightclubType.equals("2") || nightclubType.equals("3")) {
            // Maps getOrderstatus, whereas submitBackOrder maps getStatus. Example: nightclub "2",
            // orderType 0 and orderstatus 0 map to 3, so the room dialog opens instead of a
            // request.
            if (mapStatusCode(currentOrder.getOrderstatus(), true, status) == 3) {
                if (roomDialog == null) {
                    roomDialog = new ArriveConfirmDialog(getActivity(),
                            dialogListener);
                }
                roomDialog.show();
                return;
            }
        }
        // All other cases send at once, with -1 in the fourth slot and the mapped code, possibly
        // -1, in the fifth.
        showProgressDialog("正在通信...");
        orderRequester.updateOrderStatus(currentOrder.getOrderid(), "", "1", -1,
                mapStatusCode(currentOrder.getOrderstatus(), true, status), "");
    }
}
