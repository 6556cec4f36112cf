/*
 * Shows the signed-in user's subscribed files in one list and lets the user add or remove
 * subscriptions through server requests. The field state switches the single ListView between two
 * modes. In mode "1" it lists MyStationList through myStringAdapter. In mode "2" it lists
 * AllStationInfo with check marks through checkStationAdapter. Each request is a map holding an
 * action and the user id, sent through CombinApi; the JSON reply is parsed into BaseResultEntity,
 * and a retCode of 0 counts as success. A successful subscribe or unsubscribe posts an RxBus event
 * and sets result code -2 for the caller.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemLongClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CheckStationAdapter;
import com.example.administrator.peoplewithcertificates.adapter.MyStringAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.Config;
import com.example.administrator.peoplewithcertificates.gendao2.GreenDaoManager;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfo;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfoDao;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.FiledInfoEntity;
import com.example.administrator.peoplewithcertificates.model.MyFileInfo;
import com.example.administrator.peoplewithcertificates.model.MySubInfo;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.RxBus;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * 我的
 */

public class MYActivity extends BaseActivity {


    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.myicon)
    ImageView myicon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.stationlist)
    ListView stationlist;


    /**
     * Current list mode: "1" shows subscribed files and "2" shows every file for choosing.
     * onItemLongClick and onKeyDown compare against these exact strings.
     */
    public String state = "1";
    MyStringAdapter myStringAdapter;
    CheckStationAdapter checkStationAdapter;
    /**
     * Cleared and refilled rather than replaced, so the instance handed to myStringAdapter in
     * iniUI is the one that gets updated.
     */
    ArrayList<MyFileInfo> MyStationList = new ArrayList<>();
    /**
     * Backs checkStationAdapter. Each entry's check flag marks whether it will be sent when the
     * user confirms.
     */
    ArrayList<FiledInfoEntity> AllStationInfo = new ArrayList<>();

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        setTitle("我的");
        right_title.setText("确定");
        // Both adapters are created once here and are swapped on stationlist whenever the mode
        // changes.
        myStringAdapter = new MyStringAdapter(MyStationList, context);
        checkStationAdapter = new CheckStationAdapter(AllStationInfo, context);

        // Starts in mode "1". The list stays empty until the request started in iniData returns.
        setShowMyStattion();
        UserInfo userInfo = MyApplication.getUserInfo();
        name.setText(userInfo.getUSERNAME());
        region.setText("所属区域：");

    }

    /**
     * Switches to mode "1": subscribed list shown, confirm button hidden, add shown. It leaves tip
     * untouched; the callers decide whether tip should reappear.
     */
    private void setShowMyStattion() {
        state = "1";
        stationlist.setAdapter(myStringAdapter);
        right_title.setVisibility(View.GONE);
        add.setVisibility(View.VISIBLE);
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Sends an empty filename, the same value addStation uses when it reloads the list.
        getStationData("");
    }

    @OnClick({R.id.add, R.id.right_title})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add:
                // Enters mode "2". The confirm button replaces add, and the full file list is
                // fetched.
                state = "2";
                right_title.setVisibility(View.VISIBLE);
                add.setVisibility(View.GONE);
                getAllStationInfo();
                break;
            case R.id.right_title:
                // Confirm sends every checked entry as new subscriptions.
                addStation();
                break;
        }
    }


    @OnItemLongClick(R.id.stationlist)
    boolean onItemLongClick(final int position) {
        // The unsubscribe dialog only appears in mode "1". In mode "2" the long press is still
        // consumed because true is returned.
        if (TextUtils.equals(state, "1"))
            new AlertDialog.Builder(context).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // position indexes MyStationList, which is valid because mode "1" shows
                    // myStringAdapter. The result -2 is set as soon as the user confirms, before
                    // the server replies.
                    Unbound(MyStationList.get(position).getFILEID());
                    setResult(-2);
                }
            }).setMessage("是否解除订阅" + MyStationList.get(position).getFILENAME()).show();
        return true;
    }


    /**
     * 解除订阅
     */
    private void Unbound(final String fileid) {
        // Sends "delsubscribe" for one file id. On retCode 0 it drops the matching entry from the
        // list and removes the cached theme rows for that file. Otherwise it shows retMsg, using
        // TextUtils2.isEmptyreplace with a fallback text.
        HashMap<String, String> map = new HashMap<>();
        map.put("fileid", fileid);
        map.put("action", "delsubscribe");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String method) {

                BaseResultEntity entity = gson.fromJson(data, new TypeToken<BaseResultEntity<String>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    // The break stops at the first entry with this id, so the RxBus UNBIND post
                    // happens at most once. The local row deletion below runs even when no entry
                    // matched.
                    for (int i = 0; i < MyStationList.size(); i++) {
                        if (TextUtils.equals(MyStationList.get(i).getFILEID(), fileid)) {
                            MyStationList.remove(i);
                            myStringAdapter.notifyDataSetChanged();
                            if (MyStationList.size() == 0) {
                                tip.setVisibility(View.VISIBLE);
                            }
                            RxBus.getDefault().post(Config.UNBIND + fileid);
                            break;
                        }
                    }

                    // Deletes every locally stored ThemeInfo whose FileId equals the unsubscribed
                    // id.
                    ThemeInfoDao dao = GreenDaoManager.getInstance().getSession().getThemeInfoDao();
                    List<ThemeInfo> themeInfoList = dao.queryBuilder().where(ThemeInfoDao.Properties.FileId.eq(fileid)).list();
                    for (ThemeInfo theme : themeInfoList) {
                        dao.delete(theme);
                    }
                } else {

                    ToastUtils.showShortToast(context, TextUtils2.isEmptyreplace(entity.getRetMsg(), "删除失败"));
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(context, "网络异常。。。");

            }
        }), rxAppCompatActivity).unifiedRequest(map);


    }

    /**
     * 获取已订阅的馆藏.
     *
     * @param filename 空字符 或者馆藏名
     */
    public void getStationData(String filename) {
        // Requests "userfilelist". The reply replaces MyStationList, and tip shows when the result
        // is empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("filename", filename);
        map.put("action", "userfilelist");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String method) {

                BaseResultEntity entity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<MyFileInfo>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {

                    // Clearing first makes each reply replace the list instead of appending to it.
                    // Null data leaves the list empty, so tip becomes visible.
                    MyStationList.clear();
                    if (entity.getData() != null)
                        MyStationList.addAll((Collection<? extends MyFileInfo>) entity.getData());
                    if (MyStationList.size() == 0) {
                        tip.setVisibility(View.VISIBLE);
                    } else {
                        tip.setVisibility(View.GONE);
                    }
                    myStringAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShortToast(context, entity.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(context, "网络异常。。。");

            }
        }), rxAppCompatActivity).unifiedRequest(map);


    }


    /**
     * 订阅.
     *
     */
    public void addStation() {

        HashMap<String, String> map = new HashMap<>();

        // Joins the ids of checked entries, each followed by a comma. For example, checked ids a
        // and b give "a,b,", and nothing checked gives an empty string.
        StringBuffer sb = new StringBuffer("");
        for (FiledInfoEntity entity : AllStationInfo) {
            if (entity.isCheck()) {
                sb.append(entity.getFILEID());
                sb.append(",");
            }
        }
        map.put("fileid", sb.toString());
        map.put("action", "filesubscribe");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String method) {

                BaseResultEntity entity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<MySubInfo>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {

                    // On success it returns to mode "1" and reloads subscriptions from the server
                    // instead of updating the list locally. It then posts "reNew" on RxBus.
                    setShowMyStattion();
                    getStationData("");
                    RxBus.getDefault().post("reNew");
                    setResult(-2);
                } else {
                    ToastUtils.showShortToast(context, entity.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(context, "网络异常。。。");

            }
        }), rxAppCompatActivity).unifiedRequest(map);


    }


    /**
     * 获取所有的馆藏
     */
    public void getAllStationInfo() {
        // tip is hidden before the full list loads so the empty-subscription hint does not show in
        // mode "2".
        if (tip.getVisibility() == View.VISIBLE) {
            tip.setVisibility(View.GONE);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "filelist");
        map.put("isall", "2");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        // The list is cleared and the adapter swapped before the request, so stale entries are not
        // shown while waiting. The reply clears the list again before filling it.
        AllStationInfo.clear();
        stationlist.setAdapter(checkStationAdapter);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String method) {

                BaseResultEntity entity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<FiledInfoEntity>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    AllStationInfo.clear();
                    if (entity.getData() != null)
                        AllStationInfo.addAll((Collection<? extends FiledInfoEntity>) entity.getData());
                    showAllStation();
                } else {
                    ToastUtils.showShortToast(context, entity.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(context, "网络异常。。。");

            }
        }), rxAppCompatActivity).unifiedRequest(map);


    }

    /**
     * Resets every check flag, then checks each entry whose FILEID matches a subscribed file, so
     * the choice list starts from the current subscriptions. For example, subscribed {A} and all
     * {A, B} leave A checked and B unchecked.
     */
    private void showAllStation() {
        for (FiledInfoEntity entity : AllStationInfo) {
            entity.setCheck(false);
        }
        for (MyFileInfo info : MyStationList) {
            for (FiledInfoEntity entity : AllStationInfo) {
                if (TextUtils.equals(entity.getFILEID(), info.getFILEID())) {
                    entity.setCheck(true);
                    break;
                }
            }
        }

        checkStationAdapter.notifyDataSetChanged();
    }


    @Override
    int getlayoutId() {
        return R.layout.acticity_my;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In mode "2", Back returns to mode "1" and consumes the event instead of closing the
        // activity. In mode "1", default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && TextUtils.equals("2", state)) {
            setShowMyStattion();
            // getAllStationInfo hid tip, so it is restored here when nothing is subscribed.
            if (MyStationList.size() == 0) {
                tip.setVisibility(View.VISIBLE);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
