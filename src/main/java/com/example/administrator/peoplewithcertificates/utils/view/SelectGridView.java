/*
 * Grid of SelectItem entries that moves the check to the tapped item and reports the checked item
 * or its index. setSelectItems binds the list through a new SelectAdapter. Taps first go to
 * listeners added by addOnIntentClick, then check the tapped item, uncheck all others and refresh
 * the adapter.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.example.administrator.peoplewithcertificates.adapter.SelectAdapter;
import com.example.administrator.peoplewithcertificates.model.SelectItem;

import java.util.ArrayList;

public class SelectGridView extends MyGridView {

    ArrayList<SelectItem> selectItems;
    SelectAdapter arrearSelectAdapter;

    public SelectGridView(Context context) {
        // Only the attributes constructor calls init, so a grid built with this or the
        // three-argument constructor has no selection handling on taps.
        super(context, null);
    }

    public SelectGridView(Context context, AttributeSet attrs) {
        super(context, attrs,-1);
        init();
    }

    public SelectGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelectItems(ArrayList<SelectItem> selectItems) {
        this.selectItems = selectItems;
        arrearSelectAdapter = new SelectAdapter(selectItems, getContext());
        setAdapter(arrearSelectAdapter);
    }
    /**
     * Listeners added here run on every tap, before the check changes and even when the tapped
     * item is already checked.
     */
    ArrayList<OnItemClickListener> onItemClickListeners = new ArrayList<>();
    private void init() {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                for (OnItemClickListener onItemClickListener : onItemClickListeners){
                    onItemClickListener.onItemClick(adapterView, view, position, id);
                }
                // Tapping the already checked item leaves the state unchanged and skips the
                // refresh; selectItems must be set before the first tap.
                if (selectItems.get(position).isCheck()) {
                    return;
                }
                // single selection: only the clicked item stays checked
                for (int i = 0; i < selectItems.size(); i++) {
                    SelectItem selectItem = selectItems.get(i);
                    if (position == i) {
                        selectItem.setCheck(true);
                    } else {
                        selectItem.setCheck(false);
                    }
                }
                arrearSelectAdapter.notifyDataSetChanged();
            }
        });
    }
    public void addOnIntentClick(OnItemClickListener onItemClickListener){
        onItemClickListeners.add(onItemClickListener);
    }
    /**
     * Returns the first checked index, or -1 when no list is set or nothing is checked.
     */
    public int getSelectIndex(){
        if (selectItems!=null){
            for (int i = 0; i <selectItems.size(); i++) {
                if (selectItems.get(i).isCheck()){
                    return i;
                }
            }
        }
        return -1;
    }
    public SelectItem getSelect(){
        int selectIndex = getSelectIndex();
        if (selectIndex>=0&&selectItems!=null){
            return selectItems.get(selectIndex);
        }
        return null;
    }
}
