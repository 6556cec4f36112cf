/*
 * Lists a user's electronic-fence entry and exit records page by page, with pull-down to reload
 * and pull-up to load more. onDown resets page to 1, empties the shared data list and calls
 * search, while onUpRefresh calls search with the current page. page is advanced only after a
 * successful response, so it names the next page to fetch. Results go through refreshView, which
 * creates the adapter on first use and afterwards only notifies it. Tapping a row opens that
 * record's detail screen by its pass id.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ElectronicFenceEntryAndExitrecordsDetailActivity;
import com.example.administrator.peoplewithcertificates.adapter.CarGoOutRecordAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.EntryAndExitRecordInfo;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class CarGoOutRecordFragment extends FunctionFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.pull_to_refresh)
    PullToRefreshListView pullToRefresh;
    private CarGoOutRecordAdapter mCarGoOutRecordAdapter;


    private UserInfo mUserInfo;

    /**
     * Shared with the adapter; cleared and appended in place.
     */
    private ArrayList<EntryAndExitRecordInfo> data = new ArrayList<>();
    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;
    private String startDate = ""; //	开始时间
    private String endDate = "";//	结束时间
    /**
     * pid, startDate and endDate go out with each request; nothing in this class changes them from
     * their initial values.
     */
    private String pid = "";
    private String seachContent = "";

    @Override
    int getlayoutId() {
        return R.layout.fragment_pull_listview;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);

        mUserInfo = MyApplication.getUserInfo();
        pullToRefresh.setOnItemClickListener(this);

        // BOTH enables both the pull-down and the pull-up gesture.
        pullToRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onDown();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                onUpRefresh();
            }
        });
        // Initial load of page 1.
        onDown();
    }

    public void onDown() {
        page = 1;
        // Clearing before the request leaves the list empty while page 1 loads. On the first call
        // this also creates the adapter, since none exists yet.
        refreshView(null,true);
        search();
    }

    public void onUpRefresh() {
        // The page is not changed here because the last successful response already advanced it.
        // For example, after page 1 succeeds page is 2, so a pull-up fetches page 2.
        search();
    }

    public void search() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getelectricpasslist");
        map.put("userid", mUserInfo.getUSERID());
        map.put("title", seachContent);
        map.put("page", String.valueOf(page));
        map.put("starttime", startDate);
        map.put("endtime", endDate);
        map.put("pid", pid);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {

            @Override
            public void onNext(String obj, String m) {
                BaseResultEntity baseResultEntity = gson.fromJson(obj, new TypeToken<BaseResultEntity<ArrayList<EntryAndExitRecordInfo>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    // Incremented only on success, so a failed pull-up retries the same page next
                    // time.
                    page++;
                    refreshView((ArrayList<EntryAndExitRecordInfo>) baseResultEntity.getData());
                }else{
                    // Non-zero return codes leave page and the list untouched and only show a
                    // toast.
                    showToast(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.nomoredata)));
                }
                // Stops the refresh indicator on both outcomes.
                pullToRefresh.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
                pullToRefresh.onRefreshComplete();
            }
        }), rxFragment).unifiedRequest(map);
    }

    private void refreshView(ArrayList<EntryAndExitRecordInfo> temp) {
        refreshView(temp,false);
    }

    /**
     * With clear set the list is emptied first, and a null temp adds nothing. The first call
     * builds the adapter over data; later calls only notify it.
     */
    private void refreshView(ArrayList<EntryAndExitRecordInfo> temp,boolean clear) {

        if(clear)
        data.clear();
        if(temp!=null) {
            data.addAll(temp);
        }
        if(mCarGoOutRecordAdapter==null) {
            mCarGoOutRecordAdapter = new CarGoOutRecordAdapter(data, context);
            pullToRefresh.setAdapter(mCarGoOutRecordAdapter);
        }else
        {
            mCarGoOutRecordAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the pull-to-refresh header
        EntryAndExitRecordInfo entity = data.get(position-1);

        // The detail screen receives only the record's PASSID.
        startActivity(ElectronicFenceEntryAndExitrecordsDetailActivity.getIntent(context,entity.getPASSID()));
    }

    @Override
    public void onSearch(String seachContent) {
        super.onSearch(seachContent);
        this.seachContent = seachContent;
        // A new search restarts from page 1 with the text sent as title.
        onDown();

    }

    @Override
    public void onSure() {
        super.onSure();
    }
}
