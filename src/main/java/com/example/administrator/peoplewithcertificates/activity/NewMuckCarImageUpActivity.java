/*
 * Runs the photo-inspection screen for one muck vehicle record. The record arrives through the
 * intent, and the screen collects photos in five grids, an alarm number, a confirmation tick and a
 * pass or no-pass result. A submit tap runs judge(), which checks every input in a fixed order and
 * stops at the first gap with a prompt. It calls upNewMuckCarImage() only when all checks pass.
 * The upload copies each photo into the cache under a tagged name and numbers the multipart keys
 * through the shared index counter. It sends the files with the record's fields through CombinApi
 * and maps the server's retCode to a dialog or toast. State shared between callbacks and submit:
 * ispass from the radio group, clsPath from the photo picker and newTyeoMuck from iniData().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.Config;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.model.NewTypeMuck;
import com.example.administrator.peoplewithcertificates.utils.FileUitls;
import com.example.administrator.peoplewithcertificates.utils.PhothoUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.AddPhotoGridView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewMuckCarImageUpActivity extends BaseActivity {

    private static String DATA = "DATA";
    private static String POLICENO = "POLICENO";


    /**
     * Only the DATA extra is written. iniData() reads it back under the same key with
     * getSerializableExtra, so the record must survive serialization.
     */
    public static Intent getIntent(Context starter, NewTypeMuck data) {
        Intent intent = new Intent(starter, NewMuckCarImageUpActivity.class);
        intent.putExtra(DATA, data);
        return intent;
    }


    @BindView(R.id.gridview)
    AddPhotoGridView gridview;
    @BindView(R.id.carlongridview)
    AddPhotoGridView carlongridview;
    @BindView(R.id.carwidegridview)
    AddPhotoGridView carwidegridview;
    @BindView(R.id.carhighgridview)
    AddPhotoGridView carhighgridview;
    @BindView(R.id.mfzzgridview)
    AddPhotoGridView mfzzgridview;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.config)
    CheckBox config;
    @BindView(R.id.warningsignaltv)
    EditText warningsignaltv;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.nopassremark)
    EditText nopassremark;
    @BindView(R.id.clsline)
    LinearLayout clsline;
    NewTypeMuck newTyeoMuck;
    String policeno;
    /**
     * -1 means no result chosen yet, and judge() refuses to submit in that state. The radio
     * listener sets 0 for no-pass and 1 for any other checked button. The value is sent as the
     * string "0" or "1".
     */
    int ispass = -1;
    final int PASS = 1;
    final int NOPASS = 0;

    @Override
    int getlayoutId() {
        return R.layout.activity_new_muck_car_image_up;
    }

    /**
     * Returns false here, so iniData() hides clsline, judge() skips the cls photo check and
     * upNewMuckCarImage() never adds that file.
     */
    public boolean isUpletterImg() {
        return false;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.photograph));
        // Pre-fills the alarm number with the value saved after the last successful upload.
        String last = Config.getPoliceNumber(context);
        warningsignaltv.setText(last);

        gridview.setMaxCount(3);
        carlongridview.setMaxCount(3);
        carwidegridview.setMaxCount(3);
        carhighgridview.setMaxCount(3);
        // The remark box is shown only for the no-pass choice. Its text is checked in judge() and
        // sent only when ispass is 0.
        radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.nopassradio) {
                nopassremark.setVisibility(View.VISIBLE);
                ispass = 0;
            } else {
                ispass = 1;
                nopassremark.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        // If the extra is missing this stays null, and judge() then returns without any message.
        newTyeoMuck = (NewTypeMuck) getIntent().getSerializableExtra(DATA);
        if (!isUpletterImg()) {
            clsline.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.imageview, R.id.imageview2, R.id.imageview3, R.id.submit, R.id.clsiv})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.clsiv) {
            // Takes a single photo. The callback stores the path for the upload and shows the
            // image on the tapped view itself.
            PhothoUtils.startPhoto(context, 1, 1, new PhothoUtils.PhothoUtilsCanback() {
                @Override
                public void attainImagePaeh(String imagePaeh) {
                    clsPath = imagePaeh;
                    MyApplication.setImage((ImageView) view, clsPath);
                }

                @Override
                public void attainImagePathList(List<String> paths) {

                }
            });


        } else if (i == R.id.submit) {
            judge();
        } else if (i == R.id.imageview) {
            // The three sample buttons open the same three-image viewer, starting at positions 0,
            // 1 and 2.
            displayCaseDiagram(0);
        } else if (i == R.id.imageview2) {
            displayCaseDiagram(1);
        } else if (i == R.id.imageview3) {
            displayCaseDiagram(2);
        }
    }


    /**
     * Stays empty until a cls photo is taken. Only read when isUpletterImg() is true.
     */
    String clsPath = "";

    /**
     * Checks run in the order: record, alarm number, confirmation tick, five photo grids, cls
     * photo, result, then remark. The first failing check shows its own prompt and returns, so the
     * user sees one problem at a time.
     */
    private void judge() {
        if (newTyeoMuck == null) return;
        policeno = warningsignaltv.getText().toString();
        if (TextUtils.isEmpty(policeno)) {
            toasMessage(getString(R.string.pleaseenteranalarmnumber));
            return;
        }
        if (!config.isChecked()) {
            toasMessage(getString(R.string.makesurethedataistrueandvalid));
            return;
        }

        // A grid count of 0 or 1 blocks submission with that grid's prompt. Each of the five grids
        // is tested the same way with its own message.
        int ipgc = gridview.getCount();
        if (ipgc <= 1) {
            toasMessage(getString(R.string.ptip1));
            return;
        }
        ipgc = carlongridview.getCount();
        if (ipgc <= 1) {
            toasMessage(getString(R.string.ptip2));
            return;
        }
        ipgc = carwidegridview.getCount();
        if (ipgc <= 1) {
            toasMessage(getString(R.string.ptip3));
            return;
        }

        ipgc = carhighgridview.getCount();
        if (ipgc <= 1) {
            toasMessage(getString(R.string.ptip4));
            return;
        }

        ipgc = mfzzgridview.getCount();
        if (ipgc <= 1) {
            toasMessage(getString(R.string.pleasephothmfzzimage));
            return;
        }

        if (isUpletterImg()) {
            if (TextUtils.isEmpty(clsPath)) {
                toasMessage(getString(R.string.submithjcls));
                return;
            }
        }

        if (ispass == -1) {
            toasMessage(getString(R.string.pleaseselecttheinspectionresult));
            return;
        }

        // The remark is required only for a no-pass result. A pass result submits with an empty
        // remark.
        if (ispass == 0 && TextUtils.isEmpty(nopassremark.getText().toString())) {
            toasMessage(getString(R.string.pleaseenterthereasonwhythevehiclecannotpasstheinspection));
            return;
        }

        upNewMuckCarImage();

    }


    /**
     * The banner list order fixes which sample the index opens: 0 is zicon1, 1 is zicon2 and 2 is
     * zicon3.
     */
    private void displayCaseDiagram(int index) {
        ArrayList<Integer> banners = new ArrayList<>();
        banners.add(R.drawable.zicon1);
        banners.add(R.drawable.zicon2);
        banners.add(R.drawable.zicon3);

        startActivity(ImageTwoActivity.getImageActivityIntent(context, banners, index));

    }

    /**
     * Counter shared by upLoadImage() and the key building in upNewMuckCarImage(). upLoadImage()
     * raises it before each key is formed, so keys run file1, file2 and onward. Two cab photos and
     * one length photo give file1, file2 and file3, and no entry in the HashMap is overwritten.
     */
    int index;

    public void upNewMuckCarImage() {

        RequestBody mBody;
        Map<String, RequestBody> fileParams = new HashMap<>();
        File file;
        // Reset so every submit attempt numbers its parts from file1 again.
        index = 0;

        if (isUpletterImg()) {
            if (!TextUtils.isEmpty(clsPath)) {
                file = upLoadImage(clsPath, "J");
                mBody = RequestBody.create(MediaType.parse("image/*"), file);
                // The key embeds a filename fragment after the field name, so each part carries
                // the copied file's tagged name.
                fileParams.put("file" + index + "\";  filename=\"" + file.getName(), mBody);
            }
        }


        // Each grid's photos are copied with their own tag letter (Z, C, K, G, M) in the file
        // name, which keeps the grids apart in the upload. Grids are added in a fixed order, so
        // the numbering follows that order too.
        ImageEntity[] iinfos = gridview.getImages();
        for (ImageEntity iinfo : iinfos) {
            file = upLoadImage(iinfo.getFilePath(), "Z");
            mBody = RequestBody.create(MediaType.parse("image/*"), file);
            fileParams.put("file" + index + "\";  filename=\"" + file.getName(), mBody);
        }

        iinfos = carlongridview.getImages();
        for (ImageEntity iinfo : iinfos) {
            file = upLoadImage(iinfo.getFilePath(), "C");
            mBody = RequestBody.create(MediaType.parse("image/*"), file);
            fileParams.put("file" + index + "\";  filename=\"" + file.getName(), mBody);
        }

        iinfos = carwidegridview.getImages();
        for (ImageEntity iinfo : iinfos) {
            file = upLoadImage(iinfo.getFilePath(), "K");
            mBody = RequestBody.create(MediaType.parse("image/*"), file);
            fileParams.put("file" + index + "\";  filename=\"" + file.getName(), mBody);
        }

        iinfos = carhighgridview.getImages();
        for (ImageEntity iinfo : iinfos) {
            file = upLoadImage(iinfo.getFilePath(), "G");
            mBody = RequestBody.create(MediaType.parse("image/*"), file);
            fileParams.put("file" + index + "\";  filename=\"" + file.getName(), mBody);
        }
        iinfos = mfzzgridview.getImages();
        for (ImageEntity iinfo : iinfos) {
            file = upLoadImage(iinfo.getFilePath(), "M");
            mBody = RequestBody.create(MediaType.parse("image/*"), file);
            fileParams.put("file" + index + "\";  filename=\"" + file.getName(), mBody);
        }
        // retCode 0 saves the alarm number for next time and shows a dialog that finishes the
        // screen when dismissed. -1 shows a dialog, -2 and any other code show a toast, each with
        // the server message or a local fallback when that message is empty. A transport error
        // shows a fixed failure toast.
        CombinApi muckApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String data, String method) {
                BaseResultEntity baseResultEntity = gson.fromJson(data, BaseResultEntity.class);
                if (baseResultEntity.getRetCode() == 0) {
                    Config.savePoliceNumber(policeno, context);
                    DialogUtil.showTips(context, R.string.tip, R.string.upsuccesss, R.string.config, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                } else if (baseResultEntity.getRetCode() == -1) {
                    DialogUtil.showTips(context, getString(R.string.tip), TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.notmeetingtheinspectionrequirement)), getString(R.string.config), null);
                } else if (baseResultEntity.getRetCode() == -2) {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.pleasedonotrepeattheinspection)));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.upfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage("提交失败!");
            }
        }, rxAppCompatActivity);


        // Form fields are copied straight from the record passed in the intent, plus the typed
        // alarm number, the result, the logged-in user's id and the remark.
        Map<String, String> params = new HashMap<>();
        params.put("action", newTyeoMuck.getAction());
        params.put("terminalid", newTyeoMuck.getTerminalid());
        params.put("znzd", newTyeoMuck.getZnzd());
        params.put("pfbz", newTyeoMuck.getPfbz());
        params.put("uxx", newTyeoMuck.getUxx());
        params.put("zs", newTyeoMuck.getZs());
        params.put("cxcd", newTyeoMuck.getCxcd());
        params.put("cxkd", newTyeoMuck.getCxkd());
        params.put("cxgd", newTyeoMuck.getCxgd());
        params.put("mfdghd", newTyeoMuck.getMfdghd());
        params.put("policeno", policeno);
        params.put("ispass", ispass + "");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        // The remark is sent as an empty string unless the result is no-pass.
        String source = ispass == 0 ? nopassremark.getText().toString() : "";
        params.put("remark", source);
        muckApi.updateRequest(fileParams, params);
    }


    /* Copies the image file to a name with the tag letter inserted before its four-character extension */
    private File upLoadImage(String f_str, String s) {
        // Incremented before anything else, so every call uses up one number even if the copy then
        // fails.
        index++;
        File file = new File(f_str);
        char[] chars = f_str.toCharArray();
        StringBuilder builder = new StringBuilder();
        // The letter goes in right after the character at length minus 5. For "/sdcard/a.jpg" (13
        // characters) that is index 8, 'a', giving "/sdcard/aZ.jpg". Paths shorter than five
        // characters get no letter.
        for (int i = 0; i < chars.length; i++) {
            builder.append(chars[i]);
            if (i == chars.length - 5) {
                builder.append(s);
            }
        }

        // Only the tagged name is kept, and the copy lands directly in the app cache directory.
        File file1 = new File(context.getCacheDir(), new File(builder.toString()).getName());
        // Copies the file to the tagged name in the cache folder, leaving the original in place,
        // and the returned File refers to that copy. If the copy fails, the original is returned.
        if (!FileUitls.copyFile(file, file1)) {
            return file;
        }
        return file1;
    }


}
