/*
 * Base for the list adapters here: it holds a backing ArrayList, a context and a row layout id,
 * and its row count is the list size. getView obtains a ViewHolder for the recycled or new row,
 * passes it with the element at that position to the subclass's intiView, and then returns the
 * holder's row view.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class Base2Adapter<T> extends BaseAdapter {
    public ArrayList<T> arrayList;
    Context context;
    int layoutId;

    public Base2Adapter(ArrayList<T> arrayList,Context context,int layoutId){
        this.arrayList=arrayList;
        this.context=context;
        this.layoutId=layoutId;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the element; code that needs the item reads arrayList
        // directly.
        return position;
    }

    public abstract void intiView(ViewHolder viewHolder,T data,int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.getViewHolder(convertView,context,parent,layoutId,position);
        intiView(viewHolder,arrayList.get(position),position);
        return viewHolder.getConvertView();
    }
}
