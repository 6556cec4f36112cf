/*
 * Lets the user search for vehicles by typed text and open the details of one result. Pressing the
 * search button closes the keyboard and sends a "getcph" request built from the field's text. The
 * reply's entity list is stored in mCarNumberEntities, and one display string per entity, in the
 * same order, is written into cphList, which backs the list adapter. Because rows and entities
 * share indexes, a row tap looks up the entity at the tapped position and starts
 * NewDirectoryLibraryCarInfoActivity with its vseqnid.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCarInfoActivity;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CarNumberEntity;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class NewCarSearchFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_car)
    ListView lvCar;
    /**
     * Plain string adapter whose backing list is cphList, so rows change only by editing that list
     * and notifying.
     */
    private ArrayAdapter<String> mAdapter;
    /**
     * Last parsed search result; its indexes match the rows of cphList one to one.
     */
    private ArrayList<CarNumberEntity> mCarNumberEntities;
    /**
     * Display strings shown in the list, rebuilt from mCarNumberEntities on every reply.
     */
    private ArrayList<String> cphList;

    @Override
    int getlayoutId() {
        return R.layout.fragment_car_search;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        etSearch.setHint("请输入车牌号/自编号/企业名称");
        cphList = new ArrayList<>();
        // The adapter keeps this exact list instance, which is why the reply handler clears and
        // refills cphList instead of replacing it.
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, cphList);
        lvCar.setAdapter(mAdapter);
        lvCar.setOnItemClickListener(this);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(getActivity());
        likeSearchCar();
    }

    @Override
    public void onItemClick(AdapterView<?> view, View view1, int i, long l) {
        // Position i is used directly as an index into mCarNumberEntities, which holds because
        // cphList was filled one row per entity in order; the user id falls back to an empty
        // string when no user info is set.
        startActivity(NewDirectoryLibraryCarInfoActivity.getIntent(context, mCarNumberEntities.get(i).getVseqnid(),
                MyApplication.getUserInfo() == null ? "" : MyApplication.getUserInfo().getPID(), "1"));
    }

    public void likeSearchCar() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getcph");
        map.put("cph", etSearch.getText().toString());
        map.put("type", "1");
        // Unlike the other requests in these fragments, this one tolerates missing user info by
        // sending an empty userid.
        map.put("userid", MyApplication.getUserInfo() == null ? "" : MyApplication.getUserInfo().getUSERID());
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulte, String methodName) {
                BaseResultEntity baseResult = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<CarNumberEntity>>>() {
                }.getType());
                // The field is replaced on every reply, including failed ones, before the return
                // code is checked.
                mCarNumberEntities = (ArrayList<CarNumberEntity>) baseResult.getData();
                // Cleared first, so a failed or empty reply leaves the list showing no rows.
                cphList.clear();
                // A non-zero code, a null list and an empty list are handled alike: the server
                // message is shown, with the nomorecar string passed as the alternative.
                if (baseResult.getRetCode() != 0 || mCarNumberEntities == null || mCarNumberEntities.size() <= 0) {
                    showToast(TextUtils2.isEmptyreplace(baseResult.getRetMsg(), getString(R.string.nomorecar)));
                } else {
                    for (int i = 0; i < mCarNumberEntities.size(); i++) {
                        // Each row is the plate, plus the svnum in parentheses when it is not
                        // empty: plate "A12345" with svnum "08" gives "A12345(08)", and with no
                        // svnum just "A12345".
                        cphList.add(mCarNumberEntities.get(i).getCph() + (TextUtils.isEmpty(mCarNumberEntities.get(i).getSvnum()) ? "" :
                                "(" + mCarNumberEntities.get(i).getSvnum() + ")"));
                    }
                }
                // Runs on both branches so the cleared or refilled cphList is redrawn.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment);
        combinApi.unifiedRequest(map);
    }
}
