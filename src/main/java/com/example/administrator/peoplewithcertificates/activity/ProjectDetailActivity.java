/*
 * Shows the details of one construction record fetched by its id. The static factory stores the id
 * in an Intent, iniUI reads it back and sends the request, and the callback either fills the text
 * views and site list through refreshView or shows a dialog that closes the screen. The fetched
 * entity is kept in contrunctInfo so that a tap on a list row can find the matching site entry and
 * open ProjectActivity with its FILEID. Until a successful response arrives, contrunctInfo is null
 * and row taps do nothing.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.KeyValueAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ContrunctInfoEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectDetailActivity extends BaseActivity {

    @BindView(R.id.projectname)
    TextView projectname;
    @BindView(R.id.startdate)
    TextView startdate;
    @BindView(R.id.enddate)
    TextView enddate;
    @BindView(R.id.constructionunit)
    TextView constructionunit;
    @BindView(R.id.projectobligationperson)
    TextView projectobligationperson;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.buildsites)
    ListView buildsites;
    @BindView(R.id.isinstal)
    TextView isinstalTv;
    @BindView(R.id.constructionunit2)
    TextView constructionunit2;
    @BindView(R.id.constructioncontrolunit)
    TextView constructioncontrolunit;
    /**
     * Intent extra key used by both the factory and iniUI; the id only arrives if both use this
     * same key.
     */
    static final String CONSTROUNCTID = "CONSTROUNCTID";
    /**
     * Set only by refreshView, so it stays null until a successful response; onIntentClick checks
     * for that before reading rows.
     */
    ContrunctInfoEntity contrunctInfo;

    /**
     * Callers should build the launch Intent here so the id is stored under CONSTROUNCTID, the key
     * iniUI reads back.
     */
    public static Intent getProjectDetailActivityIntent(Context context, String constructionId) {
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra(CONSTROUNCTID, constructionId);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.constructionsiteinfo));
        // The default title is replaced when the current user passes UserInfo.isGTJ, so that kind
        // of user sees a different heading on the same screen.
        if (UserInfo.isGTJ(MyApplication.getUserInfo())) {
            setTitle("矿区信息详情");
        }
        // If the extra is missing, getStringExtra returns null and that null is what gets sent as
        // construction_id.
        getConstructInfo(getIntent().getStringExtra(CONSTROUNCTID));
    }

    /**
     * Builds a form of action plus construction_id and sends it through CombinApi tied to
     * rxAppCompatActivity; the callback gets the raw JSON text in onNext, or an ApiException in
     * onError.
     */
    private void getConstructInfo(String constructionid) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("action", "getconstructioninfo");
        map.put("construction_id", constructionid);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack<String>() {
            @Override
            public void onNext(String result, String where) {
                BaseResultEntity<ArrayList<ContrunctInfoEntity>> contrunctInfo = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<ContrunctInfoEntity>>>() {
                }.getType());
                // Only the first entry of the data list is shown. A nonzero code, null data or an
                // empty list all lead to the failure dialog, whose text is the server message or,
                // when that is empty, the attainerror string.
                if (contrunctInfo.getRetCode() == 0 && contrunctInfo.getData() != null && contrunctInfo.getData().size() > 0) {
                    ContrunctInfoEntity contrunctInfoEntity = contrunctInfo.getData().get(0);
                    refreshView(contrunctInfoEntity);
                } else {
                    showHttpFailDialog(TextUtils2.isEmptyreplace(contrunctInfo.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network errors use the same closing dialog, so the user never stays on a screen
                // of empty fields.
                showHttpFailDialog(getString(R.string.neterror));
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }

    /**
     * Keeps the entity for later row taps, copies its fields into the text views, then rebuilds
     * the site list from getGd.
     */
    private void refreshView(ContrunctInfoEntity contrunctInfoEntity) {
        this.contrunctInfo = contrunctInfoEntity;
        isinstalTv.setText(contrunctInfoEntity.getISCAMERA());
        projectname.setText(contrunctInfoEntity.getXMMC());
        startdate.setText(contrunctInfoEntity.getHTKGRQ());
        enddate.setText(contrunctInfoEntity.getHTJGRQ());
        constructionunit.setText(contrunctInfoEntity.getJSDW());
        projectobligationperson.setText(contrunctInfoEntity.getXMFZR());
        tel.setText(contrunctInfoEntity.getLXDH());
        address.setText(contrunctInfoEntity.getADDRESS());
        constructioncontrolunit.setText(contrunctInfoEntity.getJLDW());
        constructionunit2.setText(contrunctInfoEntity.getSGDW());

        // Each site becomes a numbered row: the second entry with TITLE "A" reads "2.A". STATE "1"
        // colours the row red; any other value, null included, uses text_color.
        ArrayList<ContrunctInfoEntity.Gc> gc = contrunctInfoEntity.getGd();
        ArrayList<AdapterItemEntity> entities = new ArrayList<>();
        // The adapter wraps the list before it is filled; setAdapter runs only after the loop, so
        // all rows are present when it is attached. If gd is null or empty, the list view gets an
        // adapter with no rows.
        KeyValueAdapter keyValueAdapter = new KeyValueAdapter(entities, context, R.layout.item_key_value);
        if (gc != null && gc.size() > 0) {
            for (int i = 0; i < gc.size(); i++) {
                AdapterItemEntity adapterItemEntity = new AdapterItemEntity();
                ContrunctInfoEntity.Gc g = gc.get(i);
                StringBuffer stringBuffer = new StringBuffer().append(i + 1).append("." + g.getTITLE());
                if (TextUtils.equals("1", g.getSTATE()))
                    adapterItemEntity.setContentColor(R.color.red);
                else
                    adapterItemEntity.setContentColor(R.color.text_color);
                adapterItemEntity.setContent(stringBuffer.toString());
                entities.add(adapterItemEntity);
            }
        }
        buildsites.setAdapter(keyValueAdapter);
    }

    /**
     * position indexes gd directly, which works because refreshView adds exactly one row per gd
     * entry, in order. The size check ignores positions that have no entry.
     */
    @OnItemClick(R.id.buildsites)
    public void onIntentClick(AdapterView<?> parent, final View view, final int position, long id) {
        if (contrunctInfo != null) {
            ArrayList<ContrunctInfoEntity.Gc> gc = contrunctInfo.getGd();
            if (gc != null && gc.size() > position) {
                Intent intent = ProjectActivity.getProjectActivityIntent(gc.get(position).getFILEID(), context);
                startActivity(intent);
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so back or an outside tap does not dismiss it; the only way
     * out is the button, which finishes the activity.
     */
    public void showHttpFailDialog(String text) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).setMessage(text)
                .setPositiveButton(R.string.config, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setCancelable(false).show();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_project_detail;
    }
}
