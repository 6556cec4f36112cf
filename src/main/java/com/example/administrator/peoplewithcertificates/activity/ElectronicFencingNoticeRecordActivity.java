/*
 * Lists electronic fence alarms in pages, with a text search and a handled, unhandled or all
 * filter. search and the pull-down gesture reset to page 1, clear the list and fetch again;
 * pulling up fetches the next page with the saved search terms. Every successful response
 * increments page, appends its rows to the shared list and updates the filter label with the total
 * count. Tapping a row opens the detail screen for that alarm.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ElectronicFrncingAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingNoticeItemInfo;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ElectronicFencingNoticeRecordActivity extends BaseActivity {
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.list)
    PullToRefreshListView list;
    @BindView(R.id.typetext)
    TextView typetext;
    @BindView(R.id.typelin)
    LinearLayout typelin;
    ElectronicFrncingAdapter electronicFrncingAdapter;
    UserInfo userInfo;
    /**
     * Filter indexes, matching positions in the typearray resource; aviidTypeAttainState turns
     * them into the state value the server expects.
     */
    public final int COMPAREHENSIVEQUERY = 0;
    public final int PROCESSQUERY = 2;
    public final int UNPROCESSQUERY = 1;
    /**
     * Next page to request; it is reset to 1 on refresh and increased only after a successful
     * response.
     */
    int page = 1;
    /**
     * Saved when a search starts, so pull-up paging keeps using the same terms even if the input
     * text has changed since.
     */
    String searchContent = "";
    int searchType = 0;
    String typeStrs[];
    AlertDialog typeSelectDialge;
    ArrayList<ElectronicFencingNoticeItemInfo> electronicFencingNoticeItemInfos = new ArrayList<>();

    @Override
    int getlayoutId() {
        return R.layout.activity_electronic_fencing_notice_record;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.electronicfencingnoticerecord));
        list.setMode(PullToRefreshBase.Mode.BOTH);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                downLoadRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                upRefresh();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is reduced by one before indexing the data list, so the first
                // data row is taken to be reported at position 1.
                Intent intent=ElectronicFencingNoticeDetailInfoActivity.getIntent(context,electronicFencingNoticeItemInfos.get(position-1).getALARMID());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        userInfo = MyApplication.getUserInfo();
        // Users of this type cannot change the filter, so searchType stays at its default of 0 for
        // them.
        if (UserInfo.isZTB(userInfo)) {
            typelin.setVisibility(View.GONE);
        }
        // Loaded before the first search, because setItile reads typeStrs when the response
        // arrives.
        typeStrs=getResources().getStringArray(R.array.typearray);
        search();
    }

    @OnClick({R.id.seach_iv, R.id.typelin})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                search();
                break;
            case R.id.typelin:
                // The selection dialog is built once and reused on later taps.
                if (typeSelectDialge == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.pleaseselect);
                    builder.setItems(typeStrs, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The chosen index becomes the filter, the label shows its plain name,
                            // and a fresh search from page 1 follows.
                            searchType = which;
                            typetext.setText(typeStrs[which]);
                            search();
                        }
                    });
                    typeSelectDialge = builder.create();
                }
                DialogUtil.dialogShow(typeSelectDialge, activity);
                break;
        }
    }

    public void search() {
        searchContent = editextInput.getText().toString();
        downLoadRefresh();
    }

    public void downLoadRefresh() {
        page = 1;
        // The list is cleared before the request is sent, so old rows disappear even if the
        // request fails.
        refreshView(null, true);
        getNoticeData();
    }

    public void upRefresh() {
        getNoticeData();
    }
    private void getNoticeData() {
        // The page number is sent as text, together with the state derived from the current filter
        // index.
        getNoticeData(userInfo.getUSERID(), searchContent, String.valueOf(page), aviidTypeAttainState(searchType));
    }
    /**
     * 获取电子围栏数据
     */

    public  void  getNoticeData(String userid,String title,String pagenum,String state){
        // Posts action getelectricalarmlist. On retCode 0 the total is read from the top-level
        // Count field, page moves forward, and the rows are appended. On another code the server
        // message, or the nomoredata text, is shown, and page is left unchanged so the same page
        // is requested again. onRefreshComplete runs on both paths so the pull indicator always
        // stops.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getelectricalarmlist");
        map.put("userid", userid);
        map.put("title", title);
        map.put("page", pagenum);
        map.put("state", state);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String response, String msg) {
                BaseResultEntity<ArrayList<ElectronicFencingNoticeItemInfo>> baseresultEntity= gson.fromJson(response,new TypeToken<BaseResultEntity<ArrayList<ElectronicFencingNoticeItemInfo>>>(){}.getType());
                if(baseresultEntity.getRetCode()==0){
                    try {
                        JSONObject jsonObject=new JSONObject(response);
                        // Count is read from the raw JSON, not from the typed result; a missing
                        // field gives 0 in the label.
                        setItile(jsonObject.optInt("Count",0));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    page++;
                    refreshView(baseresultEntity.getData());
                }else {
                    toasMessage(TextUtils2.isEmptyreplace(baseresultEntity.getRetMsg(),getString(R.string.nomoredata)));
                }
                list.onRefreshComplete();
            }
            @Override
            public void onError(ApiException e) {
                list.onRefreshComplete();
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }

    private void setItile(int count) {
        StringBuffer stringBuffer=new StringBuffer();
        // The label becomes the filter name followed by the total, for example the name then "( 12
        // )" for 12 alarms.
        stringBuffer.append(typeStrs[searchType]);
        stringBuffer.append("( ");
        stringBuffer.append(count);
        stringBuffer.append(" )");
        // The text is set only when it differs, so an unchanged count does not rewrite the label.
        if(!TextUtils.equals(typetext.getText().toString(),stringBuffer.toString())){
            typetext.setText(stringBuffer.toString());
        }
    }

    void refreshView(ArrayList<ElectronicFencingNoticeItemInfo> dataList) {
        refreshView(dataList, false);
    }
    /**
     * Empties the shared list when isClear is set, then appends dataList unless it is null. The
     * adapter is created on the first call, over the shared list itself; later calls only notify
     * it.
     */
    public void refreshView(ArrayList<ElectronicFencingNoticeItemInfo> dataList, boolean isClear) {
        if (isClear) {
            electronicFencingNoticeItemInfos.clear();
        }
        if (dataList != null)
            electronicFencingNoticeItemInfos.addAll(dataList);
        if (electronicFrncingAdapter == null) {
            electronicFrncingAdapter = new ElectronicFrncingAdapter(electronicFencingNoticeItemInfos, context);
            list.setAdapter(electronicFrncingAdapter);
        } else {
            electronicFrncingAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Converts a filter index into the server's state value. For example, index 1 (unprocessed)
     * gives "0" and index 2 (processed) gives "1". Index 0, and any index not listed, gives an
     * empty string.
     */
    public String aviidTypeAttainState(int typeint){
        String typestrinfo="";
        switch (typeint){
            case COMPAREHENSIVEQUERY:

                break;
            case PROCESSQUERY:
                typestrinfo="1";
                break;
            case UNPROCESSQUERY:
                typestrinfo="0";
                break;
        }
        return  typestrinfo;
    }
}
