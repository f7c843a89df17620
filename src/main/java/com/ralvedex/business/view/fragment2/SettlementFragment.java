/*
 * Shows two settlement lists, order settlements and discount settlements, in one pull-to-refresh
 * list and switches between them with SettlementSwitchView. currentType records the tab shown and
 * picks which SettleListPresenter call runs on refresh, paging, visibility and reload, and each
 * tab keeps its own copy of rows so a switch can show the old rows at once. Row buttons go through
 * SettlementActionListener and CommPresenter. When a row needs the bank card, BankCardApi reports
 * back here as a Retrofit callback, which opens the confirmation dialog handled by
 * BankCardDialogListener. Package-private fields are shared with these helper listeners.
 */
package com.ralvedex.business.view.fragment2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralvedex.business.R;
import com.ralvedex.business.adapter.SettleAdapter;
import com.ralvedex.business.api.BankCardApi;
import com.ralvedex.business.bean.response.BankCardResponse;
import com.ralvedex.business.bean.response.BankInfoBean;
import com.ralvedex.business.bean.response.SettleBean;
import com.ralvedex.business.customer.SettlementSwitchView;
import com.ralvedex.business.customer.pulltorefresh.PullToRefreshBase;
import com.ralvedex.business.customer.pulltorefresh.PullToRefreshListView;
import com.ralvedex.business.dialog.BankCardConfirmDialog;
import com.ralvedex.business.intent.SettlementInfoIntent;
import com.ralvedex.business.presenter.CommPresenter;
import com.ralvedex.business.presenter.SettleListPresenter;
import com.ralvedex.business.util.ToastUtils;
import com.ralvedex.business.view.fragment.LazyFragment;
import com.ralvedex.business.view.contract.MessageView;
import com.ralvedex.business.view.contract.SettleView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettlementFragment extends LazyFragment implements AdapterView.OnItemClickListener,
        PullToRefreshBase.OnRefreshListener, MessageView, SettleView, Callback<BankCardResponse> {
    private PullToRefreshListView pullToRefreshList;
    private ListView listView;

    /**
     * The last rows received for each tab. showSettle clears and refills them in place, and the
     * switch listener hands one of them to the adapter whenever a tab is chosen.
     */
    List<SettleBean> orderSettles = new ArrayList<>();
    List<SettleBean> youhuiSettles = new ArrayList<>();

    SettleAdapter adapter;
    SettleListPresenter settleListPresenter;
    private SettlementSwitchView switchView;

    public void setActionState(int actionState) {
        this.actionState = actionState;
    }

    public int getActionState() {
        return actionState;
    }

    /**
     * Set just before each updateSettlementStatus call so the value sent is the state chosen there:
     * 2, 3 or 4.
     */
    private int actionState;
    /**
     * Sends settlement and discount status changes. showMessage, part of the MessageView this
     * fragment passes to it, reloads the shown tab from the start.
     */
    CommPresenter settleActionPresenter;

    /**
     * Loads the bank card with this fragment as its callback, so the result arrives in onResponse
     * or onFailure.
     */
    BankCardApi bankCardApi;
    /**
     * Built on the first successful card response and reused after that.
     */
    BankCardConfirmDialog bankCardDialog;

    /**
     * The row last tapped in onSettleClick, read again when the bank card dialog confirms.
     */
    SettleBean selectedSettle;

    private SettlementSwitchView.SettlementListener switchListener = new SettlementSwitchListener(this);

    /**
     * In the shown code only SettlementSwitchListener sets this, from the type the switch view
     * reports.
     */
    SettlementSwitchView.SettlementType currentType;
    private SettleAdapter.SettleActionListener itemListener = new SettlementActionListener(this);
    private BankCardConfirmDialog.BankCardConfirmListener bankCardListener = new BankCardDialogListener(this);

    /**
     * Mirrors the last value given to setUserVisibleHint; a tab change only loads while it is
     * true.
     */
    boolean userVisible;
    /**
     * Id and type of the discount row whose status change is pending, kept as text so the bank
     * card dialog can send them later.
     */
    String pendingId, pendingType;

    private SettlementInfoIntent detailsIntent;

    @Override
    protected void initData() {
        super.initData();
        setContentView(R.layout.fragment_settlment);
    }

    @Override
    public void onError(int errorCode, String message) {
        // A failed request stops both the loading dialog and the refresh indicator and then shows
        // the reported message.
        dismissLoading();
        pullToRefreshList.onRefreshComplete();
        ToastUtils.showFormatted(message);
    }

    @Override
    public void bindViews(View view) {
        pullToRefreshList = (PullToRefreshListView) view.findViewById(R.id.pull_to_refresh);
        // Clearing the id after the lookup means later findViewById calls for pull_to_refresh no
        // longer find this widget.
        pullToRefreshList.setId(View.NO_ID);
        listView = pullToRefreshList.getRefreshableView();
        switchView = (SettlementSwitchView) view.findViewById(R.id.view_settlement_change);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // The adapter's settle type is set again before loading so it matches the tab being
        // loaded; BankCardDialogListener reads that type on confirm. true requests the list from
        // the start.
        switch (currentType) {
            case ORDER_SETTLEMENT:
                adapter.setSettleType(SettleAdapter.SettleType.ORDER_SETTLEMENT);
                settleListPresenter.loadSettleList(true);
                break;
            case YOUHUI_SETTLEMENT:
                adapter.setSettleType(SettleAdapter.SettleType.YOUHUI_SETTLEMENT);
                settleListPresenter.loadYouhuiSettleList(true);
                break;
            default:
                break;
        }

    }

    @Override
    public void showMessage(String message) {
        // The message text is ignored, and any message reloads the current tab with true.
        switch (currentType) {
            case ORDER_SETTLEMENT:
                settleListPresenter.loadSettleList(true);
                break;
            case YOUHUI_SETTLEMENT:
                settleListPresenter.loadYouhuiSettleList(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void showSettle(List<SettleBean> settles, boolean hasMore) {
        dismissLoading();
        // A late reply for the tab left meanwhile is not taken as the shown tab's list.
        if (settleListPresenter.isYouhuiSettleList(settles) != (currentType == SettlementSwitchView.SettlementType.YOUHUI_SETTLEMENT)) {
            return;
        }
        // Each tab's list is cleared, refilled and given to the adapter. The refresh only ends and
        // the more flag is only set for replies that pass the check above; for example, a discount
        // reply that arrives while the order tab is shown leaves the indicator running.
        switch (currentType) {
            case ORDER_SETTLEMENT:
                orderSettles.clear();
                orderSettles.addAll(settles);
                adapter.setItems(orderSettles);
                break;
            case YOUHUI_SETTLEMENT:
                youhuiSettles.clear();
                youhuiSettles.addAll(settles);
                adapter.setItems(youhuiSettles);
                break;
            default:
                break;
        }

        pullToRefreshList.onRefreshComplete();
        pullToRefreshList.setHasMoreData(hasMore);

    }

    @Override
    public void initListener() {
        // The presenters, adapter and bank card API are all created before the switch view is told
        // to select the order tab, because SettlementSwitchListener uses the adapter and
        // settleListPresenter when a tab is reported.
        settleListPresenter = new SettleListPresenter(this);
        // The adapter gets itemListener for its row buttons, while taps on a whole row come to
        // onItemClick.
        adapter = new SettleAdapter(getContext(), itemListener);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);
        pullToRefreshList.setOnRefreshListener(this);

        settleActionPresenter = new CommPresenter(this);
        bankCardApi = new BankCardApi(this);

        switchView.setListener(switchListener);
        switchView.select(SettlementSwitchView.SettlementType.ORDER_SETTLEMENT);
    }

    @Override
    public void onLoadMore(PullToRefreshBase refreshView) {
        // The same as onRefresh but with false, for the paging request of the tab shown.
        switch (currentType) {
            case ORDER_SETTLEMENT:
                adapter.setSettleType(SettleAdapter.SettleType.ORDER_SETTLEMENT);
                settleListPresenter.loadSettleList(false);
                break;
            case YOUHUI_SETTLEMENT:
                adapter.setSettleType(SettleAdapter.SettleType.YOUHUI_SETTLEMENT);
                settleListPresenter.loadYouhuiSettleList(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void initContentView() {

        // Uses the presenter's reload calls for the shown tab instead of the load calls.
        switch (currentType) {
            case ORDER_SETTLEMENT:
                settleListPresenter.reloadSettleList();
                break;
            case YOUHUI_SETTLEMENT:
                settleListPresenter.reloadYouhuiSettleList();
                break;
        }
    }

    @Override
    public void onPullStateChanged(PullToRefreshBase refreshView) {

    }

    @Override
    public void onFailure(Call<BankCardResponse> call, Throwable t) {
        // A failed card request only closes the loading dialog and shows a network error; no
        // dialog opens.
        dismissLoading();
        ToastUtils.show(R.string.network_exception);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only order settlement rows open a details screen, through one SettlementInfoIntent built
        // on first use; taps on discount rows do nothing.
        switch (currentType) {
            case ORDER_SETTLEMENT:
                SettleBean order = (SettleBean) adapter.getItems().get(position);
                if (detailsIntent == null) {
                    detailsIntent = new SettlementInfoIntent();
                }
                detailsIntent
                        .setInfoUrl(order.getInfourl())
                        .start(getActivity());
                break;
            case YOUHUI_SETTLEMENT:
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call<BankCardResponse> call, Response<BankCardResponse> response) {
        // There are three outcomes. No body shows a network error; success fills the dialog with
        // the card holder's real name and card number and shows it; any other reply shows the
        // server's description. Confirming the dialog is then handled by BankCardDialogListener.
        dismissLoading();
        BankCardResponse bankCardResponse = response.body();
        if (bankCardResponse == null) {
            ToastUtils.show(R.string.network_exception);
        } else if (bankCardResponse.isSuccess()) {
            if (bankCardDialog == null) {
                bankCardDialog = new BankCardConfirmDialog(getActivity(), bankCardListener);
            }
            BankInfoBean bankInfoBean = bankCardResponse.getBankinfo();
            bankCardDialog.setBankInfo(bankInfoBean.getRealname(),
                    bankInfoBean.getBankcard());
            bankCardDialog.show();
        } else {
            ToastUtils.showFormatted(bankCardResponse.getResdes());
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored for SettlementSwitchListener. Becoming visible also reloads the shown tab from
        // the start.
        userVisible = isVisibleToUser;

        if (isVisibleToUser) {
            switch (currentType) {
                case ORDER_SETTLEMENT:
                    settleListPresenter.loadSettleList(true);
                    break;
                case YOUHUI_SETTLEMENT:
                    settleListPresenter.loadYouhuiSettleList(true);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void showNetworkError() {
        // The base class handling is not called here; the loading dialog and the refresh indicator
        // are stopped and a toast shows the error.
        dismissLoading();
        pullToRefreshList.onRefreshComplete();
        ToastUtils.show(R.string.network_exception);
    }
}
