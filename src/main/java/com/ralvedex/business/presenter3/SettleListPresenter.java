/*
 * Loads the settlement list page by page through SettleListApi and keeps the rows shown so far.
 * loadSettlements records the refresh flag and asks for page 1 or for the page after the last one
 * loaded. onResponse stores the replying call, replaces or extends the list and page counter, and
 * passes the list to the SettleView; retryLoad sends the stored call again.
 */
package com.ralvedex.business.presenter3;

import com.ralvedex.business.api.SettleListApi;
import com.ralvedex.business.bean.response.SettleBean;
import com.ralvedex.business.bean.response.SettleListResponse;
import com.ralvedex.business.callback.BaseView;
import com.ralvedex.business.callback.SettleView;
import com.ralvedex.business.model.base.BaseModel;
import com.ralvedex.business.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettleListPresenter extends BaseModel implements Callback<SettleListResponse> {
    private final SettleListApi model;
    private final SettleView view;

    /**
     * Set only in onResponse, so retryLoad requires at least one reply to have arrived.
     */
    private Call<SettleListResponse> call;


    private int page = 1;
    private int pageSize = 10;
    private boolean hasMore;
    private boolean refreshing;
    private List<SettleBean> settlements = new ArrayList<>();

    public SettleListPresenter(BaseView view) {
        super(view);
        this.view = (SettleView) view;
        model = new SettleListApi(this);
    }


    // repeats the last request that got a response
    public void retryLoad(){
        // clone makes a new Call because a Retrofit Call can run only once. The copy requests the
        // same page and is handled with the current refreshing flag.
        call.clone().enqueue(this);
    }


    /**
     * @param refresh 是否刷新
     */
    public void loadSettlements(boolean refresh) {
        this.refreshing = refresh;
        if (refresh) {
            model.loadSettleList("1", "" + pageSize);
        } else {
            model.loadSettleList("" + (page + 1), "" + pageSize);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        view.hideLoading();
    }

    @Override
    public void onResponse(Call<SettleListResponse> call, Response<SettleListResponse> response) {
        this.call = call;
        SettleListResponse bean = response.body();
        if (bean == null) {
            view.hideLoading();
        } else if (bean.isSuccess()) {
            if (EmptyUtils.isEmptyList(bean.getSettlementlist())) {
                hasMore = false;
                // An empty load-more keeps the rows and page number and only ends paging.
                if (refreshing) {
                    settlements.clear();//刷新为空
                    page = 1;
                }
                view.showSettleList(settlements,hasMore);
            } else {
                // Compared against pageSize, so a full page of 10 rows keeps paging on. Example:
                // with page 2 held, a load-more that gets 10 rows makes page 3 with hasMore true.
                if (bean.getSettlementlist().size() < pageSize) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                if (refreshing) {
                    settlements.clear();//刷新列表
                    page = 1;
                } else {
                    page++;//加载更多
                }
                settlements.addAll(bean.getSettlementlist());
                view.showSettleList(settlements,hasMore);
            }
        } else {
            view.showError(model.getPath(), bean.getRescode(), bean.getResdes());
        }
    }


}
