/*
 * Shows the detail of one fence entry-and-exit record. iniData reads the pass id from the
 * launching intent and, with the signed-in user's id, calls getDetail. getDetail posts a request
 * and passes the first returned record to refreshView. refreshView stores that record and fills
 * six rows. The plate, company and fence rows get the normal text color only when the id their tap
 * needs is present.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.EntryAndExitDetail;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.ItemView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class ElectronicFenceEntryAndExitrecordsDetailActivity extends BaseActivity {
    private static String PASSID = "PASSID";

    /**
     * Builds the launch intent carrying the pass id. Its two-argument signature keeps it apart
     * from the inherited no-argument Activity.getIntent used in iniData.
     */
    public static Intent getIntent(Context context, String passID) {
        Intent intent = new Intent(context, ElectronicFenceEntryAndExitrecordsDetailActivity.class);
        intent.putExtra(PASSID, passID);
        return intent;
    }

    @BindView(R.id.platenumbertv)
    ItemView platenumbertv;
    @BindView(R.id.companynametv)
    ItemView companynametv;
    @BindView(R.id.gtnametv)
    ItemView gtnametv;


    @Override
    int getlayoutId() {
        return R.layout.activity_electronic_fence_entry_and_exitrecords_detail;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.carentryandexitrecord));
    }

    @Override
    protected void iniData() {
        super.iniData();
        // The user id comes from the application-wide user info, so that info must be set before
        // this screen opens.
        getDetail(getIntent().getStringExtra(PASSID), MyApplication.getUserInfo().getUSERID());
    }


    /**
     * Holds the last record shown and stays null until the first successful response. The click
     * handler relies on that null to ignore early taps.
     */
    EntryAndExitDetail entryAndExitDetail;

    public void getDetail(String passid, String userid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getelectricpassinfo");
        map.put("userid", userid);
        map.put("passid", passid);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulte, String action) {
                // The anonymous TypeToken keeps the full generic type, so Gson builds a list of
                // EntryAndExitDetail rather than raw maps.
                BaseResultEntity<ArrayList<EntryAndExitDetail>> baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<EntryAndExitDetail>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {

                    // Only the first element of the data list is displayed, and any further
                    // records are ignored.
                    refreshView(baseResultEntity.getData().get(0));

                } else {
                    // A non-success code passes the server's message and the generic load-failure
                    // text to TextUtils2.isEmptyreplace, and the result is toasted.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // A transport failure shows a fixed network-error message and leaves the rows
                // unchanged.
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }


    private void refreshView(EntryAndExitDetail d) {
        this.entryAndExitDetail = d;
        platenumbertv.setContent(d.getCPH());
        // The color change depends on VSEQNID, the same id the plate tap passes on. The row
        // therefore looks different exactly when tapping it will open a screen.
        if (!TextUtils.isEmpty(d.getVSEQNID())) {
            platenumbertv.setContentTextColor(ContextCompat.getColor(context, R.color.text_color));
        }
        companynametv.setContent(d.getCOMPANYNAME());
        if (!TextUtils.isEmpty(d.getEMPID())) {
            companynametv.setContentTextColor(ContextCompat.getColor(context, R.color.text_color));
        }
        gtnametv.setContent(d.getCRAWLNAME());
        if (!TextUtils.isEmpty(d.getID())) {
            gtnametv.setContentTextColor(ContextCompat.getColor(context, R.color.text_color));
        }
        // The times and the alarm flag are shown as the raw strings the server returned, with no
        // formatting.
        entrytimetv.setContent(d.getIN_TIME());
        leavetimetv.setContent(d.getOUT_TIME());
        isnoticetv.setContent(d.getISALARM());
    }
    @BindView(R.id.entrytimetv)
    ItemView entrytimetv;
    @BindView(R.id.leavetimetv)
    ItemView leavetimetv;
    @BindView(R.id.isnoticetv)
    ItemView isnoticetv;

    /**
     * Each branch first checks the stored record and its id, so taps before the response, or on
     * rows without an id, do nothing. The vehicle screen gets VSEQNID with "" and "1", the company
     * screen gets "" with EMPID, and the fence screen gets the record's ID.
     */
    @OnClick({R.id.platenumbertv, R.id.companynametv, R.id.gtnametv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.platenumbertv:
                if (entryAndExitDetail != null && !TextUtils.isEmpty(entryAndExitDetail.getVSEQNID())) {
                    startActivity(NewDirectoryLibraryCarInfoActivity.getIntent(context, entryAndExitDetail.getVSEQNID(), "", "1"));
                }
                break;
            case R.id.companynametv:
                if (entryAndExitDetail != null && !TextUtils.isEmpty(entryAndExitDetail.getEMPID())) {
                    startActivity(NewDirectoryLibraryCompanyInfoActivity.getIntent(context, "", entryAndExitDetail.getEMPID()));
                }
                break;
            case R.id.gtnametv:
                if (entryAndExitDetail != null && !TextUtils.isEmpty(entryAndExitDetail.getID())) {
                    startActivity(ElectronicFencingDetailInfoActivity.getIntet(context, entryAndExitDetail.getID()));
                }
                break;
        }
    }
}
