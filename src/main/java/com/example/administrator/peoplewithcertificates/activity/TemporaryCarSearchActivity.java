/*
 * Shows a paged, pull-to-refresh list of vehicles fetched with action getMainDataNewVehList for
 * the file id passed in the intent, and returns the tapped vehicle to the caller. The pull
 * handlers, the request and its callbacks all share the page field. Pulls set or advance it, a
 * reply clears the list when it is 1 and appends otherwise, and a failed request steps it back.
 * Tapping a row asks for confirmation, then finishes with RESULT_OK and the entity under car_info.
 * The search input row is hidden, so the list depends only on the file id and page.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.PlateInfoAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.PlateInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 临时车辆查询
 */
public class TemporaryCarSearchActivity extends BaseActivity {


    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.routelinelist)
    PullToRefreshListView routelinelist;
    PlateInfoAdapter plateinfoAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and appended in place, so the adapter
     * always sees the same object.
     */
    ArrayList<PlateInfoEntity> entities = new ArrayList<PlateInfoEntity>();
    private String mFileId;

    private int page = 1;  //当前页数

    /**
     * Builds the intent this screen expects. file_id is read back in iniData and sent as fileid on
     * every page request.
     */
    public static Intent getPlateNumberSeachActivityIntrent(Context context, String fileId){
        Intent intent=new Intent(context,TemporaryCarSearchActivity.class);
        intent.putExtra("file_id",fileId);
        return intent ;
    }


    @Override
    int getlayoutId() {
        return R.layout.activity_plate_number_seach;
    }


    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // The list counts one leading header row in its positions, so the first vehicle
            // arrives as position 1 and maps to index 0.
            final PlateInfoEntity plateInfoEntity = entities.get(position - 1);
            new AlertDialog.Builder(context).setMessage(getString(R.string.cphm) + plateInfoEntity.getCph()).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent();
                    intent.putExtra("car_info", plateInfoEntity);
                    // The result is set before finish so that the caller receives the chosen
                    // entity.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }).setNegativeButton(R.string.cancel, null).show();
        }
    };


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.carseach));
        llSearch.setVisibility(View.GONE);
        //下拉刷新上拉加载
        routelinelist.setMode(PullToRefreshBase.Mode.BOTH);
        routelinelist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page=1;
                searchPlateNumber();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling up on an empty list restarts at page 1 instead of asking for page 2.
                // Otherwise, with pages 1 and 2 loaded, it requests page 3.
                if ( entities.size()==0){
                        page=1;
                }else{
                    page++;
                }
                searchPlateNumber();
            }
        });
        routelinelist.setOnItemClickListener(onItemClickListener);
     }

    @Override
    protected void iniData() {
        super.iniData();
        mFileId = getIntent().getStringExtra("file_id");
        searchPlateNumber();
    }

    /**
     * Sends one request for the current page. The reply handler reads page again when the reply
     * arrives to decide whether to replace or append.
     */
    public void  searchPlateNumber(){
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getMainDataNewVehList");
        map.put("fileid", mFileId);
        map.put("page", page + "");
        CombinApi api = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                Type type = new TypeToken<BaseResultEntity<ArrayList<PlateInfoEntity>>>() {
                }.getType();
                BaseResultEntity<ArrayList<PlateInfoEntity>> entity = gson.fromJson(result, type);
                if (entity.getRetCode() == 0) {
                    // A first-page reply empties the list and notifies the adapter at once, so an
                    // empty first page leaves an empty list on screen.
                    if (page==1){
                        entities.clear();
                        if (plateinfoAdapter != null) {
                            plateinfoAdapter.notifyDataSetChanged();
                        }
                    }
                    // An empty page on success only shows a toast, and nothing is appended.
                    if (entity.getData().size()>0){
                        refreshView(entity.getData());
                    } else {
                        toasMessage(getString(R.string.nomoredata));
                    }
                } else if (entity.getRetCode() == -1){
                    toasMessage(R.string.nomoredata);
                }else {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(),getString(R.string.attainfail)));
                }
                // Every reply path ends the refresh animation, and onError does the same.
                routelinelist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Steps back a failed advance so the next pull-up asks for the same page again;
                // for example, a failed page 3 sets page back to 2. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                toasMessage(getResources().getString(R.string.neterror));
                routelinelist.onRefreshComplete();
            }
        }, rxAppCompatActivity);
        api.unifiedRequest(map);
    }

    /**
     * Creates and attaches the adapter on the first non-empty page. Later pages only notify it,
     * since it already wraps entities.
     */
    private void refreshView(ArrayList<PlateInfoEntity> entities2) {
        entities.addAll(entities2);
        if (plateinfoAdapter == null) {
            plateinfoAdapter = new PlateInfoAdapter(entities, context);
            routelinelist.setAdapter(plateinfoAdapter);
        } else {
            plateinfoAdapter.notifyDataSetChanged();
        }
    }
}
