/*
 * Shows three paginated, pull-to-refresh lists of report entries (awaiting approval, completed,
 * revoked), filtered by a name typed into a search box. The radio buttons choose which list is
 * visible. Each list keeps its own page index, backing ArrayList and lazily created adapter, and
 * all three load through the same "companyGetReportSeachList" request, differing only in type 0, 1
 * or 2. Pull-down resets a list to page 1 and reloads it; pull-up fetches the next page and
 * appends it. Tapping an entry fetches its details and opens LineRoutSubmitActivity, and when that
 * activity returns REFRESHALL as its result code, all three lists reload from page 1.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.RouteSubItemAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.RouteSubDetail;
import com.example.administrator.peoplewithcertificates.model.RouteSubEntity;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ExamineSeachActivity extends BaseActivity {
    /**
     * Result code a launched activity returns to make onActivityResult reload all three lists; it
     * is compared against resultCode, not requestCode.
     */
    public static int REFRESHALL = 105;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.nopasslist)
    PullToRefreshListView nopasslist;
    @BindView(R.id.passlist)
    PullToRefreshListView passlist;
    @BindView(R.id.revocationlist)
    PullToRefreshListView revocationlist;
    private int state;//0 待审批  1已完成  2已撤销

    /**
     * Next page to request for each list. It is reset to 1 on pull-down or search and incremented
     * only when a page comes back non-empty, so a pull-up after an empty page asks for the same
     * page again.
     */
    int passIndex = 1;
    int noPassIndex = 1;
    int revocationIndex = 1;
    /**
     * These lists are handed to the adapters by reference, so clearing or appending to them and
     * then calling notifyDataSetChanged is how the visible rows change.
     */
    ArrayList<RouteSubEntity> arrayPassList = new ArrayList<>();
    ArrayList<RouteSubEntity> arrayNoPassList = new ArrayList<>();
    ArrayList<RouteSubEntity> arrayListRevocationlist = new ArrayList<>();
    RouteSubItemAdapter routeSubItemAdapterNoPass;
    RouteSubItemAdapter routeSubItemAdapterPass;
    RouteSubItemAdapter routeSubItemAdapterRevocation;
    int noPassTotal = -1;
    int passTotal = -1;
    int revocationTotal = -1;
    /**
     * Search text sent as "name" in every list request, including later pull-downs and pull-ups,
     * until the next search replaces it; an empty string is sent before any search.
     */
    String cphName = "";

    public static Intent getExamineSeachActivityIntent(Context context) {
        return new Intent(context, ExamineSeachActivity.class);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_examine_seach;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.examineseach));
        // Only the awaiting-approval list starts visible, matching radio1 being checked below and
        // state defaulting to 0.
        passlist.setVisibility(View.GONE);
        revocationlist.setVisibility(View.GONE);
        passlist.setMode(PullToRefreshBase.Mode.BOTH);
        nopasslist.setMode(PullToRefreshBase.Mode.BOTH);
        revocationlist.setMode(PullToRefreshBase.Mode.BOTH);
        passlist.setOnRefreshListener(onRefreshListener2);
        nopasslist.setOnRefreshListener(onRefreshListener2);
        revocationlist.setOnRefreshListener(onRefreshListener2);
        nopasslist.setOnItemClickListener(itemClickListener);
        passlist.setOnItemClickListener(itemClickListener);
        revocationlist.setOnItemClickListener(itemClickListener);
        radio1.setChecked(true);
        // Switching tabs only changes visibility and state; it sends no request, because all three
        // lists were already loaded by refreshAll.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        state = 0;
                        passlist.setVisibility(View.GONE);
                        nopasslist.setVisibility(View.VISIBLE);
                        revocationlist.setVisibility(View.GONE);

                        break;
                    case R.id.radio2:
                        state = 1;
                        passlist.setVisibility(View.VISIBLE);
                        nopasslist.setVisibility(View.GONE);
                        revocationlist.setVisibility(View.GONE);
                        break;
                    case R.id.radio3:
                        state = 2;
                        nopasslist.setVisibility(View.GONE);
                        passlist.setVisibility(View.GONE);
                        revocationlist.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    @Override
    protected void iniData() {
        super.iniData();
        getIntent();
        // Loads page 1 of all three lists at startup so each radio label can show its count.
        refreshAll();
    }

    private void refreshAll() {
        downRefreshNoPass();
        downRefreshPass();
        downRefreshRevocation();
    }

    private void upRefreshRevocation() {
        getRevocation();
    }

    private void downRefreshRevocation() {
        revocationIndex = 1;
        getRevocation();
    }

    private void downRefreshPass() {
        passIndex = 1;
        getPassListData();
    }

    private void downRefreshNoPass() {
        noPassIndex = 1;
        getNotPassListData();
    }

    @OnClick(R.id.seach_iv)
    public void onViewClicked(View view) {
        OtherUtils.hintKbTwo(activity);
        cphName = editextInput.getText().toString().trim();
        switch (state) {
            case 0://待审批
                downRefreshNoPass();
                break;
            case 1://已完成
                downRefreshPass();
                break;
            case 2://撤销
                downRefreshRevocation();
                break;
        }

    }

    public void getNotPassListData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "companyGetReportSeachList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("type", "0");
        map.put("name", cphName);
        map.put("page", "" + noPassIndex);
        // Captures the page this request asked for; if noPassIndex has moved by the time the
        // response arrives (for example, a pull-down reset it to 1 while a page-2 request was in
        // flight), the stale response is dropped.
        final int page = noPassIndex;
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                if (page != noPassIndex) {
                    return;
                }
                BaseResultEntity<ArrayList<RouteSubEntity>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RouteSubEntity>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The total comes from the raw JSON's "count" string, defaulting to "0"; a
                        // non-numeric value throws, which is caught and leaves the label
                        // unchanged. For example, count "12" gives a label of the approval text
                        // followed by "(12)", while 0 shows the bare text.
                        int total = Integer.valueOf(jsonObject.optString("count", "0"));
                        radio1.setText(total > 0 ? getString(R.string.spz) + "(" + total + ")" : getString(R.string.spz));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (entity.getRetCode() == -1) {
                    if (noPassIndex == 1) {
                        radio1.setText(getString(R.string.spz));
                        //没有数据
                        if (routeSubItemAdapterNoPass != null) {
                            arrayNoPassList.clear();
                            routeSubItemAdapterNoPass.notifyDataSetChanged();
                        }
                    }
                }
                if (entity.getRetCode() == 0 && entity.getData() != null) {
                    // Page 1 replaces the list while later pages append. The index advances only
                    // past non-empty pages, so an empty next page leaves it unchanged.
                    if (noPassIndex == 1) {
                        arrayNoPassList.clear();
                    }
                    if (entity.getData().size() > 0) {
                        noPassIndex++;
                    }
                    refreshNoPasLsist((ArrayList<RouteSubEntity>) entity.getData());
                } else {
                    // Unlike the other two lists, this one shows its failure message even when the
                    // list is hidden.
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                // Ends the refresh animation in every outcome so the list does not stay stuck in
                // its loading state.
                nopasslist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
                nopasslist.onRefreshComplete();
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * Loads one page of revoked entries (type "2") with the same steps as the awaiting-approval
     * request, but without the stale-page check, and shows errors only while this list is visible.
     */
    public void getRevocation() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "companyGetReportSeachList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("type", "2");
        map.put("name", cphName);
        map.put("page", "" + revocationIndex);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<RouteSubEntity>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RouteSubEntity>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int totla = Integer.valueOf(jsonObject.optString("count", "0"));
                        radio3.setText(totla > 0 ? getString(R.string.revocationn) + "(" + totla + ")" : getString(R.string.revocationn));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (entity.getRetCode() == -1) {
                    if (revocationIndex == 1) {
                        radio3.setText(getString(R.string.revocationn));
                        //没有数据
                        if (routeSubItemAdapterRevocation != null) {
                            arrayListRevocationlist.clear();
                            routeSubItemAdapterRevocation.notifyDataSetChanged();
                        }
                    }
                }
                if (entity.getRetCode() == 0 && entity.getData() != null) {
                    if (revocationIndex == 1) {
                        arrayListRevocationlist.clear();
                    }
                    if (entity.getData().size() > 0) {
                        revocationIndex++;
                    }
                    refreshRevocationLsist((ArrayList<RouteSubEntity>) entity.getData());
                } else {
                    // Failure toasts are suppressed while the list is hidden, so the startup
                    // refreshAll does not show messages for tabs the user is not viewing.
                    if (revocationlist.getVisibility() == View.VISIBLE)
                        toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                revocationlist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                if (revocationlist.getVisibility() == View.VISIBLE)
                    toasMessage(R.string.neterror);
                revocationlist.onRefreshComplete();
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * Loads one page of completed entries (type "1"); its label, clearing and paging rules match
     * those of the revoked list.
     */
    public void getPassListData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "companyGetReportSeachList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("type", "1");
        map.put("name", cphName);
        map.put("page", "" + passIndex);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<RouteSubEntity>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RouteSubEntity>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int total = Integer.valueOf(jsonObject.optString("count", "0"));
                        radio2.setText(total > 0 ? getString(R.string.accomplish) + "(" + total + ")" : getString(R.string.accomplish));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (entity.getRetCode() == -1) {
                    if (passIndex == 1) {
                        radio2.setText(getString(R.string.accomplish));
                        //没有数据
                        if (routeSubItemAdapterPass != null) {
                            arrayPassList.clear();
                            routeSubItemAdapterPass.notifyDataSetChanged();
                        }
                    }
                }
                if (entity.getRetCode() == 0 && entity.getData() != null) {
                    if (passIndex == 1) {
                        arrayPassList.clear();
                    }
                    if (entity.getData().size() > 0) {
                        passIndex++;
                    }

                    refreshPasLsist((ArrayList<RouteSubEntity>) entity.getData());
                } else {
                    if (passlist.getVisibility() == View.VISIBLE)
                        toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                passlist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                if (passlist.getVisibility() == View.VISIBLE)
                    toasMessage(R.string.neterror);
                passlist.onRefreshComplete();
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * Appends a page to the completed list. On the first load it creates the adapter over
     * arrayPassList and attaches it; after that, it only notifies the adapter, which shares the
     * same list.
     */
    private void refreshPasLsist(ArrayList<RouteSubEntity> arrayList) {
        arrayPassList.addAll(arrayList);
        if (routeSubItemAdapterPass == null) {
            routeSubItemAdapterPass = new RouteSubItemAdapter(arrayPassList, context);
            passlist.setAdapter(routeSubItemAdapterPass);
        } else {
            routeSubItemAdapterPass.notifyDataSetChanged();
        }
    }

    private void refreshNoPasLsist(ArrayList<RouteSubEntity> arrayList) {
        arrayNoPassList.addAll(arrayList);
        if (routeSubItemAdapterNoPass == null) {
            routeSubItemAdapterNoPass = new RouteSubItemAdapter(arrayNoPassList, context);
            nopasslist.setAdapter(routeSubItemAdapterNoPass);
        } else {
            routeSubItemAdapterNoPass.notifyDataSetChanged();
        }
    }

    private void refreshRevocationLsist(ArrayList<RouteSubEntity> arrayList) {
        arrayListRevocationlist.addAll(arrayList);
        if (routeSubItemAdapterRevocation == null) {
            routeSubItemAdapterRevocation = new RouteSubItemAdapter(arrayListRevocationlist, context);
            revocationlist.setAdapter(routeSubItemAdapterRevocation);
        } else {
            routeSubItemAdapterRevocation.notifyDataSetChanged();
        }

    }

    /**
     * Shared by all three lists and routed by the view id of the list that fired the event.
     * Pull-down resets the page to 1, while pull-up requests the current page index, which already
     * points past the last loaded page.
     */
    PullToRefreshBase.OnRefreshListener2 onRefreshListener2 = new PullToRefreshBase.OnRefreshListener2() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            int id = refreshView.getId();
            switch (id) {
                case R.id.nopasslist:
                    downRefreshNoPass();
                    break;
                case R.id.passlist:
                    downRefreshPass();
                    break;
                case R.id.revocationlist:
                    downRefreshRevocation();
                    break;
            }
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            int id = refreshView.getId();
            switch (id) {
                case R.id.nopasslist:
                    getNotPassListData();
                    break;
                case R.id.passlist:
                    getPassListData();
                    break;
                case R.id.revocationlist:
                    upRefreshRevocation();
                    break;
            }
        }
    };
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // the list view sits two levels below the PullToRefreshListView that carries the id
            View pullToRefreshListView = (View) ((View) (parent.getParent())).getParent();
            int id1 = pullToRefreshListView.getId();
            switch (id1) {
                case R.id.nopasslist:
                    // List positions are offset by one from the backing list, so position 1 maps
                    // to index 0. The entry's ID and IS_EDIT value are passed on to the detail
                    // request.
                    getDetail(arrayNoPassList.get(position - 1).getID(),arrayNoPassList.get(position-1).getIS_EDIT());
                    break;
                case R.id.passlist:
                    getDetail(arrayPassList.get(position - 1).getID(),arrayPassList.get(position-1).getIS_EDIT());
                    break;
                case R.id.revocationlist:
                    getDetail(arrayListRevocationlist.get(position - 1).getID(),arrayListRevocationlist.get(position-1).getIS_EDIT());
                    break;
            }

        }
    };

    /**
     * Fetches a single report by id and opens LineRoutSubmitActivity with the first returned
     * record and the edit flag. The request code 100 is not checked on return; only the result
     * code matters.
     */
    public void getDetail(String id, final int isEdit) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getReportInfo");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("id", id);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<RouteSubDetail>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RouteSubDetail>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    // A success code with an empty data list would fail here, because the first
                    // element is read without a size check.
                    Intent intent = LineRoutSubmitActivity.getLineRoutSubmitActivityIntent(context, entity.getData().get(0), isEdit);
                    startActivityForResult(intent, 100);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity started from here that finishes with REFRESHALL causes all three lists, and
        // their counts, to reload from page 1 using the current search text.
        if (resultCode == REFRESHALL) {
            refreshAll();
        }
    }
}
