/*
 * Shows the details of one warning record (a ThemeInfo) and lets the user open its picture full
 * screen. Callers start it either with the whole ThemeInfo as a serializable extra or with only
 * its database id. iniData prefers the object; otherwise it loads the record for the current user
 * from the local greenDAO store and marks it read on the way. updateView then fills the text
 * fields and the image, and viewOnClick relies on the themeInfo field it leaves behind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.gendao2.GreenDaoManager;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfo;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfoDao;
import com.example.administrator.peoplewithcertificates.model.RecodeEntity;
import com.example.administrator.peoplewithcertificates.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

public class EngineeringarningetailsActivity extends BaseActivity {
    @BindView(R.id.projectname)
    TextView projectname;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.projectaddress)
    TextView projectaddress;
    @BindView(R.id.alterid)
    TextView alterid;
    @BindView(R.id.activity_engineeringarningetails)
    LinearLayout activityEngineeringarningetails;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.altertime)
    TextView altertime;
    @BindView(R.id.cph)
    TextView cph;
    @BindView(R.id.alterinfo)
    TextView alterinfo;
    @BindView(R.id.altercontent)
    TextView altercontent;
    @BindView(R.id.altercontenttip)
    TextView altercontenttip;
    ThemeInfo themeInfo;
    /**
     * Extra key under which startChcekInfoActivity stores the record id; iniData reads it back
     * with the same key.
     */
    public static String getdataid = "dataid";
    private Long id;

    /**
     * Passes only the id, so the details screen has to find the record locally and will mark it
     * read.
     */
    public static void startChcekInfoActivity(Context context, Long id) {
        Intent intent = new Intent(context, EngineeringarningetailsActivity.class);
        intent.putExtra(getdataid, id);
        context.startActivity(intent);
    }

    /**
     * Passes the full record under the R.string.recodeentity key; on this path the record is shown
     * as given and its read state is not changed.
     */
    public static void startEarlywarninginfoActivity(Context context, ThemeInfo themeInfo) {
        Intent intent = new Intent(context, EngineeringarningetailsActivity.class);
        intent.putExtra(context.getString(R.string.recodeentity), themeInfo);
        context.startActivity(intent);
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("预警信息详情");
    }

    @Override
    protected void iniData() {
        super.iniData();
        themeInfo = (ThemeInfo) getIntent().getSerializableExtra(context.getString(R.string.recodeentity));
        if (themeInfo != null) {
            updateView(themeInfo);
        } else {
            // A missing extra yields -1, which setIsRead looks up like any other id; if no row
            // matches, nothing is shown and the views stay empty.
            id = getIntent().getLongExtra(getdataid, -1);
            themeInfo = setIsRead();
            if (themeInfo != null ) {
                updateView(themeInfo);
            }

        }
    }

    /**
     * Fills only the time, plate and content fields from a RecodeEntity and hides the content tip
     * label, leaving the project fields as they are.
     */
    private void useRecodeEntityiniView(RecodeEntity entity){
        altertime.setText(entity.getRecordTime());
        cph.setText(entity.getCph());
        alterinfo.setText(entity.getAlarmContent());
        altercontenttip.setVisibility(View.GONE);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_engineeringarningetails;
    }

    /**
     * 将改该条状态 l为已读
     */
    private ThemeInfo setIsRead() {
        // Filters on both the logged-in user's USERID and the id, so a record stored for another
        // user is never returned; only the first match is used.
        List<ThemeInfo> themeInfoList = GreenDaoManager.getInstance().getSession().getThemeInfoDao().queryBuilder()
                .where(ThemeInfoDao.Properties.Username.eq(MyApplication.getUserInfo().getUSERID()))
                .where(ThemeInfoDao.Properties.Id.eq(id))
                .list();
        if (themeInfoList != null && themeInfoList.size() > 0){
            ThemeInfo themeInfoEntity = themeInfoList.get(0);
            themeInfoEntity.setIsRead(true);
            GreenDaoManager.getInstance().getSession().getThemeInfoDao().update(themeInfoEntity);
            // The event is posted after the update is written, so subscribers that react to it see
            // the record already stored as read.
            RxBus.getDefault().post("warningInformationIsRead");
            return themeInfoEntity;
        } else return null;

    }

    public void updateView(ThemeInfo themeInfo) {
        altertime.setText(themeInfo.getRecordTime());
        cph.setText(themeInfo.getCph());
        altercontent.setText(themeInfo.getAlarmContent());
        projectname.setText(themeInfo.getFileName());
        projectaddress.setText(themeInfo.getAddress());
        alterid.setText(themeInfo.getAlarmId());
        String alarmContent = "";
        // Direction code "1" picks the entering-site alarm text and "2" the leaving-site text; any
        // other value, including an empty string, gets the combined entering-or-leaving text.
        switch (themeInfo.getPassDirection()){
            case "1":
                alarmContent = "非法车辆进入工地";
                break;
            case "2":
                alarmContent = "非法车辆出工地";
                break;
            default:
                alarmContent = "非法车辆进出工地";
        }

        alterinfo.setText(alarmContent);
        // An empty or null PICURL leaves the image view untouched.
        if (!TextUtils.isEmpty(themeInfo.getPICURL())) {
            MyApplication.setImage(image, themeInfo.getPICURL());
        }
    }

    @OnClick({R.id.image})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.image:
                // Acts only when a record was loaded and has a picture URL. The single URL is
                // wrapped in a list because ImageActivity's intent builder takes a list of images.
                if (themeInfo != null && !TextUtils.isEmpty(themeInfo.getPICURL())) {
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(themeInfo.getPICURL());
                    startActivity(ImageActivity.getImageActivityIntent(context, strings));
                }
                break;
        }
    }
}
