/*
 * Shows a list of strings in a popup and reports the tapped row's position to a callback. Each
 * constructor inflates the list layout into a PopUtils popup of a given width and attaches this
 * object as the row-click handler. The first two bind a fixed array, while the third binds an
 * empty backing list that setData later refills. show and dismiss only delegate to the popup.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.PopUtils;
import com.example.administrator.peoplewithcertificates.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PopPullDownView implements AdapterView.OnItemClickListener{


    /**
     * May be null; clicks are then ignored.
     */
    private ImplClickedListener mListener;
    private final PopUtils mPopUtils;
    private final ListView mLvContent;
    /**
     * Created only by the width-and-listener constructor, as is mArrayAdapter, so both setData
     * overloads need an instance built that way.
     */
    private List<String> mList;
    private ArrayAdapter<String> mArrayAdapter;

    public PopPullDownView(Context context, String[] dataArray, ImplClickedListener listener) {

        mListener = listener;
        View inflate = View.inflate(context, R.layout.pop_list, null);
        mPopUtils = new PopUtils(context);
        // Width defaults to a quarter of the screen width in pixels, truncated: a 1080 px screen
        // gives 270.
        mPopUtils.addContentView(inflate, (int) (ScreenUtil.getScreenWidthPix(context)*0.25));

        mLvContent = (ListView) inflate.findViewById(R.id.lv_data);
        mLvContent.setAdapter(new ArrayAdapter<>(context,R.layout.item_text,dataArray));
        mLvContent.setOnItemClickListener(this);
    }
    public PopPullDownView(Context context,int width, String[] dataArray, ImplClickedListener listener) {

        mListener = listener;
        View inflate = View.inflate(context, R.layout.pop_list, null);
        mPopUtils = new PopUtils(context);
        mPopUtils.addContentView(inflate, width);

        mLvContent = (ListView) inflate.findViewById(R.id.lv_data);
        mLvContent.setAdapter(new ArrayAdapter<>(context,R.layout.item_text,dataArray));
        mLvContent.setOnItemClickListener(this);
    }

    public PopPullDownView(Context context,int width,  ImplClickedListener listener) {
        mList = new ArrayList<String>();
        mListener = listener;
        View inflate = View.inflate(context, R.layout.pop_list, null);
        mPopUtils = new PopUtils(context);
        mPopUtils.addContentView(inflate, width);

        mLvContent = (ListView) inflate.findViewById(R.id.lv_data);
        mArrayAdapter = new ArrayAdapter<>(context,R.layout.item_text,mList);
        mLvContent.setAdapter(mArrayAdapter);
        mLvContent.setOnItemClickListener(this);
    }
    public void setData(String[] arr){
        // The list is refilled in place rather than replaced, because the adapter holds this same
        // list object; notifyDataSetChanged then redraws the rows.
        mList.clear();
        mList.addAll(Arrays.asList(arr));
        mArrayAdapter.notifyDataSetChanged();
    }
    public void setData(String[] arr, Activity context, View pVParent){
        mList.clear();
        mList.addAll(Arrays.asList(arr));
        mArrayAdapter.notifyDataSetChanged();
        // Shows the popup only after the new rows are in place.
        show(context,pVParent);
    }
    public void show(Activity context, View pVParent) {
        mPopUtils.show(context,pVParent);
    }

    public void dismiss(){
        mPopUtils.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener!=null){
            // Only the row position is passed back, so the caller maps it to the string it
            // supplied.
            mListener.onClicked(position);
        }
    }

    public interface ImplClickedListener{
        void onClicked(int position);
    }
}
