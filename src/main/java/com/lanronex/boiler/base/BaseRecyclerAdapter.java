/*
 * Generic BaseQuickAdapter over a layout and a data list; convert binds nothing, so subclasses
 * override it to fill each row.
 */
package com.lanronex.boiler.base;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BaseRecyclerAdapter<T>  extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseRecyclerAdapter(int layoutResId, List<T> data,Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {

    }
}
