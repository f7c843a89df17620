/*
 * Base list adapter that turns a supplied list into rows. getView inflates the subclass's layout
 * only when no recycled view is given, then hands the row to bindView. bindView can look up
 * children through findView, which caches them per row in a SparseArray kept in the row's tag.
 * setItems swaps the backing list and asks the list to redraw.
 */
package com.ralvedex.business.adapter2;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * @description :简单列表适配器
 */
public abstract class SimpleListAdapter<T> extends BaseAdapter {

    protected Context context;
    /**
     * Raw list shared with callers through setItems and getItems; null makes getCount report zero
     * rows.
     */
    private List items;

    public SimpleListAdapter(Context context) {
        this.context = context;
    }

    private View inflate(int resId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, layout params from the layout's root element are not applied to the
        // row.
        return inflater.inflate(resId, null);
    }

    public abstract int getLayoutId();

    public abstract void bindView(View convertView, int position);

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    protected <E extends View> E findView(View view, int id) {
        // The row's tag must be unset or this cache; any other tag object makes this cast fail.
        SparseArray<View> viewSparseArray = (SparseArray<View>) view.getTag();
        if (viewSparseArray == null) {
            viewSparseArray = new SparseArray<View>();
            view.setTag(viewSparseArray);
        }
        View result = viewSparseArray.get(id);
        if (result == null) {
            result = view.findViewById(id);
            // A missing id is stored as null, so later calls find null in the cache and search the
            // row again.
            viewSparseArray.put(id, result);
        }
        return (E) result;
    }

    public List getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // The cast is unchecked because items is a raw list, so a wrong element type fails where
        // the caller uses it.
        return (T) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its tag cache and its old content, so bindView has to set every
        // child it shows.
        if (convertView == null) {
            convertView = inflate(getLayoutId());
        }
        bindView(convertView, position);
        return convertView;
    }
}
