/*
 * Shows the details of one electronic fence alarm and lets the user file a handling report for it.
 * The alarm id arrives in the launching Intent; iniData reads it and requests the detail record,
 * and refreshView fills the labels. If the alarm is still unhandled (DEAL_TYPE "0"), the input
 * area and submit button are shown. Otherwise the stored remark and photos are shown read-only.
 * The arrayList of images backs the grid adapter, and the photo picker appends to it. submit
 * uploads its files together with the description and closes the screen once the success dialog is
 * dismissed.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ImageItenAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingNoticeDetail;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.PhothoUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.UploadRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ElectronicFencingNoticeDetailInfoActivity extends BaseActivity {

    /**
     * Extra key shared by getIntent and iniData, so the id written by the caller is the one read
     * back here.
     */
    private static String NOTICEID="NOTICEID";
    @BindView(R.id.platenumbertv)
    TextView platenumbertv;
    @BindView(R.id.companynametv)
    TextView companynametv;
    @BindView(R.id.electronicfencingtv)
    TextView electronicfencingtv;
    @BindView(R.id.aleartype)
    TextView aleartype;
    @BindView(R.id.aleartime)
    TextView aleartime;
    @BindView(R.id.submitbtn)
    Button submitbtn;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.disposelin)
    LinearLayout disposelin;
    @BindView(R.id.disposedetaillin)
    LinearLayout disposedetaillin;
    @BindView(R.id.disposetv)
    TextView disposetv;
    ImageItenAdapter imageItenAdapter;
    /**
     * Single image list shared by the grid adapter, the photo picker callback, refreshView and
     * submit; each change to it must be followed by notifyDataSetChanged on the adapter.
     */
    ArrayList<ImageEntity> arrayList=new ArrayList<>();
    UserInfo userInfo;
    /**
     * Alarm id taken from the Intent; it is sent both as alarmid when loading the detail and when
     * submitting the report.
     */
    String earlyId="";
    /**
     * Builds the Intent that opens this screen for the given alarm; the record list uses it when
     * an item is tapped.
     */
    public static Intent getIntent(Context context,String noticeId){
        Intent intent=new Intent(context,ElectronicFencingNoticeDetailInfoActivity.class);
        intent.putExtra(NOTICEID,noticeId);
        return  intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_electronic_fencing_notice_detail_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.dzwldetail));
        // The adapter is bound to arrayList itself, not a copy, so later additions appear once the
        // adapter is notified.
        imageItenAdapter=new ImageItenAdapter(arrayList,context);
        gridview.setAdapter(imageItenAdapter);
    }
    @Override
    protected void iniData() {
        super.iniData();
        // Runs after iniUI, so the grid adapter exists before any response can add photos to it.
        earlyId= getIntent().getStringExtra(NOTICEID);
        userInfo= MyApplication.getUserInfo();
        getNoticeDetail(userInfo.getUSERID(),earlyId);
    }
    /**
     * Posts action getelectricalarminfo with the user and alarm ids. On retCode 0 the list in the
     * response is passed to refreshView. On any other code the server message is shown as a toast,
     * or the attainerror text when that message is empty; network failures show neterror.
     */
    public  void  getNoticeDetail(String userid,String alarmid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getelectricalarminfo");
        map.put("userid", userid);
        map.put("alarmid", alarmid);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String response, String msg) {
                BaseResultEntity<ArrayList<ElectronicFencingNoticeDetail>> baseresultEntity= gson.fromJson(response,new TypeToken<BaseResultEntity<ArrayList<ElectronicFencingNoticeDetail>>>(){}.getType());
                if(baseresultEntity.getRetCode()==0){
                    ArrayList<ElectronicFencingNoticeDetail> data=baseresultEntity.getData();
                    refreshView(data);
                }else {
                    toasMessage(TextUtils2.isEmptyreplace(baseresultEntity.getRetMsg(),getString(R.string.attainerror)));
                }
            }
            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }

    private void refreshView(ArrayList<ElectronicFencingNoticeDetail> data) {
            // Only the first record of the returned list is used, so the list must hold at least
            // one element.
            ElectronicFencingNoticeDetail electronicFencingNoticeDetail=data.get(0);
            platenumbertv.setText(electronicFencingNoticeDetail.getCPH());
            companynametv.setText(electronicFencingNoticeDetail.getCOMPANYNAME());
            electronicfencingtv.setText(electronicFencingNoticeDetail.getCRAWLNAME());
            aleartype.setText(electronicFencingNoticeDetail.getALARM_TYPE());
            aleartime.setText(electronicFencingNoticeDetail.getRECORDTIME());
            // "0" marks an alarm not yet handled: the report input and submit button appear, and
            // the picture grid stays editable.
            if(TextUtils.equals(electronicFencingNoticeDetail.getDEAL_TYPE(),"0")){
                disposelin.setVisibility(View.VISIBLE);
                submitbtn.setVisibility(View.VISIBLE);
            }else {
                // Handled alarm: deleting from the grid is turned off before its photos are
                // loaded, so the shown report stays read-only.
                imageItenAdapter.setShowDelete(false);
                disposedetaillin.setVisibility(View.VISIBLE);
                disposetv.setText(electronicFencingNoticeDetail.getDEALREMARK());
                List<ElectronicFencingNoticeDetail.Photo> photolist = electronicFencingNoticeDetail.getPHOTO();
                // Each stored photo path is wrapped in an ImageEntity and appended to the shared
                // list; for example three photos give three grid cells after the notify below.
                for (int i=0;i<photolist.size();i++){
                    ImageEntity imageEntity=new ImageEntity();
                    imageEntity.setFilePath(photolist.get(i).getPhotofile());
                    arrayList.add(imageEntity);
                }
                imageItenAdapter.notifyDataSetChanged();
        }
        // Runs after both branches and overrides them, so for this user type all handling views
        // stay hidden whatever DEAL_TYPE holds.
        if(UserInfo.isZTB(userInfo)){
            submitbtn.setVisibility(View.GONE);
            disposelin.setVisibility(View.GONE);
            disposedetaillin.setVisibility(View.GONE);
        }
    }
    @OnClick({R.id.photoiv, R.id.submitbtn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.photoiv:
                PhothoUtils.startPhoto(context, 1, 1, new PhothoUtils.PhothoUtilsCanback() {
                    @Override
                    public void attainImagePaeh(String path) {
                        ImageEntity imageEntity=new ImageEntity();
                        imageEntity.setFilePath(path);
                        arrayList.add(imageEntity);
                        imageItenAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void attainImagePathList(List<String> pathlist) {

                    }
                });
                break;
            case R.id.submitbtn:
                submit();
                break;
        }
    }

    public void submit() {
        String  describeStr=describe.getText().toString();
        // The description is required; the photos are not, so an empty image list still submits
        // with no files attached.
        if(TextUtils.isEmpty(describeStr)){
            toasMessage(getString(R.string.inputdescribe));
            return;
        }
        submit(describeStr,arrayList,userInfo.getUSERID(),earlyId);
    }
    /**
     * Uploads a multipart request to ZtcAlarmServer.aspx with action electricalarmdeal, the
     * remark, the user and alarm ids, and one part per image. On retCode 0 a tip dialog is shown,
     * and dismissing it finishes this activity. Otherwise the server message, or the subfail text,
     * is shown as a toast.
     */
    public void submit(String remark, ArrayList<ImageEntity> list,String userid,String alarmid){
        UploadRequest uploadRequest= new UploadRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String response, String msg) {
                BaseResultEntity<Object> baseResultEntity=gson.fromJson(response,new TypeToken<BaseResultEntity<Object>>(){}.getType());
                if(baseResultEntity.getRetCode()==0){
                    DialogUtil.showTips(context, getString(R.string.tip), getString(R.string.subsuccess), getString(R.string.config), new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ElectronicFencingNoticeDetailInfoActivity.this.finish();
                        }
                    });
                }else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.subfail)));
                }
            }
            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }),rxAppCompatActivity);
        // File parts are named by index, so two images become file0 and file1 in list order.
        for (int i=0;i<list.size();i++){
            uploadRequest.addImageFile("file"+i,new File(list.get(i).getFilePath()));
        }
        uploadRequest.setSuffixUrl("ZtcAlarmServer.aspx");
        // request() is the last call in the chain, so it runs only after the suffix URL, the files
        // and every parameter are set.
        uploadRequest.addParam("action","electricalarmdeal").addParam("remark",remark).addParam("userid",userid).addParam("alarmid",alarmid).request();
    }
}
