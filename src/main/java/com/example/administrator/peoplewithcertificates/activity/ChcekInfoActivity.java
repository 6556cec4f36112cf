/*
 * Shows one verification record. The id passed in the starting Intent is sent to the server, and
 * the first record of a successful reply fills the text and image views. The screen also offers
 * voice dictation into the detail field through a speech SDK recognizer and dialog, which are
 * created in iniData and released in onDestroy. Dictation results arrive in pieces. Each piece is
 * stored under its sn value in mIatResults, and all pieces are joined back into the field after
 * each one arrives, so the map must be cleared when each session starts. Clicks on voice and
 * submit reach onClick through the view binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CheckInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.JsonParser;
import com.example.administrator.peoplewithcertificates.utils.NetWorkUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.sunflower.FlowerCollector;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 界面 核验信息
 * */
public class ChcekInfoActivity extends BaseActivity {
    /**
     * Holds the record last shown by initCheckInfoData and stays null until a successful reply
     * arrives.
     */
    CheckInfoEntity checkInfoEntity = null;
    /**
     * These are the Intent extra keys. startChcekInfoActivity writes them and iniData reads them,
     * so both sides must use these same names.
     */
    public static String themeidName = "verificationId";
    public static String getdataid = "getdataid";
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.namet)
    TextView namet;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.nation)
    TextView nation;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.issuecenter)
    TextView issuecenter;
    @BindView(R.id.likevalue)
    TextView likevalue;
    @BindView(R.id.clearance)
    TextView clearance;
    @BindView(R.id.controllevel)
    EditText controllevel;
    @BindView(R.id.dateofbirth)
    TextView dateofbirth;
    @BindView(R.id.personnelcategories)
    EditText personnelcategories;
    @BindView(R.id.peopletype)
    EditText peopletype;
    @BindView(R.id.disposalmeasures)
    EditText disposalmeasures;
    @BindView(R.id.detail)
    EditText detail;
    @BindView(R.id.ishold)
    TextView ishold;
    @BindView(R.id.voice)
    ImageButton voice;
    @BindView(R.id.czicon)
    ImageView czicon;
    /**
     * Id read from the Intent. It is -1 when the extra is absent.
     */
    Long dataid;
    private SpeechRecognizer mIat;
    String themeid;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        setTitle(getString(R.string.verificationinformation));
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_checkinfo;

    }

    /**
     * Opens this screen from any Context. iniData reads the two extras back.
     */
    public static void startChcekInfoActivity(Context con, String verificationId,Long dataid) {
        Intent it = new Intent(con, ChcekInfoActivity.class);
        it.putExtra(themeidName, verificationId);
        it.putExtra(getdataid, dataid);
        con.startActivity(it);
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Creates the recognizer and the dialog that setParam and the voice click rely on. A voice
        // click before this line runs would reach null fields.
        inixunfei();

        themeid = getIntent().getStringExtra(themeidName);
        dataid=getIntent().getLongExtra(getdataid,-1l);
        getThemeContent(themeid);
        setIsRead();
    }

    private void inixunfei() {
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
        mIatDialog = new RecognizerDialog(context, mInitListener);
    }

    private void showTip(final String str) {
        ToastUtils.showShortToast(context, str);
    }

    /**
     * Sends the id under the verificationId key. The result arrives later on the callback, not as
     * a return value.
     */
    public void getThemeContent(String verificationId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("verificationId", verificationId);
        ApiCallBack apiCallBack = new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulst, String extro) {
                // The TypeToken keeps the full generic type, so gson builds CheckInfoEntity
                // objects inside the list.
                Type type = new TypeToken<BaseResultEntity<ArrayList<CheckInfoEntity>>>() {
                }.getType();
                BaseResultEntity<ArrayList<CheckInfoEntity>> baseResultEntity = gson.fromJson(resulst, type);
                // retCode 0 means success. A null or empty list leaves the screen unchanged, and
                // when several records come back only the first is shown.
                if (baseResultEntity.getRetCode() == 0) {
                    ArrayList<CheckInfoEntity> m = baseResultEntity.getData();
                    if (m != null) {
                        if (m.size() > 0) {
                            initCheckInfoData(m.get(0));
                        }
                    }
                } else {
                    // Any other code shows a toast built from the returned retMsg together with
                    // the attainfail string.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), ChcekInfoActivity.this.getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        });
        CombinApi combinApi = new CombinApi(apiCallBack, rxAppCompatActivity);
        combinApi.getThemeContent(map);

    }

    /**
     * Copies the record into the read-only views. The EditText fields such as controllevel and
     * detail are not filled here.
     */
    public void initCheckInfoData(CheckInfoEntity checkInfoEntity) {
        this.checkInfoEntity = checkInfoEntity;
        namet.setText(checkInfoEntity.getName());
        nation.setText(checkInfoEntity.getMZNAME());
        sex.setText(checkInfoEntity.getSex());
        id.setText(checkInfoEntity.getIDCard());
        address.setText(checkInfoEntity.getPlace());
        issuecenter.setText(checkInfoEntity.getLssueOffice());
        likevalue.setText(checkInfoEntity.getFaceIDPortraitSimilarity());
        clearance.setText(checkInfoEntity.getCreateTime());
        // Only an IsHolder value of exactly "0" changes the holder line. Any other value, null
        // included, keeps the layout's default text and color and leaves czicon visible.
        if (TextUtils.equals("0", checkInfoEntity.getIsHolder())) {
            ishold.setText("非本人持证");
            ishold.setTextColor(getResources().getColor(R.color.orange));
            czicon.setVisibility(View.GONE);
        }

        MyApplication.setImage(icon1, checkInfoEntity.getIDCardPhotoId());
        MyApplication.setImage(icon2, checkInfoEntity.getPhotoid());
        // The birthday arrives as yyyyMMdd and is shown as year, month and day; for example
        // 19900105 becomes 1990年01月05日.
        try {
            SimpleDateFormat formatl = new SimpleDateFormat("yyyyMMdd");
            Date date = formatl.parse(checkInfoEntity.getBirthDay());


            SimpleDateFormat formatc = new SimpleDateFormat("yyyy年MM月dd日");
            String dateStr = formatc.format(date);
            dateofbirth.setText(dateStr);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            dateofbirth.setText(checkInfoEntity.getBirthDay());
        }
    }

    @Override
    @OnClick({R.id.voice, R.id.submit})
    public void onClick(View v) {
        // The base class handles its own clicks first. The switch below reacts only to the two ids
        // bound to this method.
        super.onClick(v);


        switch (v.getId()) {
            case R.id.submit: {
                // Submit only shows a toast, chosen by whether a network is available. Nothing is
                // read from the form here.
                if (NetWorkUtils.isNetworkAvailable(context)) {
                    ToastUtils.showShortToast(context, "保存成功。。。");
                } else {
                    ToastUtils.showShortToast(context, "请开启网络。。。");
                }
            }
            break;
            case R.id.voice: {
                // 移动数据统计分析
                FlowerCollector.onEvent(context, "iat_recognize");
                // Both the field and the stored pieces are cleared, so text from this session does
                // not join onto the last one.
                detail.setText(null);// 清空显示内容
                mIatResults.clear();
                // 设置参数
                setParam();
                // 显示听写对话框
                mIatDialog.setListener(mRecognizerDialogListener);
                mIatDialog.show();
                showTip(getString(R.string.text_begin));
            }
            break;
        }
    }

    /**
     * A LinkedHashMap keeps the pieces in the order their sn first arrived, so joining them gives
     * the spoken order. A piece with a repeated sn replaces the earlier one in place.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();


    /**
     * The recognizer and the dialog share this listener, so an init failure in either one shows
     * its error code as a toast.
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {

            // 0 表示初始化成功
            if (code != 0) {


                showTip("初始化失败，错误码：" + code);
            }
        }
    };
    private RecognizerDialog mIatDialog;


    /**
     * Every piece goes to printResult, the last one included. isLast is not checked.
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);

        }

        /**
         * 识别回调错误.
         */
        @Override
        public void onError(SpeechError error) {
        }

    };

    /**
     * setParam passes this value as engine_type.
     */
    private String mEngineType = "cloud";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mIat is null if iniData never ran. cancel stops any running session before destroy
        // releases the recognizer.
        if (null != mIat) {
            // 退出时释放连接
            mIat.cancel();
            mIat.destroy();
        }
    }

    /**
     * Must run before each dialog show, because it first clears every earlier parameter and then
     * sets them all again.
     */
    public void setParam() {

        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");

        // 设置语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "4000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "1000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");

        //设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter("audio_format", "wav");
        // Recorded audio goes under msc/iat.wav in the app's external files directory, and that
        // directory is created if it is missing.
        File f = activity.getExternalFilesDir(null);
        if (!f.exists()) {
            f.mkdir();
        }


        mIat.setParameter("asr_audio_path", f.getAbsolutePath() + "/msc/iat.wav");


    }

    private void printResult(RecognizerResult results) {
        // JsonParser extracts the piece's text, and the sn is read separately from the same JSON
        // string.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // optString returns an empty string when sn is missing, and after a parse error sn
            // stays null. In either case such pieces share one key and overwrite each other.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Example: pieces with sn 1 "ab" and then sn 2 "cd" give "abcd"; a later piece with sn 1
        // "xy" turns this into "xycd".
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        detail.setText(resultBuffer.toString());
        // Moves the cursor to the end, so further typing continues after the dictated text.
        detail.setSelection(detail.length());
    }

    /**
     * Called from iniData right after getThemeContent, before any reply has arrived.
     */
    private void setIsRead() {


    }


}
