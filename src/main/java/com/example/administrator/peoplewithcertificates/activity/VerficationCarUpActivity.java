/*
 * Uploads a vehicle inspection for a ValidateCarInfo passed in through the intent. The info
 * supplies a list of image groups shown in a ListView and a NewTypeMuck whose action string
 * chooses both the extra form fields and whether example pictures are offered. On submit, updata
 * checks, in order: the alarm number, the confirm box, the pass/fail choice, the fail reason, the
 * sub-info and the image counts. It then copies every chosen image to a new file in the same
 * folder, builds the multipart map and the text fields, and sends them with
 * CombinApi.updateRequest. The copies are tracked in mFileList and deleted when the server replies
 * or the request errors. The field index is shared between the copy loop and the file-naming
 * helper.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.VerifcationCarImageSelectListAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.Config;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.NewTypeMuck;
import com.example.administrator.peoplewithcertificates.model.ValidateCarImageInfo;
import com.example.administrator.peoplewithcertificates.model.ValidateCarInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.FileUitls;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VerficationCarUpActivity extends BaseActivity {

    /**
     * Extra key written by the static getIntent and read back in iniData.
     */
    private static String INFOTAG="INFOTAG";
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ll_example)
    LinearLayout llExample;
    @BindView(R.id.warningsignaltv)
    EditText warningsignaltv;
    @BindView(R.id.config)
    CheckBox config;
    @BindView(R.id.passradio)
    RadioButton passradio;
    @BindView(R.id.nopassradio)
    RadioButton nopassradio;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.nopassremark)
    EditText nopassremark;
    @BindView(R.id.submit)
    Button submit;
    private String mAction;
    private String policeno;
    /**
     * -1 means no result chosen yet, and updata refuses to submit; the radio listener sets it to
     * PASS (1) or NOPASS (0), which is sent as the text "1" or "0".
     */
    private int ispass = -1;
    private final int PASS = 1;
    private final int NOPASS = 0;
    private NewTypeMuck mNewTypeMuck;
    ValidateCarInfo validateCarInfo;
    /**
     * 拷贝出的图片文件，上传成功后删除
     */
    private List<File>mFileList=new ArrayList<>();
    /**
     * Counts successful copies in the current submit; it feeds both the new file names and the
     * part keys file0, file1 and so on.
     */
    private int index;
    /**
     * This static overload takes arguments, so the no-argument getIntent() called in iniData still
     * resolves to the activity's own incoming intent.
     */
    public static Intent getIntent(Context context,ValidateCarInfo validateCarInfo){

        Intent intent=new Intent(context,VerficationCarUpActivity.class);
        intent.putExtra(INFOTAG,validateCarInfo);
        return intent;
    }
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.validatethecar));
        // Any checked id other than nopassradio counts as a pass and hides the reason box, so the
        // reason is only asked for on a fail.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){

                    case R.id.nopassradio:
                        nopassremark.setVisibility(View.VISIBLE);
                        ispass=NOPASS;
                        break;
                    default:
                        ispass=PASS;
                        nopassremark.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        // The sub-info is cast to NewTypeMuck; its action string is then used here for the example
        // panel and later in updata for the form fields.
        validateCarInfo= (ValidateCarInfo) getIntent().getSerializableExtra(INFOTAG);
        mNewTypeMuck= (NewTypeMuck) validateCarInfo.getSubInfo();
        // The adapter is given the same image-info list that updata later reads for counts and
        // paths at submit time.
        VerifcationCarImageSelectListAdapter verifcationCarImageSelectListAdapter=new VerifcationCarImageSelectListAdapter(validateCarInfo.getValidateCarImageInfos(),context);
        listview.setAdapter(verifcationCarImageSelectListAdapter);
        mAction=mNewTypeMuck.getAction();
        // 示例图只在 SmartCarCheckA 时显示
        llExample.setVisibility(mAction.equals("SmartCarCheckA")?View.VISIBLE:View.GONE);

    }
    /**
     * The three example thumbnails open the picture viewer at index 0, 1 or 2 of the list built in
     * displayCaseDiagram.
     */
    @OnClick({R.id.imageview, R.id.imageview2, R.id.imageview3,R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageview:
                displayCaseDiagram(0);
                break;
            case R.id.imageview2:
                displayCaseDiagram(1);
                break;
            case R.id.imageview3:
                displayCaseDiagram(2);
                break;
            case R.id.submit:
                updata();
                break;
        }
    }

    /**
     * 显示示例图
     */
    private void displayCaseDiagram(int type) {
        // Order matters here: the type argument is the starting index into this list, so type 1
        // opens at zicon2.
        ArrayList<Integer> caseCommunitys = new ArrayList<>();
        caseCommunitys.add(R.drawable.zicon1);
        caseCommunitys.add(R.drawable.zicon2);
        caseCommunitys.add(R.drawable.zicon3);
        startActivity(ImageTwoActivity.getImageActivityIntent(context, caseCommunitys, type));
    }

    /**
     * Each failed check shows a message and returns before any file is copied or any request is
     * made.
     */
    private void updata() {
        policeno = warningsignaltv.getText().toString();
        if (TextUtils.isEmpty(policeno)) {
            toasMessage(getString(R.string.pleaseenteranalarmnumber));
            return;
        }
        if (!config.isChecked()){
            toasMessage(getString(R.string.makesurethedataistrueandvalid));
            return;
        }

        if (ispass==-1){
            toasMessage(getString(R.string.pleaseselecttheinspectionresult));
            return;
        }

        if (ispass==NOPASS){
            if (TextUtils.isEmpty(nopassremark.getText().toString())){
                toasMessage(getString(R.string.pleaseenterthereasonwhythevehiclecannotpasstheinspection));
                return;
            }

        }
        if (mNewTypeMuck ==null){
            toasMessage(getString(R.string.nodatasub));
            return;
        }
        /***
         * 图片数量检测
         */
        ArrayList<ValidateCarImageInfo> validateCarImageInfoList = validateCarInfo.getValidateCarImageInfos();
        // Every group must be within its own bounds; for example, with minImageNumber 1 and
        // maxImageNumber 3, a group with 0 or 4 images shows that group's tip and stops the
        // submit.
        for (ValidateCarImageInfo validateCarImageInfo : validateCarImageInfoList) {
            if (validateCarImageInfo.getImageTotalNumber()<validateCarImageInfo.minImageNumber
                    ||validateCarImageInfo.getImageTotalNumber()>validateCarImageInfo.maxImageNumber){
                toasMessage(validateCarImageInfo.tip);
                return;
            }
        }

        //图片列表  供上传
        final Map<String, RequestBody> imageBodyMap = new HashMap<String, RequestBody>();
        // Reset for each submit, so part keys and file suffixes start again from 0.
        index=0;
        /**
         * 拷贝图片文件
         */
        for (ValidateCarImageInfo validateCarImageInfo : validateCarImageInfoList) {
            for (String s : validateCarImageInfo.imagePath) {
                // A failed copy stops the submit with a message, so no fewer files than were
                // counted above are uploaded.
                File copyedfile = upLoadImage(s,validateCarImageInfo.tag);
                if (copyedfile==null) {
                    // Removes the copies already made during this submit before giving up.
                    FileUitls.deleteFile(mFileList);
                    toasMessage(getString(R.string.upfail));
                    return;
                }
                RequestBody authimages = RequestBody.create(MediaType.parse("image/*"), copyedfile);
                // The key joins the part name (file0, file1, ...) and the copy's file name with
                // quote-and-filename text, so a multipart name header built from the key also
                // carries a filename.
                imageBodyMap.put("file" + index+"\";  filename=\""+copyedfile.getName(), authimages);

            }
        }
        //信息列表
        final Map<String, String> body = new HashMap<String, String>();
        body.put("action", mAction);
        body.put("pfbz", mNewTypeMuck.getPfbz());
        body.put("cxcd", mNewTypeMuck.getCxcd());
        body.put("policeno", policeno);//报警编号
        body.put("ispass", ""+ispass);//是否通过
        body.put("userid", MyApplication.getUserInfo().getUSERID());
        // The reason is sent only for a fail; a pass sends an empty remark, even if the hidden box
        // still has text.
        body.put("remark", ispass==NOPASS?nopassremark.getText().toString():"");//不通过原因
        // Each action adds its own set of vehicle fields; an action other than SmartCarCheckA to
        // SmartCarCheckE sends only the common fields above.
        switch (mAction){

            case "SmartCarCheckA":
                body.put("terminalid", mNewTypeMuck.getTerminalid());//终端id
                body.put("znzd", mNewTypeMuck.getZnzd());
                body.put("uxx", mNewTypeMuck.getUxx());
                body.put("zs", mNewTypeMuck.getZs());
                body.put("cxkd", mNewTypeMuck.getCxkd());
                body.put("cxgd", mNewTypeMuck.getCxgd());
                body.put("mfdghd", mNewTypeMuck.getMfdghd());
                break;
            case "SmartCarCheckB":
                body.put("vseqnid", mNewTypeMuck.getVseqnid());//车辆id
                body.put("classify", mNewTypeMuck.getClassify());
                body.put("hasmfzz", mNewTypeMuck.getHasmfzz());
                body.put("uxx", mNewTypeMuck.getUxx());
                body.put("zs", mNewTypeMuck.getZs());
                body.put("znzd", mNewTypeMuck.getZnzd());
                body.put("cxgd", mNewTypeMuck.getCxgd());
                body.put("cxkd", mNewTypeMuck.getCxkd());
                body.put("mfdghd", mNewTypeMuck.getMfdghd());
                break;
            case "SmartCarCheckC":
                body.put("vseqnid", mNewTypeMuck.getVseqnid());//车辆id
                body.put("classify", mNewTypeMuck.getClassify());
                body.put("uxx", mNewTypeMuck.getUxx());
                body.put("mfdghd", mNewTypeMuck.getMfdghd());
                body.put("zs", mNewTypeMuck.getZs());
                body.put("isinstallterminal", mNewTypeMuck.getIsinstallterminal());
                body.put("cxgd", mNewTypeMuck.getCxgd());
                body.put("cxkd", mNewTypeMuck.getCxkd());
                break;
            case "SmartCarCheckD":
                body.put("terminalid", mNewTypeMuck.getTerminalid());//终端id
                body.put("zs", mNewTypeMuck.getZs());
                body.put("gtcd", mNewTypeMuck.getGtcd());
                body.put("jdrj", mNewTypeMuck.getJdrj());
                break;
            case "SmartCarCheckE":
                body.put("vseqnid", mNewTypeMuck.getVseqnid());//车辆id
                body.put("classify", mNewTypeMuck.getClassify());
                body.put("isinstallterminal", mNewTypeMuck.getIsinstallterminal());
                body.put("gtcd", mNewTypeMuck.getGtcd());
                body.put("jdrj", mNewTypeMuck.getJdrj());
                break;
        }

        //上传
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result,String mothead) {
                // Only the return code and message are read from the reply, so it is parsed into
                // the raw entity type.
                BaseResultEntity infos = gson.fromJson(result, BaseResultEntity.class);
                /**
                 * 删除拷贝的图片文件
                 * 上传结束之后我们才删除
                 */
                FileUitls.deleteFile(mFileList);
                if (infos.getRetCode() == 0) {
                    // On success the alarm number is saved through Config, and the screen closes
                    // once the user dismisses the tip dialog.
                    Config.savePoliceNumber(policeno,context);
                    DialogUtil.showTips(context, R.string.tip, R.string.upsuccesss, R.string.config, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    });
                } else if (infos.getRetCode() == -1) {
                    // A code of -1 shows the server reason, or a default text, in a dialog and
                    // keeps the screen open so the user can correct and resubmit.
                    DialogUtil.showTips(context, getString(R.string.tip),
                            TextUtils2.isEmptyreplace(infos.getRetMsg(),getString(R.string.notmeetingtheinspectionrequirement)), getString(R.string.config), null);
                }
                else if(infos.getRetCode() == -2){
                    // A code of -2 reports a repeated inspection; any other non-zero code falls
                    // through to a generic upload-failure message.
                    toasMessage(TextUtils2.isEmptyreplace(infos.getRetMsg(), getString(R.string.pleasedonotrepeattheinspection)));
                }else{
                    toasMessage(TextUtils2.isEmptyreplace(infos.getRetMsg(), getString(R.string.upfail)));
                }
            }
            @Override
            public void onError(ApiException e) {
                // The copies are also deleted when the request fails, so failed submits leave no
                // extra files behind.
                FileUitls.deleteFile(mFileList);
                toasMessage("提交失败!");
            }
        }, rxAppCompatActivity).updateRequest(imageBodyMap, body);
    }
    /**
     * 把图片拷贝到同目录下的新文件
     */
    private File upLoadImage(String filePate,String tag) {
        // The new name is the current date-time text followed by index, the tag and ".jpg"; for
        // example, the third copy (index 2) with tag "a" ends in "2a.jpg" and sits in the source
        // file's folder.
        File file = new File(filePate);
        File newFile = new File(file.getParent() + File.separator + DateUtils.getCurrentDateTime()+index+tag+".jpg");
        boolean result = FileUitls.copyFile(file, newFile);
        if (!result) {
            // On a failed copy, index and mFileList are left unchanged and the caller aborts.
            return null;
        } else {
            //加入到待销毁的列表
            mFileList.add(newFile);
            index++;
            return newFile;
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_verfication_car_up;
    }
}
