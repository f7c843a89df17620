/*
 * Loads preferential orders for the id from AppAplication.getNightclubId page by page and keeps
 * the rows shown so far. loadPreferential records the refresh flag and asks PreferentialListApi
 * for page 1 or for the page after the last one loaded. On success, onResponse replaces or extends
 * the list and page counter, then passes the whole list with hasMore to the PreferentialOrderView.
 */
package com.ralvedex.business.presenter3;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.api.PreferentialListApi;
import com.ralvedex.business.bean.response.PreferentialListResponse;
import com.ralvedex.business.bean.response.PreferentialOrderBean;
import com.ralvedex.business.callback.BaseView;
import com.ralvedex.business.callback.PreferentialOrderView;
import com.ralvedex.business.model.base.BaseModel;
import com.ralvedex.business.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreferentialListPresenter extends BaseModel implements Callback<PreferentialListResponse> {

    private final PreferentialListApi model;
    private final PreferentialOrderView view;

    /**
     * Starts at 0, so a load-more before any refresh asks for page 1; after each reply it holds
     * the last page merged.
     */
    private int page;
    private int pageSize = 10;
    private boolean hasMore;
    private boolean refreshing;
    private List<PreferentialOrderBean> items = new ArrayList<>();

    public PreferentialListPresenter(BaseView view) {
        super(view);
        this.view = (PreferentialOrderView) view;
        model = new PreferentialListApi(this);
    }


    /**
     * @param refresh 是否刷新
     */
    public void loadPreferential(boolean refresh) {
        this.refreshing = refresh;
        if (refresh) {
            model.loadPreferentialList(AppAplication.getNightclubId(),"1", pageSize + "");
        } else {
            model.loadPreferentialList(AppAplication.getNightclubId(),(page + 1) + "", pageSize + "");
        }
    }

    @Override
    public void onFailure(Call<PreferentialListResponse> call, Throwable t) {
        view.hideLoading();
    }

    @Override
    public void onResponse(Call<PreferentialListResponse> call, Response<PreferentialListResponse> response) {
        PreferentialListResponse bean = response.body();
        if (bean == null) {
            view.hideLoading();
        } else if (bean.isSuccess()) {
            if (EmptyUtils.isEmptyList(bean.getOrderlist())) {
                hasMore = false;
                // An empty load-more leaves the rows and page number as they were and only clears
                // hasMore.
                if (refreshing) {
                    items.clear();//刷新为空
                    page = 1;
                }
            } else {
                // Fewer than 10 rows ends paging. Example: with page 1 held, a load-more that gets
                // 10 rows makes page 2 and keeps hasMore true; a later reply of 3 rows makes page
                // 3 and sets hasMore to false.
                if (bean.getOrderlist().size() < 10) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                if (refreshing) {
                    items.clear();//刷新列表
                    page = 1;
                } else {
                    page++;//加载更多
                }
                items.addAll(bean.getOrderlist());
            }
            // Called for both empty and non-empty replies, so the view receives the current list
            // after every successful reply.
            view.showPreferentialOrders(items, hasMore);
        } else {
            view.showError(model.getPath(), bean.getRescode(), bean.getResdes());
        }
    }


}
