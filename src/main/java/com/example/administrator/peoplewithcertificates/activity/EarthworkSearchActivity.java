/*
 * Shows a paged, pull-to-refresh list of releases filtered by a search text and by a type chosen
 * in a spinner, and opens a detail screen for a tapped row. Pulling down, changing the spinner and
 * pressing the search icon all go through onDownRefresh. That method resets to page 1, bumps
 * generation, clears the list and searches again; pulling up asks for the next page. Each search
 * captures the current generation, so replies to requests sent before the last reset are dropped.
 * Accepted results are appended to eInfos, which backs the adapter, and a failed request steps the
 * page counter back so the same page is asked for again.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.EarthWorkInfoAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.EarthworkItemInfo;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiRequestManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

/**
 * 土方堆放点查询类
 */
public class EarthworkSearchActivity extends BaseActivity {

    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.plistview)
    PullToRefreshListView plistview;
    @BindView(R.id.spinner)
    Spinner spinner;

    /**
     * Page number sent as vpage, starting at 1. It is advanced before a load-more request and
     * stepped back when that request fails.
     */
    int page=1;
    /**
     * Bumped whenever the list is reset, so responses to earlier requests are ignored.
     */
    int generation=0;
    /**
     * Spinner position: 0 is sent as an empty type, and any other position is sent as the number
     * itself.
     */
    int type=0;
    String[] types;
    String searchContent="";
    /**
     * Only cleared and appended in place and never reassigned; the adapter is built on this same
     * list.
     */
    ArrayList<EarthworkItemInfo> eInfos=new ArrayList<>();
    EarthWorkInfoAdapter adapter;

    @Override
    int getlayoutId() {
        return R.layout.activity_earthwork_search;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.earthworksearch));
        plistview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onDownRefresh();
            }
                @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // If the list is still empty, a load-more pull restarts from page 1 instead of
                // skipping ahead.
                page++;
                if(eInfos.size()==0){
                    page=1;
                }
                search();
            }
        });
        // BOTH enables pull-down for a reset and pull-up for the next page.
        plistview.setMode(PullToRefreshBase.Mode.BOTH);
        plistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (eInfos != null) {
                    // The clicked position is offset by one before indexing eInfos, so position 1
                    // opens the first item.
                    Intent intent = EarthworkDetailActivity.getEarthworkDetailActivityIntent(eInfos.get(position-1).getFILEID(),context);
                    startActivity(intent);
                }
            }
        });

        types =getResources().getStringArray(R.array.earthworktype) ;
        // This local adapter belongs to the spinner and shadows the list's adapter field only
        // inside this method.
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(EarthworkSearchActivity.this,R.layout.item_textview,types);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any selection, including the one the spinner reports once laid out, resets the
                // list and reloads it with the new type.
                type=position;
                onDownRefresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 刷新
     */
    private void onDownRefresh(){
        // Order matters: generation is bumped before the list is cleared and before the new search
        // captures it. Any reply still in flight from an earlier request is therefore ignored and
        // cannot refill the cleared list.
        page = 1;
        generation++;
        refreshList(null, true);
        search();
    }

    @OnClick(R.id.seach_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                // Hides the keyboard, then stores the text so later page loads keep using the same
                // filter.
                OtherUtils.hintKbTwo(activity);
                searchContent = editextInput.getText().toString();
                onDownRefresh();
                break;
        }
    }

    public void search() {
        search(searchContent);
    }
    /**
     * Sends one page request for the given title using the current page and type, and the callback
     * compares its captured gen with generation. For example, a request for page 3 is sent at
     * generation 2, then the user changes the spinner and generation becomes 3. When the reply
     * arrives, 2 != 3, so it is dropped without touching page or the list.
     */
    public void search(String search) {
        final int gen = generation;
        ApiPostRequest apiPostRequest = ApiRequestManager.getApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String message, String action) {
                if (gen != generation) {
                    return;
                }
                BaseResultEntity<ArrayList<EarthworkItemInfo>> resultEntity = gson.fromJson(message, new TypeToken<BaseResultEntity<ArrayList<EarthworkItemInfo>>>() {
                }.getType());
                if (resultEntity.isSuccess()) {
                    ArrayList<EarthworkItemInfo> data = resultEntity.getData();
                    refreshList(data, false);
                } else {
                    // Stepping back only above page 1 keeps page at 1 or more. A failed request
                    // for page 3 leaves page at 2, so the next pull-up asks for page 3 again.
                    if (page > 1) {
                        page--;
                    }
                }
                // Ends the refresh indicator on the success and failure paths alike; stale replies
                // return earlier and leave it to the newer request's reply.
                plistview.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                if (gen != generation) {
                    return;
                }
                if (page > 1) {
                    page--;
                }
                toasMessage(R.string.neterror);
                plistview.onRefreshComplete();
            }
        }), rxAppCompatActivity);
        apiPostRequest.addForm("action", "GetECDfileReleaseList");
        apiPostRequest.addForm("title", search);
        apiPostRequest.addForm("vpage", page);
        // Type 0 means all types and is sent as an empty string.
        apiPostRequest.addForm("type", type==0?"":type);
        apiPostRequest.setSuffixUrl("ZtcAlarmServer.aspx");
        apiPostRequest.request();
    }


    /**
     * With isdowmRefresh true the list is emptied first, and null data only refreshes the view;
     * this is how onDownRefresh shows an empty list while it waits. The adapter is created on the
     * first call and reused afterwards through notifyDataSetChanged.
     */
    private void refreshList(ArrayList<EarthworkItemInfo> earthworkItemInfos,boolean isdowmRefresh){
        if (isdowmRefresh) {
            eInfos.clear();
        }
        if (earthworkItemInfos != null) {
            eInfos.addAll(earthworkItemInfos);
        }
        if (adapter == null) {
            adapter = new EarthWorkInfoAdapter(eInfos, context);
            plistview.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
