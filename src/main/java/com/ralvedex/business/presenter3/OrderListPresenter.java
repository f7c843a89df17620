/*
 * Loads paged order lists for the id from AppAplication.getNightclubId, keeping a separate row
 * list and page counter for each order status. loadOrders records the status and the refresh flag,
 * then asks OrderListApi for page 1 or for the page after that status's last loaded one.
 * onResponse merges the reply into that status's list and passes the list, with its status, to the
 * OrderListView.
 */
package com.ralvedex.business.presenter3;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.api.OrderListApi;
import com.ralvedex.business.bean.response.OrderListBean;
import com.ralvedex.business.bean.response.OrderListResponse;
import com.ralvedex.business.callback.BaseView;
import com.ralvedex.business.callback.OrderListView;
import com.ralvedex.business.model.base.BaseModel;
import com.ralvedex.business.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderListPresenter extends BaseModel implements Callback<OrderListResponse> {
    private final OrderListApi model;
    private OrderListView view;

    // Pages and rows loaded so far, kept per status so each list pages on from its own end.
    private SparseIntArray pages = new SparseIntArray();
    private String pageSize = "10";
    private boolean hasMore;
    private boolean refreshing;
    /**
     * Set by loadOrders and read in onResponse, so a reply is filed under the status of the most
     * recent loadOrders call.
     */
    private int status;
    private SparseArray<List<OrderListBean>> orderLists = new SparseArray<>();
    private final com.google.gson.Gson gson;

    public OrderListPresenter(BaseView view) {
        super(view);
        this.view = (OrderListView) view;
        model = new OrderListApi(this);
        this.gson = new com.google.gson.Gson();
    }

    /**
     * @param refresh 是否刷新
     */
    public void loadOrders(int status, boolean refresh) {
        this.status = status;
        this.refreshing = refresh;
        if (refresh) {
            model.loadOrders(AppAplication.getNightclubId(),AppAplication.getNightclubType(),
                "1", pageSize, status);
        } else {
            // A status with no stored page counts as page 1, so its first load-more asks for page
            // 2.
            model.loadOrders(AppAplication.getNightclubId(),AppAplication.getNightclubType(),
                (pages.get(status, 1) + 1) + "", pageSize, status);
        }
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        // A call cancelled by a newer load is not a failure to show.
        if (!call.isCanceled()) {
            view.hideLoading();
        }
    }

    @Override
    public void onResponse(Call<OrderListResponse> call, Response<OrderListResponse> response) {
        OrderListResponse bean = response.body();
        // Creates and stores an empty list the first time a status replies, so later replies add
        // to the same list object.
        List<OrderListBean> orders = orderLists.get(status, new ArrayList<OrderListBean>());
        orderLists.put(status, orders);
        if (bean == null) {
            view.hideLoading();
        } else if (bean.isSuccess()) {
            if (EmptyUtils.isEmptyList(bean.getOrderlist())) {
                if (refreshing) {
                    orders.clear();//刷新为空
                    pages.put(status, 1);
                }
                // An empty reply always reports no more rows; on a load-more the existing rows and
                // page number stay unchanged.
                view.showOrderList(status, orders, refreshing, false);
            } else {
                if (bean.getOrderlist().size() < 10) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                if (refreshing) {
                    orders.clear();//刷新列表
                    pages.put(status, 1);
                } else {
                    // Example: status 2 at page 3 with 10 rows returned moves to page 4 with
                    // hasMore true; a reply of 7 rows also moves to page 4 but ends paging.
                    pages.put(status, pages.get(status, 1) + 1);//加载更多
                }
                orders.addAll(bean.getOrderlist());
                view.showOrderList(status, orders, refreshing, hasMore);
            }
        } else {
            view.showError(model.getPath(), bean.getRescode(), bean.getResdes());
        }
    }


}
