/*
 * Lists vehicles that commands can be sent to, filtered by lock, speed-limit and lift-limit state
 * and by a search text, and sends commands to a chosen vehicle. The list is paged through a
 * pull-to-refresh list view: refreshList resets to page 1, a pull-up asks for the next page, and
 * every request reads the shared filter fields and the page counter. A command tap first calls
 * getVehicleIsSendCmd, then sendCmd, then startPoll. startPoll shows a 60-second countdown dialog
 * and asks getSendCmdResult for the outcome on each tick until the server reports success or the
 * timer runs out.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewFunctionLimitAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.FunctionLimitModel;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.ScreenUtil;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.PopPullDownView;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own refresh listener, popup listener and adapter child listener, so all user actions
 * end in the request methods of this class.
 */
public class NewFunctionLimitActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>,
        PopPullDownView.ImplClickedListener, NewFunctionLimitAdapter.ImplChildItemClickedListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_lock_car_state)
    TextView tvLockCarState;
    @BindView(R.id.tv_limit_speed_state)
    TextView tvLimitSpeedState;
    @BindView(R.id.tv_limit_lift_state)
    TextView tvLimitLiftState;
    @BindView(R.id.plv_function_limit)
    PullToRefreshListView plvFunctionLimit;
    private PopPullDownView mPopPullDownView;
    /**
     * Records which filter button opened the popup, so onClicked knows which filter field and
     * label to update; it is empty until a filter button is first tapped.
     */
    private String mState = "";//lockCar / limitSpeed / limitLift
    private String[] mLockCar;
    private String[] mLimitSpeed;
    private String[] mLimitLift;

    /**
     * Each filter value is the popup position minus one, so popup row 0 maps to -1, which is sent
     * as an empty string and means no filter.
     */
    private int lockstate = -1; //-1: no filter
    private int limitspeed = -1;
    private int limitlift = -1;
    /**
     * One-based page number of the next list request; it is reset to 1 by refreshList and moved
     * back after a failed load.
     */
    private int page = 1;

    private ArrayList<FunctionLimitModel> mFunctionLimitModels;
    private NewFunctionLimitAdapter mFunctionLimitAdapter;

    private Dialog mTimerDialog;
    private CountDownTimer mDownTimer;
    private ProgressBar mPbTime;
    private TextView mTvTime;

    /**
     * Seconds left on the countdown; it is reset to 60 by startPoll and drawn against a bar
     * maximum of 60.
     */
    private int progress = 60;


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("指令");
        etSearch.setHint("请输入车牌号");
        mLockCar = getResources().getStringArray(R.array.lock_car_state);
        mLimitSpeed = getResources().getStringArray(R.array.limit_speed_state);
        mLimitLift = getResources().getStringArray(R.array.limit_lift_state);
        mFunctionLimitModels = new ArrayList<>();
        mFunctionLimitAdapter = new NewFunctionLimitAdapter(mFunctionLimitModels, context);

        plvFunctionLimit.setAdapter(mFunctionLimitAdapter);
        plvFunctionLimit.setOnRefreshListener(this);

        mFunctionLimitAdapter.setListener(this);
        // Loads page 1 right away, using the default filters (-1) and the empty search text.
        getSendCmdVehicleList();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_function_limit;
    }

    /**
     * The three filter buttons each create a popup and fall through to show it below the tapped
     * view; the search button returns early because it has no popup.
     */
    @OnClick({R.id.tv_search, R.id.tv_lock_car_state, R.id.tv_limit_speed_state, R.id.tv_limit_lift_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lock_car_state: //锁车
                mState = "lockCar";
                // The popup width is 30% of the screen width, e.g. 1080 px gives (int) 324.0 = 324
                // px.
                mPopPullDownView = new PopPullDownView(context, (int) (ScreenUtil.getScreenWidthPix(context) * 0.3), mLockCar, this);
                break;
            case R.id.tv_limit_speed_state: //限速
                mState = "limitSpeed";
                mPopPullDownView = new PopPullDownView(context, (int) (ScreenUtil.getScreenWidthPix(context) * 0.3), mLimitSpeed, this);
                break;
            case R.id.tv_limit_lift_state: //限起
                mState = "limitLift";
                mPopPullDownView = new PopPullDownView(context, (int) (ScreenUtil.getScreenWidthPix(context) * 0.3), mLimitLift, this);
                break;
            case R.id.tv_search: //搜索
                refreshList();
                KeyboardUtils.closeKeyBoard(activity);
                return;
        }
        mPopPullDownView.show(this, view);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshList();
    }

    /**
     * Loads the next page into the existing list; if the load fails, the response handlers move
     * page back.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        getSendCmdVehicleList();
    }

    /**
     * Position 0 is the popup's first row and gives -1 (no filter); position 2 gives filter value
     * 1. The label shows the picked text with a down-arrow sign, and the list is reloaded from
     * page 1 with the new filter.
     */
    @Override
    public void onClicked(int position) {
        switch (mState) {
            case "lockCar": //锁车
                lockstate = position - 1;
                tvLockCarState.setText(mLockCar[position] + "∨");
                break;
            case "limitSpeed": //限速
                limitspeed = position - 1;
                tvLimitSpeedState.setText(mLimitSpeed[position] + "∨");
                break;
            case "limitLift": //限起
                limitlift = position - 1;
                tvLimitLiftState.setText(mLimitLift[position] + "∨");
                break;
        }
        mPopPullDownView.dismiss();
        refreshList();
    }

    private void refreshList() {
        page = 1;
        getSendCmdVehicleList();
    }

    /**
     * Builds the list query from the search text, page and filters; filters at -1 are sent as
     * empty strings.
     */
    private void getSendCmdVehicleList() { //查询车辆列表
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getSendCmdVehicleList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("cph", etSearch.getText().toString().trim());
        map.put("page", String.valueOf(page));
        map.put("lockstate", lockstate == -1 ? "" : String.valueOf(lockstate));
        map.put("limitspeed", limitspeed == -1 ? "" : String.valueOf(limitspeed));
        map.put("limitlift", limitlift == -1 ? "" : String.valueOf(limitlift));
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String mothead) {
                BaseResultEntity<ArrayList<FunctionLimitModel>> baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<FunctionLimitModel>>>() {
                }.getType());
                // On page 1 the list is cleared before the result is examined, so a failed first
                // page leaves the list empty instead of showing the old rows.
                if (page == 1) {
                    mFunctionLimitModels.clear();
                }
                if (baseResultEntity.getRetCode() == 0) {
                    mFunctionLimitModels.addAll(baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                    // A failed later page is moved back, so the next pull-up asks for the same
                    // page again; e.g. a failed page 3 sets page to 2, and the next pull-up
                    // requests 3.
                    if (page > 1) {
                        page--;
                    }
                }
                if (mFunctionLimitAdapter != null) {
                    mFunctionLimitAdapter.notifyDataSetChanged();
                }
                // Ends the pull-to-refresh animation whether or not rows were added.
                plvFunctionLimit.onRefreshComplete();
            }


            @Override
            public void onError(ApiException e) {
                // Same rollback as a failed response: a network error on page 3 leaves page at 2.
                if (page > 1) {
                    page--;
                }
                plvFunctionLimit.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }

    /**
     * The tapped command type goes through the permission check first, not straight to sendCmd.
     */
    @Override
    public void onChildItemClicked(int type, FunctionLimitModel functionLimitModel) { //点击item的子类
        getVehicleIsSendCmd(type, functionLimitModel);
    }

    @Override
    public void onHistoryClicked(int type, FunctionLimitModel functionLimitModel) {
        // Opens the command history for this vehicle and command type.
        startActivity(NewHistoryOrderActivity.getIntent(context, type, functionLimitModel.getVSEQNID()));
    }

    private void getVehicleIsSendCmd(int type, FunctionLimitModel functionLimitModel) { //判断是否能继续下发
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getVehicleIsSendCmd");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("vseqnid", functionLimitModel.getVSEQNID());
        map.put("cmdtype", String.valueOf(type));
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String mothead) {
                try {
                    JSONObject jsonObject = new JSONObject(resulte);
                    int retCode = jsonObject.getInt("retCode");
                    String retMsg = jsonObject.getString("retMsg");
                    // Only retCode 0 lets a command go out. Types 0 to 2 and any type other than 3
                    // all send with an empty speed. A non-zero code only shows the message.
                    if (retCode == 0) {
                        switch (type) {
                            case 0:
                            case 1:
                            case 2:
                                sendCmd(type, functionLimitModel, "");
                                break;
                            case 3: //no command is sent and no message is shown
                                return;
                            default:
                                sendCmd(type, functionLimitModel, "");
                                break;
                        }
                    }
                    // Runs after a send has been started and also on a non-zero code, showing the
                    // server message or a fixed fallback when that message is empty.
                    toasMessage(TextUtils2.isEmptyreplace(retMsg, "查询失败，请重新查询！"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }

    /**
     * Sends the command with the vehicle's identifiers and the given speed text. On retCode 0 it
     * starts the countdown poll; otherwise it shows the server message or a fallback.
     */
    private void sendCmd(final int api, final FunctionLimitModel functionLimitModel, String speed) { //发送指令
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "sendCmd");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("vseqnid", functionLimitModel.getVSEQNID());
        map.put("cmdtype", String.valueOf(api));
        map.put("cph", functionLimitModel.getCPH());
        map.put("deviceid", functionLimitModel.getDEVICEID());
        map.put("speed", speed);
        map.put("modelname", functionLimitModel.getMODAL_NAME());
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String mothead) {
                try {
                    JSONObject jsonObject = new JSONObject(resulte);
                    int retcode = jsonObject.getInt("retCode");
                    String retMsg = jsonObject.getString("retMsg");
                    if (retcode == 0) {
                        toasMessage("发送指令！");
                        startPoll(api, functionLimitModel);
                    } else {
                        toasMessage(TextUtils2.isEmptyreplace(retMsg, "下发指令失败！"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }


    /**
     * Called once per countdown tick. Only retCode 0 acts, closing the dialog and stopping the
     * timer; any other code is ignored, so polling goes on until the timer ends.
     */
    private void getSendCmdResult(final int api, final FunctionLimitModel functionLimitModel) { //轮询结果
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getSendCmdResult");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("vseqnid", functionLimitModel.getVSEQNID());
        map.put("cmdtype", String.valueOf(api));
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String mothead) {
                try {
                    JSONObject jsonObject = new JSONObject(resulte);
                    int retCode = jsonObject.getInt("retCode");
                    if (retCode == 0) {
                        if (mTimerDialog != null) {
                            mTimerDialog.dismiss();
                        }
                        if (mDownTimer != null) {
                            mDownTimer.cancel();
                        }
                        toasMessage("发送指令成功！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        // This request repeats about once a second, and it alone is sent with the request's
        // progress display turned off.
        combinApi.setShowProgress(false);
        combinApi.unifiedRequest(map);
    }

    /**
     * Resets the countdown to 60 and refreshes the bar, because the dialog and its bar are reused
     * from any earlier poll. The timer runs 60 000 ms with 1 000 ms ticks.
     */
    private void startPoll(final int api,final FunctionLimitModel functionLimitModel) {
        progress = 60;
        showDownTimeDialog();
        mPbTime.setProgress(progress);
        mDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // On the first tick the bar and label drop to 59 and show "59S"; each tick also
                // sends a result query.
                progress--;
                mPbTime.setProgress(progress);
                mTvTime.setText(progress + "S");
                getSendCmdResult(api, functionLimitModel);
            }

            @Override
            public void onFinish() {
                mTimerDialog.dismiss();
                DialogUtil.showTips(context, "终端无响应！", "确定", null);
            }
        };
        mDownTimer.start();
    }

    /**
     * Builds the dialog view once and keeps the bar and label references for startPoll and onTick
     * to update; later calls only show the existing dialog.
     */
    private void showDownTimeDialog() {
        if (mTimerDialog == null) {
            View view = View.inflate(context, R.layout.view_down_timer, null);
            mPbTime = (ProgressBar) view.findViewById(R.id.pb_time);
            mTvTime = (TextView) view.findViewById(R.id.tv_time);
            mPbTime.setMax(60);
            mPbTime.setProgress(progress);
            mTimerDialog = DialogUtil.getDialog(context, view);
        }
        mTimerDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the dialog and stops the timer, so ticks no longer send result queries or touch
        // views after the activity is destroyed.
        DialogUtil.dialogCancel(mTimerDialog);
        if (mDownTimer != null) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
    }
}
