/*
 * Shows the check list as two pull-to-refresh lists, switched by a radio group: one for unchecked
 * records (type "0") and one for checked records (type "1"). Both lists are loaded from the same
 * server action, sending a name filter, the user id and an updatetime cursor. Results are merged
 * into two backing ArrayLists that the adapters share. Tapping a row fetches that record's details
 * and opens ConsumptionFieldSubActivity for a result, and a returned EXAMINESUSSESS code reloads
 * both lists from the start.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.administrator.peoplewithcertificates.StartActivityResultConfig;
import com.example.administrator.peoplewithcertificates.adapter.DisposeFileAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ConsumptionFieldInfoEntity;
import com.example.administrator.peoplewithcertificates.model.DisposeFileItemEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

public class ExamineListActivity extends BaseActivity {
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.nopasslist)
    PullToRefreshListView nopasslist;
    @BindView(R.id.passlist)
    PullToRefreshListView passlist;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    /**
     * Read from MyApplication in iniData; its USERID is sent with every list request.
     */
    UserInfo userInfo;
    DisposeFileAdapter waitDisposeFileAdapter;
    DisposeFileAdapter passDisposeFileAdapter;
    /**
     * Backing list for the unchecked adapter. refreshWaitList appends into it, so the adapter sees
     * changes only through notifyDataSetChanged.
     */
    ArrayList<DisposeFileItemEntity> waitExamieArrayList = new ArrayList<>();
    ArrayList<DisposeFileItemEntity> passArrayList = new ArrayList<>();
    /**
     * Name filter sent with every list request. It changes only when the search icon is tapped, so
     * pulling to refresh keeps the last search.
     */
    String cname = "";
    /**
     * Shared by both lists: the id of the view that raised the pull selects the type. Pulling down
     * reloads from the top, and pulling up loads the next page.
     */
    PullToRefreshBase.OnRefreshListener2 onRefreshListener2 = new PullToRefreshBase.OnRefreshListener2() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            switch (refreshView.getId()) {
                case R.id.nopasslist:
                    getData("0", true);
                    break;
                case R.id.passlist:
                    getData("1", true);
                    break;
            }
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            switch (refreshView.getId()) {
                case R.id.nopasslist:
                    getData("0", false);
                    break;
                case R.id.passlist:
                    getData("1", false);
                    break;
            }
        }
    };


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("审核列表");
        // Only one list is visible at a time; the checked list starts hidden and the radio group
        // toggles the pair.
        passlist.setVisibility(View.GONE);
        passlist.setMode(PullToRefreshBase.Mode.BOTH);
        nopasslist.setMode(PullToRefreshBase.Mode.BOTH);
        passlist.setOnRefreshListener(onRefreshListener2);
        nopasslist.setOnRefreshListener(onRefreshListener2);
        nopasslist.setOnItemClickListener(itemClickListener);
        passlist.setOnItemClickListener(itemClickListener);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        passlist.setVisibility(View.GONE);
                        nopasslist.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio2:
                        passlist.setVisibility(View.VISIBLE);
                        nopasslist.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        userInfo = MyApplication.getUserInfo();
        getAllData();
    }

    /**
     * Both types are requested independently, so the two responses can arrive in either order;
     * each response updates only its own list.
     */
    private void getAllData() {
        getData("1", true);
        getData("0", true);
    }

    /**
     * type  0未审核 1 已审核
     */
    public void getData(String type, boolean isrefresh) {
        // For a pull-up the cursor is the UPDATETIME of the last loaded item of that type; an
        // empty list keeps the cursor empty, which the response then treats as a full refresh. For
        // example, with three checked items loaded, pulling up sends the third item's UPDATETIME.
        String updatetime = "";
        if (!isrefresh) {
            switch (type) {
                case "1":
                    if (passArrayList.size() > 0) {
                        updatetime = passArrayList.get(passArrayList.size() - 1).getUPDATETIME();
                    }
                    break;
                case "0":
                    if (waitExamieArrayList.size() > 0) {
                        updatetime = waitExamieArrayList.get(waitExamieArrayList.size() - 1).getUPDATETIME();
                    }
                    break;
            }
        }
        // Resolves to the four-argument overload, which performs the request.
        getData(cname, userInfo.getUSERID(), updatetime, type);
    }


    public void getItemDetail(String consumptiveid) {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String o, String json) {
                BaseResultEntity<ConsumptionFieldInfoEntity> entity = gson.fromJson(o, new TypeToken<BaseResultEntity<ConsumptionFieldInfoEntity>>() {
                }.getType());
                // A retCode of 0 opens the detail screen with the parsed data, the id and a flag
                // that is true when CHECKSTATE equals "0". onActivityResult looks only at the
                // result code, not at request code 100.
                if (entity.getRetCode() == 0) {
                    Intent consumptionFieldSubActivityInent = ConsumptionFieldSubActivity.getConsumptionFieldSubActivityInent(context, entity.getData(), consumptiveid, TextUtils.equals(entity.getData().getCHECKSTATE(), "0"),true);
                    startActivityForResult(consumptionFieldSubActivityInent, 100);
                } else {
                    // Falls back to the generic attainerror text when the server message is empty.
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        apiPostRequest.setBaseUrl(MuckCarConstant.CONSUMPTIVEFIELDURL);
        apiPostRequest.setSuffixUrl("ConsumptiveServer.aspx");
        apiPostRequest.addForm("consumptiveid", consumptiveid).addForm("action", "consumptiveinfo").request();
    }

    @OnClick(R.id.seach_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                cname = editextInput.getText().toString();
                getAllData();
                break;
        }
    }

    /**
     * Posts the consumptivecklist action; cktype selects which list the server returns and is
     * passed back to refresh so the response lands in the matching list.
     */
    public void getData(String cname, String userid, String updatetime, String cktype) {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String o, String json) {
                BaseResultEntity<ArrayList<DisposeFileItemEntity>> fileItemEntityBaseResultEntity = gson.fromJson(o, new TypeToken<BaseResultEntity<ArrayList<DisposeFileItemEntity>>>() {
                }.getType());
                // retCode -1 is accepted like 0, and a null data list becomes an empty one, so
                // such a response still clears the list on a refresh instead of showing an error.
                if (fileItemEntityBaseResultEntity.getRetCode() == 0 || fileItemEntityBaseResultEntity.getRetCode() == -1) {
                    // Whether this was a refresh comes from whether the cursor was empty, not from
                    // the caller's flag, so a pull-up on an empty list clears and refills it.
                    refresh(cktype, fileItemEntityBaseResultEntity.getData() == null ? new ArrayList<DisposeFileItemEntity>() : fileItemEntityBaseResultEntity.getData(), TextUtils.isEmpty(updatetime));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(fileItemEntityBaseResultEntity.getRetMsg(), getString(R.string.attainerror)));
                }
                // Both lists' refresh indicators are stopped after any response, whichever list
                // started the request.
                stopRefresh();
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
                stopRefresh();
            }
        }), rxAppCompatActivity);
        apiPostRequest.setBaseUrl(MuckCarConstant.CONSUMPTIVEFIELDURL);
        apiPostRequest.setSuffixUrl("ConsumptiveServer.aspx");
        apiPostRequest.addForm("action", "consumptivecklist").addForm("userid", userid).
                addForm("cname", cname).addForm("updatetime", updatetime).addForm("cktype", cktype);
        apiPostRequest.request();
    }

    /**
     * On a refresh the backing list is cleared before appending; otherwise new items are added
     * after the existing ones.
     */
    private void refresh(String type, ArrayList<DisposeFileItemEntity> entities, boolean isrefresh) {
        switch (type) {
            case "1":
                if (isrefresh) {
                    passArrayList.clear();
                }
                refreshPassList(entities);
                break;
            case "0":
                if (isrefresh) {
                    waitExamieArrayList.clear();
                }
                refreshWaitList(entities);
                break;
        }
    }

    private void refreshPassList(ArrayList<DisposeFileItemEntity> entities) {
        passArrayList.addAll(entities);
        // The adapter is created on the first response and wraps passArrayList itself, so later
        // responses only need notifyDataSetChanged.
        if (passDisposeFileAdapter == null) {
            passDisposeFileAdapter = new DisposeFileAdapter(passArrayList, context);
            passlist.setAdapter(passDisposeFileAdapter);
        } else {
            passDisposeFileAdapter.notifyDataSetChanged();
        }
    }

    private void refreshWaitList(ArrayList<DisposeFileItemEntity> entities) {
        waitExamieArrayList.addAll(entities);
        if (waitDisposeFileAdapter == null) {
            waitDisposeFileAdapter = new DisposeFileAdapter(waitExamieArrayList, context);
            nopasslist.setAdapter(waitDisposeFileAdapter);
        } else {
            waitDisposeFileAdapter.notifyDataSetChanged();
        }
    }

    public void stopRefresh() {
        nopasslist.onRefreshComplete();
        passlist.onRefreshComplete();
    }

    /**
     * Resolves the tapped record from whichever list the row belongs to and fetches its details;
     * the id stays empty if the outer view matches neither list.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String consumptiveid = "";
            // the inner list sits two levels below the PullToRefreshListView that carries the id
            View parent1 = (View) ((View) parent.getParent()).getParent();
            switch (parent1.getId()) {
                case R.id.nopasslist:
                    // position runs one ahead of the backing list, so position 1 maps to index 0.
                    consumptiveid = waitExamieArrayList.get(position - 1).getID();
                    break;
                case R.id.passlist:
                    consumptiveid = passArrayList.get(position - 1).getID();
                    break;
            }
            getItemDetail(consumptiveid);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code rather than the request code, so any child returning
        // EXAMINESUSSESS triggers a full reload of both lists with the current search text.
        switch (resultCode) {
            case StartActivityResultConfig.EXAMINESUSSESS:
                getAllData();
                break;
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_examine_list;
    }
}
