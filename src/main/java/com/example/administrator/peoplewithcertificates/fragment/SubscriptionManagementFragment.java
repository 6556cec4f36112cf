/*
 * Runs a screen for managing the user's construction-site subscriptions, with two pull-to-refresh
 * lists: sites already subscribed and sites not yet subscribed. A radio group switches between
 * them, and the State field decides what the right title button does (edit, delete or add) and
 * which list a search reloads. Every request goes through CombinApi with an "action" map plus the
 * current user's USERID, and a successful reply refills the matching backing list in place.
 * Subscribing or unsubscribing sends checked FILEIDs joined with commas and reloads the
 * unsubscribed list. Unsubscribing also removes matching local ThemeInfo rows and announces the
 * change on RxBus.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.SettingActivity;
import com.example.administrator.peoplewithcertificates.adapter.CheckStationAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.Config;
import com.example.administrator.peoplewithcertificates.gendao2.GreenDaoManager;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfo;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfoDao;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.FiledInfoEntity;
import com.example.administrator.peoplewithcertificates.model.MySubInfo;
import com.example.administrator.peoplewithcertificates.utils.RxBus;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is its own radio-group and pull-refresh listener; iniUI registers it on the group
 * and on both lists.
 */
public class SubscriptionManagementFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, PullToRefreshBase.OnRefreshListener {

    @BindView(R.id.check1)
    RadioButton check1;
    @BindView(R.id.check2)
    RadioButton check2;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.seach)
    ImageButton seach;
    @BindView(R.id.mystationlist)
    PullToRefreshListView myFiledList;
    @BindView(R.id.allstationlist)
    PullToRefreshListView allFiledList;

    /**
     * Both adapters stay null until their list's first successful load, so code that switches
     * modes must check for null.
     */
    CheckStationAdapter myFiledAdapter;
    CheckStationAdapter allFiledAdaapter;

    /**
     * Each adapter keeps a reference to these lists, so reloads clear and refill them rather than
     * replacing them.
     */
    ArrayList<FiledInfoEntity> myData = new ArrayList<>();
    ArrayList<FiledInfoEntity> allData = new ArrayList<>();

    /**
     * Each list keeps its last search text, so a pull-refresh or a reload after a subscription
     * change keeps that filter.
     */
    String mySubSearchContent = "";
    String allSubSearchContent = "";

    /**
     * Set after a successful subscribe so the subscribed list reloads the next time its tab is
     * chosen, not at once.
     */
    boolean refreshMySub = false;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("订阅管理");
        // Only the subscribed list shows at first, matching the initial showmy state.
        allFiledList.setVisibility(View.GONE);
        radiogroup.setOnCheckedChangeListener(this);
        right_title.setText(R.string.edit);
        myFiledList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        myFiledList.setOnRefreshListener(this);
        allFiledList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        allFiledList.setOnRefreshListener(this);

        setImg_backVisible(true);
        // The back image serves as a settings button; onClick opens SettingActivity for img_back.
        img_back.setImageDrawable(getResources().getDrawable(R.drawable.icon_setting));
    }


    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Both lists share this listener, so the refreshed view's ID picks the request.
        switch (refreshView.getId()) {
            case R.id.mystationlist:
                getMySubFiled(mySubSearchContent);
                break;
            case R.id.allstationlist:
                getUserNoSubFiled(allSubSearchContent);
                break;
        }
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Only the subscribed list loads at start; the other loads when its tab is first chosen.
        getMySubFiled(mySubSearchContent);
    }


    @OnClick({R.id.right_title, R.id.seach, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                startActivity(SettingActivity.class,null);
                break;
            case R.id.right_title:
                edit();
                break;
            case R.id.seach:
                // In delete mode a search still targets the subscribed list, because showmydelete
                // is a mode of that list.
                switch (state) {
                    case showmy:
                    case showmydelete:
                        mySubSearchContent = input.getText().toString();
                        getMySubFiled(mySubSearchContent);
                        break;
                    case showAll:
                        allSubSearchContent = input.getText().toString();
                        getUserNoSubFiled(allSubSearchContent);
                        break;
                }
                break;
        }
    }

    /**
     * The right title button is three-way: showmy enters delete mode, showmydelete sends the
     * unsubscribe, showAll sends the subscribe.
     */
    private void edit() {
        switch (state) {
            case showmy://我的订阅管理 的 视图编辑状态时：设置到删除状态
                // Before the first load there is no adapter to show checkboxes on, so the press is
                // ignored and the state stays showmy.
                if (myFiledAdapter == null)
                    break;
                setSatte(State.showmydelete);
                right_title.setText(R.string.delete);
                myFiledAdapter.setShowCheck(true);
                myFiledAdapter.notifyDataSetChanged();
                break;
            case showmydelete://我的订阅管理的删除状态时：删除我的订阅
                deleteMySubConstructionSite();
                break;
            case showAll://添加工地
                addConstructionSite();
                break;
        }
    }

    /**
     * 添加工地
     */
    private void addConstructionSite() {
        // Every checked FILEID is followed by a comma, e.g. IDs 12 and 15 give "12,15,"; the
        // trailing comma is kept here.
        StringBuffer fileIds = new StringBuffer();
        for (FiledInfoEntity entity : allData) {
            if (entity.isCheck()) {
                fileIds.append(entity.getFILEID());
                fileIds.append(",");
            }
        }
        // The string is empty only when no entity is checked, so no request goes out in that case.
        if (TextUtils.isEmpty(fileIds.toString())) {
            showToast("请至少选择一个");
            return;
        }
        addStation(fileIds.toString());
    }

    /**
     * 删除我的工地
     */
    private void deleteMySubConstructionSite() {
        //删除工地
        StringBuffer fileIds = new StringBuffer();
        for (FiledInfoEntity entity : myData) {
            if (entity.isCheck()) {
                fileIds.append(entity.getFILEID());
                fileIds.append(",");
            }
        }
        if (TextUtils.isEmpty(fileIds.toString())) {
            showToast("请至少选择一个");
            return;
        }
        // The string keeps its trailing comma; deleteDaoDataAndUnbound depends on that to split it
        // correctly.
        Unbound(fileIds.toString());
    }

    public void setSatte(State st) {
        this.state = st;
    }

    State state = State.showmy;

    enum State {
        showmy,//我的订阅 视图
        showAll,//未订阅的工地
        showmydelete,//我的订阅 删除模式
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.check1://我的订阅
                setSatte(State.showmy);
                right_title.setText(R.string.edit);
                myFiledList.setVisibility(View.VISIBLE);
                allFiledList.setVisibility(View.GONE);
                if (refreshMySub) {
                    refreshMySub = false;
                    getMySubFiled(mySubSearchContent);
                }
                //显示我的订阅工地的列表
                break;
            case R.id.check2:
                // Leaving delete mode hides the checkboxes; the adapter exists here because
                // showmydelete is only set once it does.
                if (State.showmydelete.equals(state)) {
                    myFiledAdapter.setShowCheck(false);
                    myFiledAdapter.notifyDataSetChanged();
                }
                //显示未订阅的工地
                setSatte(State.showAll);
                right_title.setText(R.string.add);
                myFiledList.setVisibility(View.GONE);
                allFiledList.setVisibility(View.VISIBLE);
                // The unsubscribed list is fetched only the first time it is shown. Later visits
                // reuse allData until a pull, a search, a subscribe or an unsubscribe reloads it.
                if (allData.size() <= 0)
                    getUserNoSubFiled(allSubSearchContent);
                break;
        }
    }

    /**
     * Loads the subscribed sites filtered by filename; the reply is parsed into a result with a
     * list, retCode 0 refills myData, and the refresh spinner is stopped on success, failure and
     * network error alike.
     */
    public void getMySubFiled(String filename) {
        HashMap<String, String> netMap = new HashMap<>();
        netMap.put("action", "userfilelist");
        netMap.put("filename", filename);
        netMap.put("userid", MyApplication.getUserInfo().getUSERID());
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String msg) {
                BaseResultEntity<ArrayList<FiledInfoEntity>> bean = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<FiledInfoEntity>>>() {
                }.getType());
                if (bean.getRetCode() == 0) {
                    initMySubFile(bean.getData());
                } else
                    ToastUtils.showShortToast(context, TextUtils2.isEmptyreplace(bean.getRetMsg(), "数据获取失败"));

                myFiledList.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(context, "网络异常。。。");
                myFiledList.onRefreshComplete();
            }
        }), rxFragment).unifiedRequest(netMap);
    }

    /**
     * Null data leaves myData empty, so the list shows no rows instead of failing.
     */
    private void initMySubFile(ArrayList<FiledInfoEntity> data) {
        myData.clear();
        if (data != null)
            myData.addAll(data);

        if (myFiledAdapter == null) {
            myFiledAdapter = new CheckStationAdapter(myData, context);
            // Checkboxes start hidden on a new adapter; on later reloads the current checkbox
            // setting is left as it is.
            myFiledAdapter.setShowCheck(false);
            myFiledList.setAdapter(myFiledAdapter);
        } else {
            myFiledAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Loads sites the user has not subscribed to, with isall fixed to "2" and the same filename
     * filter and spinner handling as getMySubFiled.
     */
    public void getUserNoSubFiled(String filename) {
        HashMap<String, String> netMap = new HashMap<>();
        netMap.put("action", "filelist");
        netMap.put("isall", "2");
        netMap.put("userid", MyApplication.getUserInfo().getUSERID());
        netMap.put("filename", filename);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String msg) {
                BaseResultEntity<ArrayList<FiledInfoEntity>> bean = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<FiledInfoEntity>>>() {
                }.getType());
                if (bean.getRetCode() == 0) {
                    initAllFiled(bean.getData());
                } else
                    ToastUtils.showShortToast(context, bean.getRetMsg());
                allFiledList.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                allFiledList.onRefreshComplete();
                ToastUtils.showShortToast(context, "网络异常。。。");
            }
        }), rxFragment).unifiedRequest(netMap);
    }

    /**
     * Same in-place refill as initMySubFile; the checked flags that addConstructionSite reads come
     * from the entities held in allData.
     */
    private void initAllFiled(ArrayList<FiledInfoEntity> data) {
        allData.clear();
        if (data != null) {
            allData.addAll(data);
        }
        if (allFiledAdaapter == null) {
            allFiledAdaapter = new CheckStationAdapter(allData, context);
            allFiledList.setAdapter(allFiledAdaapter);
        } else {
            allFiledAdaapter.notifyDataSetChanged();
        }

    }

    /**
     * Subscribes the comma-joined IDs; on success it posts "reNew", marks the subscribed list
     * stale and reloads the unsubscribed list so the new sites drop out of it.
     */
    public void addStation(String fileIds) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fileid", fileIds);
        map.put("action", "filesubscribe");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String msg) {
                BaseResultEntity<ArrayList<MySubInfo>> bean = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<MySubInfo>>>() {
                }.getType());
                if (bean.getRetCode() == 0) {
                    //往主页面 发消息
                    RxBus.getDefault().post("reNew");
                    //刷新 我的订阅列表
                    refreshMySub = true;
                    //重新刷新 未订阅列表
                    getUserNoSubFiled(allSubSearchContent);
                } else {
                    ToastUtils.showShortToast(context, bean.getRetMsg());
                }

            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(context, "网络异常。。。");
            }
        }), rxFragment).unifiedRequest(map);


    }

    /**
     * 删除订阅的工地
     */
    private void Unbound(final String fileid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fileid", fileid);
        map.put("action", "delsubscribe");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String msg) {
                BaseResultEntity<String> bean = gson.fromJson(json, new TypeToken<BaseResultEntity<String>>() {
                }.getType());
                if (bean.getRetCode() == 0) {
                    //解绑成功----删除成功
                    //删除数据 刷新列表
                    deleteDaoDataAndUnbound(fileid);
                } else {
                    ToastUtils.showShortToast(context, TextUtils2.isEmptyreplace(bean.getRetMsg(), "删除失败"));
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(context, "网络异常。。。");
            }
        }), rxFragment).unifiedRequest(map);
    }

    //删除对应数据,
    private void deleteDaoDataAndUnbound(String fileids) {
        // Strips the trailing comma before splitting: "12,15," becomes "12,15" and then
        // ["12","15"]. This needs a non-empty string that ends in a comma, which
        // deleteMySubConstructionSite always supplies.
        String unfiledId = fileids.substring(0, fileids.length() - 1);
        String[] IDS = unfiledId.split(",");
        // Builds Config.UNBIND followed by prefixed IDs, e.g. "ZTC_12,ZTC_15"; the counter puts a
        // comma only between items.
        StringBuffer sb = new StringBuffer();
        sb.append(Config.UNBIND);
        int i = 0;
        for (String item : IDS) {
            sb.append("ZTC_");
            sb.append(item);
            if (i < IDS.length - 1) {
                sb.append(",");
            }
            i++;

            //删除存在数据库中的 工地信息列表
            for (int j = 0; j < myData.size(); j++) {
                if (TextUtils.equals(myData.get(j).getFILEID(), item)) {
                    //找到
                    myData.remove(j);
                    ThemeInfoDao tDao = GreenDaoManager.getInstance().getSession().getThemeInfoDao();

                    // Deletes the stored ThemeInfo rows for this site that belong to the current
                    // user, matched on FileId and on Username equal to the USERID.
                    List<ThemeInfo> list = tDao.queryBuilder().where(ThemeInfoDao.Properties.FileId.eq(item)).where(ThemeInfoDao.Properties.Username.eq(MyApplication.getUserInfo().getUSERID())).list();
                    for (ThemeInfo bean : list) {
                        tDao.delete(bean);
                    }

                    break;
                }
            }
        }
        // The unbind message is posted before "reNew". The subscribed list is not reloaded from
        // the server; the local removals plus notifyDataSetChanged update it. The unsubscribed
        // list is reloaded because the removed sites now belong there.
        RxBus.getDefault().post(sb.toString());
        RxBus.getDefault().post("reNew");
        getUserNoSubFiled(allSubSearchContent);
        right_title.setText(R.string.edit);
        setSatte(State.showmy);
        myFiledAdapter.setShowCheck(false);
        myFiledAdapter.notifyDataSetChanged();

    }

    private void showAllStation(String content) {
    }

    @Override
    int getlayoutId() {
        // Layout that must hold every view ID bound below.
        return R.layout.fragment_subscriptionmanagement;
    }


}
