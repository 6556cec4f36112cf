/*
 * Caches one inflated row view together with the child views looked up in it. Adapters can then
 * rebind a recycled row without searching the view tree again. getViewHolder either creates a
 * holder, which inflates the layout and stores itself as the view's tag, or recovers the holder
 * from a recycled view's tag. getView then serves child views from a per-holder SparseArray.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    /**
     * 存放控件集合
     */
    private final SparseArray<View> mView;
    private View mConvertView;

    public ViewHolder(Context context, ViewGroup parent, int layoutId, int postion) {
        mView = new SparseArray<>();
        // attachToRoot is false, so the parent only supplies layout parameters and the list adds
        // the row itself.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * 判断convertView是否存在
     */
    public static ViewHolder getViewHolder(View convertView, Context mContext,
                                           ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(mContext, parent, layoutId, position);
        }
        // A non-null convertView must have been built by this class, since its tag is cast to
        // ViewHolder.
        return (ViewHolder) convertView.getTag();
    }

    /**
     * 通过控件的ID获取对于控件,从缓存中取这样在view使用效率高
     */
    public  <T extends View> T getView(int id) {
        // The first lookup of an id searches mConvertView and stores the result, and later calls
        // return it from the SparseArray.
        View view = mView.get(id);
        if (view == null) {
            view = mConvertView.findViewById(id);
            mView.put(id, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // result is used.
        return (T) view;
    }

    /**
     * 获取itemview
     */
    public View getConvertView() {
        return mConvertView;
    }
}
