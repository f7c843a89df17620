/*
 * Loads a paged list of messages of one type and keeps the rows shown so far. loadMessages records
 * whether the request is a refresh and asks NewsListApi for page 1 or for the page after the last
 * one loaded. onResponse then replaces or extends the shared list and page counter and hands the
 * whole list to the MessageListView.
 */
package com.ralvedex.business.presenter3;

import com.ralvedex.business.api.NewsListApi;
import com.ralvedex.business.bean.response.MessageBean;
import com.ralvedex.business.bean.response.MessageListResponse;
import com.ralvedex.business.callback.BaseView;
import com.ralvedex.business.callback.MessageListView;
import com.ralvedex.business.model.base.BaseModel;
import com.ralvedex.business.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageListPresenter extends BaseModel implements Callback<MessageListResponse> {
    private final NewsListApi model;
    private final MessageListView view;

    /**
     * Number of the last page merged into messages; a refresh resets it to 1 and each non-empty
     * load-more raises it by one.
     */
    private int page = 1;
    private String pageSize = "10";
    private boolean hasMore;
    /**
     * Set by loadMessages and read by onResponse, so it describes the latest request rather than
     * necessarily the one that is replying.
     */
    private boolean refreshing;
    private List<MessageBean> messages = new ArrayList<>();

    public MessageListPresenter(BaseView view) {
        super(view);
        this.view = (MessageListView) view;
        model = new NewsListApi(this);
    }

    public void loadMessages(int msgtype, boolean refresh) {
        this.refreshing = refresh;
        if (refresh) {
            model.loadNewsList(msgtype + "", "1", "10");
        } else {
            model.loadNewsList(msgtype + "", (page + 1) + "", "10");
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        view.hideLoading();
    }

    @Override
    public void onResponse(Call<MessageListResponse> call, Response<MessageListResponse> response) {
        MessageListResponse responseBean = response.body();
        if (responseBean == null) {
            view.hideLoading();
        } else if (responseBean.isSuccess()) {
            if (EmptyUtils.isEmptyList(responseBean.getNewslist())) {
                hasMore = false;
                // An empty reply to a load-more keeps the rows and the page number and only ends
                // paging.
                if (refreshing) {
                    messages.clear();//刷新为空
                    page = 1;
                }
                view.showMessageList(messages, refreshing, hasMore);
            } else {
                // A page shorter than the 10 rows requested is taken as the last. Example: with
                // page 1 loaded, a load-more asks for page 2. A reply of 10 rows sets page to 2
                // and hasMore to true, while a reply of 4 rows sets page to 2 and hasMore to
                // false.
                if (responseBean.getNewslist().size() < 10) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                if (refreshing) {
                    messages.clear();//刷新列表
                    page = 1;
                } else {
                    page++;//加载更多
                }
                messages.addAll(responseBean.getNewslist());
                view.showMessageList(messages, refreshing, hasMore);
            }
        } else {
            view.showError(model.getPath(), responseBean.getRescode(), responseBean.getResdes());
        }
    }
}
