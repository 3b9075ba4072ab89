/*
 * Base RecyclerView adapter that keeps a context, the data list and an inflater for its
 * subclasses. Subclasses supply a row view through createItemView and fill it through bindItem.
 * onCreateViewHolder wraps the row view in a holder, and onBindViewHolder passes that holder the
 * list item at its position. getItemCount returns 0 while the list is null.
 */
package com.mm.android.playphone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 简单的，通用RecyclerView.Adapter基类
 *
 * @param <V> 显示用的ViewHolder类型
 * @param <T> 数据模型元素类型
 */
public abstract class BaseRecyclerAdapter<V extends BaseViewHolder, T> extends RecyclerView.Adapter<V> {
    protected Context context;
    protected List<T> data;
    protected LayoutInflater inflater;

    /**
     * The list is stored by reference, so later changes to it appear after the next notify call.
     */
    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }


    /**
     * 显示内容
     *
     * @param holder    显示用的ViewHolder
     * @param itemValue 数据
     * @param position  数据位置
     */
    protected abstract void bindItem(V holder, T itemValue, int position);

    /**
     * 创建单元格视图
     *
     * @param parent   根组
     * @param viewType 视图类型
     * @return 单元格视图
     */
    protected abstract View createItemView(ViewGroup parent, int viewType);


    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
        // Positions past the end of the list are not bound, and the holder keeps whatever it
        // showed before.
        if (position < data.size()) {
            bindItem(holder, data.get(position), position);
        }
    }

    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = createItemView(parent, viewType);
        // The holder is always built as a plain BaseViewHolder and cast to V, so subclasses reach
        // child views through its findViewById.
        return (V) new BaseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (null != data) {
            return data.size();
        }
        return 0;
    }

}
