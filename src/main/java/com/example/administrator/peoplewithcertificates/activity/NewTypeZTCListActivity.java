/*
 * Lists a company's vehicles in one of two modes, fixed by which factory method built the Intent.
 * The mode decides both the list action sent to the server and the title. iniData loads the full
 * list using an empty plate filter. The search icon reloads the list filtered by the typed plate
 * text. Tapping a row opens NewTypeZTCDetailInfoActivity with that row's vseqnid and the same mode
 * string, so the detail screen queries the matching action. arrayList is the single list that the
 * adapter is given and that the click handler indexes, so both always refer to the same rows.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewTypeZtcItemAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.NewTypeZtcIntentEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class NewTypeZTCListActivity extends BaseActivity {

    private static String COMPANYID = "COMPANYID";
    /**
     * Public because NewTypeZTCDetailInfoActivity compares against it. Any value other than
     * NEWTYZTC counts as the non-new mode.
     */
    public static String NEWTYZTC = "NEWTYZTC";
    public static String NONEWTYPE = "NONEWTYPE";
    private static String TYPE = "TYPE";
    @BindView(R.id.platenumbereditext)
    EditText platenumbereditext;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.platelistview)
    ListView platelistview;
    String companyId = "";
    NewTypeZtcItemAdapter newTypeZtcItemAdapter;
    ArrayList<NewTypeZtcIntentEntity> arrayList = new ArrayList<>();
    String type ="";

    /**
     * The two factories differ only in the mode extra. Both send the company id under the same
     * key.
     */
    public static Intent getNewZTCTypeIntent(Context context, String companyId) {
        Intent intent = new Intent(context, NewTypeZTCListActivity.class);
        intent.putExtra(COMPANYID, companyId);
        intent.putExtra(TYPE,NEWTYZTC);
        return intent;
    }

    public static Intent getNotNewZTCTypeIntent(Context context, String companyId) {
        Intent intent = new Intent(context, NewTypeZTCListActivity.class);
        intent.putExtra(COMPANYID, companyId);
        intent.putExtra(TYPE,NONEWTYPE);
        return intent;
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        // The mode must be read before attainZTCInfoO, since that method chooses its action from
        // `type`.
        type = intent.getStringExtra(TYPE);
        companyId = intent.getStringExtra(COMPANYID);
        // An empty plate string requests the unfiltered list.
        attainZTCInfoO(companyId, "");
        if(TextUtils.equals(type,NEWTYZTC)){
            setTitle(getString(R.string.newztc));
        }else {
            setTitle(getString(R.string.nonewztc));
        }
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_new_type_ztclist;
    }

    public void attainZTCInfoO(String companyId, String platenumber) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The same test as the title, so an unknown or missing mode behaves as the non-new list.
        if(TextUtils.equals(type,NEWTYZTC)) {
            map.put("action", "getclientsmartvehlist");
        }else {
            map.put("action", "getclientoldvehlist");
        }
        // The company id is sent under the "empid" parameter, and the plate filter under "cph".
        map.put("empid", companyId);
        map.put("cph", platenumber);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {

            @Override
            public void onNext(String resulte, String attach) {
                BaseResultEntity baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<NewTypeZtcIntentEntity>>>() {
                }.getType());
                ArrayList<NewTypeZtcIntentEntity> data = (ArrayList<NewTypeZtcIntentEntity>) baseResultEntity.getData();
                // On a non-zero code or an empty result, refreshDataAndView is not called. The
                // rows from the previous load stay on screen next to the toast, which also applies
                // to a search with no matches.
                if (baseResultEntity.getRetCode() == 0 && data != null && data.size() > 0) {
                    refreshDataAndView((ArrayList<NewTypeZtcIntentEntity>) baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.nospecificinfo)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * Refills arrayList in place instead of replacing it, because the adapter was handed this
     * instance when it was created.
     */
    public void refreshDataAndView(ArrayList<NewTypeZtcIntentEntity> newTypeZtcIntentEntities) {
        arrayList.clear();
        arrayList.addAll(newTypeZtcIntentEntities);
        // The adapter is created on the first successful load only. Later loads just notify it
        // that the shared list changed.
        if (newTypeZtcItemAdapter == null) {
            newTypeZtcItemAdapter = new NewTypeZtcItemAdapter(arrayList, context);
            platelistview.setAdapter(newTypeZtcItemAdapter);
        } else {
            newTypeZtcItemAdapter.notifyDataSetChanged();
        }
    }

    @OnItemClick(R.id.platelistview)
    public void onViewIntent(int position) {
        // The position indexes arrayList directly. The row's vseqnid and the current mode are
        // forwarded so the detail screen uses the matching action.
        startActivity(NewTypeZTCDetailInfoActivity.getIntent(arrayList.get(position).getVseqnid(),context,type));
    }

    @OnClick(R.id.seach_iv)
    public void onViewClicked(View view) {
        // Only the search icon is wired to this handler. It sends the edit text's current content
        // as the plate filter for the same company.
        switch (view.getId()) {
            case R.id.seach_iv:
                String platenumber = platenumbereditext.getText().toString();
                attainZTCInfoO(companyId, platenumber);
                break;
            default:
                break;
        }
    }
}
