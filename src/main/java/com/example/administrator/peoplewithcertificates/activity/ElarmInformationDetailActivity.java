/*
 * Shows one alarm's details, fetched by its id, and lets permitted users attach photos and submit
 * a handling description for it. The intent factory stores the alarm id and disposal flag as
 * extras. iniUI reads them, sets the first visibility state by role and flag, and wires the image
 * grid and photo dialog to the shared arrayList. iniData then requests the details, and
 * refreshView fills the views and appends the server photos to that list. Photos picked in the
 * dialog come back through onActivityResult and sendPath, and the handling button calls dispose,
 * which uploads each non-null list entry with the text.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ImageItenAdapter;
import com.example.administrator.peoplewithcertificates.adapter.KeyValueAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.EarlyDetailEntity;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.dialog.PhoToDialog;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the dialog callback so that an image path chosen in PhoToDialog arrives in sendPath
 * and joins the grid.
 */
public class ElarmInformationDetailActivity extends BaseActivity implements PhoToDialog.SendFilePathCanback {

    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.photograph)
    View photograph;

    @BindView(R.id.vhtype)
    TextView vhtype;

    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.islinge)
    TextView islinge;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.cph)
    TextView cph;
    @BindView(R.id.car_iv)
    ImageView carIv;
    @BindView(R.id.earlytime)
    TextView earlytime;
    @BindView(R.id.earlycontentlist)
    ListView earlycontentlist;
    @BindView(R.id.clqk)
    TextView clqk;
    @BindView(R.id.btislinge)
    TextView btislinge;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.disposelin)
    LinearLayout disposelin;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.cllin)
    LinearLayout cllin;
    @BindView(R.id.subsidiaryenterprises)
    TextView subsidiaryenterprises;
    @BindView(R.id.projectname)
    TextView projectname;
    @BindView(R.id.projectaddress)
    TextView projectaddress;
    @BindView(R.id.slocalinfo)
    TextView slocalinfo;
    @BindView(R.id.localinfo)
    TextView localinfo;
    /**
     * Backs the image grid and is shared by refreshView, sendPath, the grid click handler and
     * dispose; after each change notifyDataSetChanged must be called so the grid matches.
     */
    ArrayList<ImageEntity> arrayList = new ArrayList<>();
    ImageItenAdapter imageItenAdapter;
    PhoToDialog phoToDialog;
    EarlyDetailEntity earlyDetailEntity;
    /**
     * Intent extra keys used both by the factory and by iniUI, so the two stay in step.
     */
    public static String ALARMID = "alarmid";
    public static String ISDISPOSE = "isdispose";
    String alarmid;
    /**
     * Replaced in iniUI by the extra; if the extra is missing, getStringExtra gives null,
     * TextUtils.equals(null, "1") is false, and the screen starts in the processed state.
     */
    String isdispose="1";
    @BindView(R.id.isnewtypeztc)
    TextView isNewTypeZtcTv;
    @BindView(R.id.linisnewtypeztc)
    LinearLayout linisnewtypeztc;

    /**
     * Builds the launch intent; callers pass "1" as isdispose for an alarm not yet handled.
     */
    public static Intent getElarmInformationDetailActivityIntent(Context context, String alarmid , String isdispose) {

        Intent intent = new Intent(context, ElarmInformationDetailActivity.class);

        intent.putExtra(ALARMID, alarmid);
        intent.putExtra(ISDISPOSE, isdispose);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(  getString(R.string.earlyinfodetail));
        Intent intent = getIntent();
        alarmid = intent.getStringExtra(ALARMID );
        isdispose = intent.getStringExtra(ISDISPOSE );

        // "1" marks an alarm that has not been handled yet, so the editable state is kept.
        if(TextUtils.equals(  isdispose, "1" ))
        { //没有对此警报进行处理过
            // Clerk-of-works users cannot add photos, so the photograph entry is hidden for them.
            if( UserInfo.isCLERKOFWORKS( MyApplication.getUserInfo() ))
            {
                photograph.setVisibility( View.GONE );

            }


        }else
        {//已进行处理
            // This runs before imageItenAdapter exists, which is why setProcessedStateView checks
            // the adapter for null.
            setProcessedStateView(  );


        }
        imageItenAdapter = new ImageItenAdapter(arrayList, context);
        // Delete icons on grid images are offered only while the alarm is still unhandled.
        imageItenAdapter.setShowDelete(     TextUtils.equals(  isdispose, "1" ));
        gridview.setAdapter(imageItenAdapter);
        phoToDialog = new PhoToDialog(context, R.style.MyDialog);
        phoToDialog.setShowStatus(1);
        phoToDialog.setActivity(activity);
        phoToDialog.setCanback(this);

        // These roles never get the handling button, whatever the disposal flag says.
        if(isNoshowHandler()){
            button.setVisibility( View.GONE );
        }

    }
    /**
     * True for the transportation department, driver and company roles. For them the handling
     * button is hidden and setProcessedStateView changes nothing.
     */
    public boolean isNoshowHandler(){
         UserInfo  userInfo  = MyApplication.getUserInfo();
        return UserInfo.isDEPARTMENTOFTRANSPORTATION(  userInfo  ) ||  UserInfo.isDRIVER(  userInfo  ) || UserInfo.isCOMPANY( userInfo );
    }
    /**
     * Switches the screen to read-only: the input area collapses, the result area shows, and the
     * description is cleared and disabled. It is called from iniUI by the intent flag and again
     * from refreshView by the server's Is_Deal value.
     */
    void setProcessedStateView( ){
        if(isNoshowHandler()){
            return;
        }

        // The adapter is null on the early call from iniUI and set on the later call from
        // refreshView.
        if( imageItenAdapter!=null){
            imageItenAdapter.setShowDelete( false );
        }


        disposelin.setVisibility( View.GONE );
        cllin.setVisibility( View.VISIBLE );
        describe.setVisibility( View.GONE );
        describe.setHint( "");
        describe.setEnabled( false );
        describe.setText( "" );
        button.setVisibility(View.GONE);
    }

    @Override
    protected void iniData() {
        super.iniData();
        getElarmInformationDetail(alarmid);

    }

    /**
     * Requests the "alarmInfo" action for the given alarm and current user; on success the first
     * element of the returned list fills the screen.
     */
    public void getElarmInformationDetail(String alarmid) {

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("action", "alarmInfo");
        hashMap.put("alarmid", alarmid);
        hashMap.put("userid", MyApplication.getUserInfo().getUSERID());

        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String message) {
                java.lang.reflect.Type type = new TypeToken<BaseResultEntity<ArrayList<EarlyDetailEntity>>>() {
                }.getType();

                BaseResultEntity<ArrayList<EarlyDetailEntity>> baseResultEntity = gson.fromJson(result, type);
                // A retCode of 0 means success; any other code shows the server message or a
                // generic failure text.
                if (baseResultEntity.getRetCode() == 0 ) {

                    refreshView(    baseResultEntity.getData().get( 0  ));


                } else {
                    toasMessage( OtherUtils.textIsNullReplace( baseResultEntity.getRetMsg()  , getString( R.string.attainfail ) ));
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network or parse failures only show a toast, so earlyDetailEntity stays null and
                // the click handlers that need details return early.
                toasMessage(R.string.neterror );

            }
        }), rxAppCompatActivity).unifiedRequest(hashMap);

    }

    /**
     * Keeps the entity for the click handlers and fills every detail view from it.
     */
    public void refreshView(EarlyDetailEntity  earlyDetailEntity ){

        this.earlyDetailEntity = earlyDetailEntity;

        // The server's Is_Deal value can move the screen into the processed state even when the
        // intent said unhandled.
        if( TextUtils.equals(   "1"  , earlyDetailEntity.getIs_Deal() ))
        {
            setProcessedStateView(  );

        }else
        {
            // For an unhandled alarm the result text and its container stay hidden until the
            // handling button reveals the container.
            clqk.setVisibility( View.GONE );
            cllin.setVisibility( View.GONE );

        }

        vhtype.setText(  earlyDetailEntity.getVEHLX() );
        islinge.setText(  earlyDetailEntity.getIsLine() );
        region.setText(  earlyDetailEntity.getSSQY() );
        cph.setText(   earlyDetailEntity.getCPHM() );
        earlytime.setText(  earlyDetailEntity.getPASSTIME() );
        subsidiaryenterprises.setText(  earlyDetailEntity.getTitle() );

        subsidiaryenterprises.setText(  earlyDetailEntity.getCompanyName() );

        //下面是工程名称的相关信息
        projectname.setText( earlyDetailEntity.getTitle() );
        projectaddress.setText( earlyDetailEntity.getPID() );

        // "1" shows yes and "0" shows no. Any other non-empty value leaves the text untouched but
        // keeps the row visible, and an empty value hides the row.
        if( TextUtils.equals(  earlyDetailEntity.getIsSmartCar(), "1" )){
            isNewTypeZtcTv.setText( R.string.yes );
        }else if( TextUtils.equals(    earlyDetailEntity.getIsSmartCar(), "0" )){
            isNewTypeZtcTv.setText( R.string.no );
        }

         if(TextUtils.isEmpty(   earlyDetailEntity.getIsSmartCar()  )){
            linisnewtypeztc.setVisibility( View.GONE );
        }else
         {
             linisnewtypeztc.setVisibility( View.VISIBLE );
         }

        // Comma-separated alarm types become numbered rows; for example "A,B" gives "1.A" and
        // "2.B".
        String[] alarmTypes  =   earlyDetailEntity.getALARM_TYPE().split(",");
       ArrayList<AdapterItemEntity>  listContent = new ArrayList<>();

        for( int i =0; i <alarmTypes.length ;i++ ){
            AdapterItemEntity adapterItemEntity = new   AdapterItemEntity();
            adapterItemEntity.setContent( (i+1)+"."+  alarmTypes[i]);
            listContent.add( adapterItemEntity );
        }
        KeyValueAdapter keyValueAdapter = new KeyValueAdapter(listContent , context , R.layout.item_key_value );
        earlycontentlist.setAdapter( keyValueAdapter );
        MyApplication.setImage(  carIv    ,earlyDetailEntity.getUrl() );

        if( !TextUtils.isEmpty(   earlyDetailEntity.getReamrk()) )
        {
            clqk.setText(    earlyDetailEntity.getReamrk() );
        }

        // Server photos are appended to the same list that holds locally picked images, not put in
        // place of them.
        if( earlyDetailEntity.getPhoto().size() >0 )
        {

            for( int i =0 ; i <earlyDetailEntity.getPhoto().size() ; i++ )
            {
                ImageEntity  imageEntity = new ImageEntity();
                imageEntity.setFilePath(     earlyDetailEntity.getPhoto().get( i ).getPhotofile() );
                arrayList.add(   imageEntity );
            }
            imageItenAdapter.notifyDataSetChanged();
        }
        btislinge.setText( earlyDetailEntity.getAlarmisline() );

        OtherUtils.isNull( line1 , getString( R.string.nulls ) );
    }


    /**
     * Opens one tapped image full screen. Positions past the end of the list belong to the add
     * cell, and null entries are skipped.
     */
    @OnItemClick(R.id.gridview)
    public void OnIntemt(AdapterView<?> adapterView, View view, int position, long id) {

        if (position > arrayList.size() - 1) {//加号按钮
            return;
        }
        if (arrayList.get(position) == null) {
            return;
        }

        ArrayList<String> imagePaths = new ArrayList<>();

        imagePaths.add(arrayList.get(position).getFilePath());
        startActivity(ImageActivity.getImageActivityIntent(context, imagePaths));

    }

    /**
     * Dispatches every clickable detail field. Most branches need earlyDetailEntity to be loaded
     * and show a toast when it, or the id they need, is missing.
     */
    @OnClick({R.id.subsidiaryenterprises, R.id.historybu, R.id.photograph, R.id.cph, R.id.localinfo, R.id.button , R.id.projectname  ,R.id.slocalinfo})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Project details can open only when the alarm carries a FileId.
            case R.id.projectname:

                if( earlyDetailEntity == null  ||  TextUtils.isEmpty(  earlyDetailEntity.getFileId() ) ){
                    toasMessage(  getString( R.string.nodetailprojectinfo ));
                    return;
                }

                startActivity(   ProjectDetailActivity.getProjectDetailActivityIntent(  context  , earlyDetailEntity.getFileId() ));
                break;

            // Opens the map at the device's parking position (Sslat/Sslon); only the longitude is
            // checked for emptiness.
            case R.id.slocalinfo:
                //查看设备停i车位置

                if( earlyDetailEntity == null  ||  TextUtils.isEmpty(  earlyDetailEntity.getSslon() ) ){
                    toasMessage(   getString(  R.string.carnoline ));
                    return;
                }

                startActivity(  LocalInMapActivity.getLocalInMapActivityIntent( earlyDetailEntity.getSslat(),  earlyDetailEntity.getSslon(), context ));
                break;
            // Two-stage button. The first press reveals the input area, relabels the button,
            // focuses the description and toggles the soft keyboard. A later press validates the
            // input and submits it.
            case R.id.button: {


                if (disposelin.getVisibility() == View.GONE) {
                    disposelin.setVisibility(View.VISIBLE);
                    cllin.setVisibility(View.VISIBLE);
                    button.setText( R.string.illgup );

                    describe.setFocusable(true);
                    describe.setFocusable(true);
                    describe.setFocusableInTouchMode(true);
                    describe.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 显示输入法
                    return;
                }

                String content = describe.getText().toString().trim();
                UserInfo userInfo = MyApplication.getUserInfo();
                 // The submission needs the loaded details, so the user is asked to reload when
                 // they are missing.
                 if( earlyDetailEntity == null ){
                     toasMessage(   getString( R.string.againattaioninfo )   );
                     return;
                 }

                // A description that is blank after trimming is rejected before any upload.
                if (TextUtils.isEmpty(content)) {
                    toasMessage(  getString( R.string.weifnocantnull)  );
                    return;
                }

                dispose(alarmid, content, userInfo.getUSERID());
            }
            break;
            // Route history is looked up by the plate number from the loaded details.
            case R.id.historybu:

                if( earlyDetailEntity == null ){
                    return;
                }
                startActivity(HistoryRouteActivity.getHistoryRouteActivityIntnet(  earlyDetailEntity.getCPHM() ,   context)  ) ;

                break;

            case R.id.subsidiaryenterprises:

                // Both Empid and Clientinfo_id must be present, although only Empid is passed to
                // the company screen.
                if( earlyDetailEntity == null  || TextUtils.isEmpty(   earlyDetailEntity.getEmpid() ) || TextUtils.isEmpty(  earlyDetailEntity.getClientinfo_id()   )    ){
                    toasMessage(  getString(  R.string.nomoreinfo  ) );
                    return;
                }

                startActivity(     CompanyInfoActivity.getCompanyInfoActivityIntent( earlyDetailEntity.getEmpid() , context ) );
                break;

            // Opens the map at the alarm position given by MapLat/MapLon.
            case R.id.localinfo:

                if( earlyDetailEntity == null  ||  TextUtils.isEmpty(  earlyDetailEntity.getMapLon() ) ){
                    String str = getString(R.string.notlocalinfo);
                    toasMessage(  str);
                    return;
                }

                startActivity(   LocalInMapActivity.getLocalInMapActivityIntent( earlyDetailEntity.getMapLat(),  earlyDetailEntity.getMapLon(), context ));
                break;
            case R.id.cph: {

                // The plate is read from the TextView, so nothing opens until refreshView has set
                // it.
                String cph = ElarmInformationDetailActivity.this.cph.getText().toString();
                if (!TextUtils.isEmpty(cph)) {
                    startActivity(CarDetailActivity.getCarDetailActivityIntent(cph, context  ));
                }
            }
            break;
            case R.id.photograph:

                // Showing is skipped while the activity is finishing or the dialog is already
                // open, so it cannot open twice or on a closing window.
                if (!isFinishing() && !phoToDialog.isShowing()) {
                    phoToDialog.show();
                }

                break;
            default:

        }
    }

    /**
     * Uploads the handling result with action "dealalarm", the typed description and every
     * non-null image as a multipart part.
     */
    public void dispose(String alarmid, String cljg, String userid) {
        Map<String, RequestBody> filesMap = new HashMap<>();
        File file1;
        for (int i = 0; i < arrayList.size(); i++) {

            ImageEntity imageEntity = arrayList.get(i);
            if (imageEntity == null) {
                continue;
            }

            file1 = new File(imageEntity.getFilePath());
            // The quote sequence in the key adds a filename parameter when the key is placed
            // inside a part's name="..." header. For i=2 and file a.jpg the key is file2";
            // filename="a.jpg. Indexes follow list positions, so skipped null entries leave gaps.
            String filesKey = "file" + i + "\";  filename=\"" + file1.getName();
            RequestBody file = RequestBody.create(MediaType.parse("image/*"), file1);
            filesMap.put(filesKey, file);

        }

        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String message) {

                java.lang.reflect.Type type = new TypeToken<BaseResultEntity<Object>>() {
                }.getType();

                BaseResultEntity<Object> baseResultEntity = gson.fromJson(result, type);
                String messages;
                if (baseResultEntity.getRetCode() == 0) {

                    // Result code 100 tells the launching screen that the alarm was handled, so it
                    // can refresh.
                    setResult(100);
                    messages = getString(R.string.dealwithsuccess);
                } else {
                    messages = TextUtils.isEmpty(baseResultEntity.getRetMsg()) ? getString(R.string.dealwithfail) : baseResultEntity.getRetMsg();
                }


                // The dialog cannot be cancelled, so the user must confirm it. The screen closes
                // only on success, and a failure leaves the input in place for another try.
                new AlertDialog.Builder(context)
                        .setMessage(messages)
                        .setPositiveButton(R.string.config, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (baseResultEntity.getRetCode() == 0 ) {
                                    finish();
                                }
                            }
                        })
                        .setCancelable(false)
                        .show();


            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror );
            }
        }), rxAppCompatActivity)
                .disposeErarly(filesMap, "dealalarm", alarmid, cljg, userid);
    }

    /**
     * Forwards camera or gallery results to the dialog, which turns them into a path and calls
     * sendPath.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (phoToDialog != null) {
            phoToDialog.onActivityResult(requestCode, resultCode, data);

        }

    }

    /**
     * Accepts a picked image only when the path is non-empty and the file exists; otherwise a
     * specific toast explains which check failed.
     */
    @Override
    public void sendPath(String path) {
        if (TextUtils.isEmpty(path)) {//返回的本地图片路径为空

            toasMessage(  getString( R.string.attaionfailimage ));
            return;
        }

        File file = new File(path);

        if (!file.exists()) {
            toasMessage(   getString(  R.string.attaioncantimagepath ));
            return;
        }

        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setFilePath(path);
        // The new image is appended after any server photos, so dispose also receives it.
        arrayList.add(imageEntity);
        imageItenAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    int getlayoutId() {
        return R.layout.activity_alarm_information_detail;
    }
}
