/*
 * Shows a work order's details. iniData reads the FILEID extra and sends a "GDinfo" request; on
 * success the first returned record fills three lists in refreshView: label/value details,
 * vehicles with their drivers, and time ranges, plus a date header. Tapping detail row 6 opens
 * ProjectLineActivity with the record's line id and the file id, which relies on the row order
 * built in refreshView.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.KeyValueAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.GdInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 工单信息
 */

public class ProjectActivity extends BaseActivity {

    /**
     * Extra name; iniData reads the same literal "FILEID".
     */
    public static final String KEY="FILEID";
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.carlist)
    ListView carlist;
    @BindView(R.id.timelist)
    ListView timeListView;
    @BindView(R.id.projectdate)
    TextView projectdate;
    /**
     * Detail rows; refreshView appends to it rather than replacing it.
     */
    ArrayList<AdapterItemEntity> alist=new ArrayList<>();
    String fileId;
    /**
     * Stays null until a successful response, so a row tap before then does nothing.
     */
    GdInfoEntity gdInfoEntity;

   public  static Intent getProjectActivityIntent(String fileID, Context context){
       Intent intent=new Intent(context,ProjectActivity.class);
        intent.putExtra(KEY,fileID);
        return intent;
    }
    @Override
    int getlayoutId() {
        return R.layout.activity_project;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.projectinfo));
    }

    @Override
    protected void iniData() {
        super.iniData();
        fileId=getIntent().getStringExtra("FILEID");
        getProjectInfo(fileId);
    }

    private void getProjectInfo(String fileID) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "GDinfo");
        map.put("Fileid", fileID);
        ApiCallBack apiCallBack=new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulte, String mothead) {
                BaseResultEntity entity=gson.fromJson(resulte,new TypeToken<BaseResultEntity<ArrayList<GdInfoEntity>>>(){}.getType());
                // Success needs return code 0 and a non-empty array; a code of 0 with an empty
                // array also ends in the failure toast.
                if(entity.getRetCode()==0&&entity.getData()!=null&&((ArrayList<GdInfoEntity>)entity.getData()).size()>0){
                    gdInfoEntity=((ArrayList<GdInfoEntity>)entity.getData()).get(0);
                    refreshView(gdInfoEntity);

                }else{
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        });
        CombinApi Api = new CombinApi(apiCallBack,rxAppCompatActivity);
        Api.unifiedRequest(map);
    }

    private void refreshView(GdInfoEntity data) {
        ArrayList<AdapterItemEntity> alist2=new ArrayList<>();
        ArrayList<AdapterItemEntity> alist3=new ArrayList<>();
        AdapterItemEntity entity1=new AdapterItemEntity(getString(R.string.projectnme2),data.getTitle());
        AdapterItemEntity entity2=new AdapterItemEntity(getString(R.string.pcdd),data.getAddress());
        AdapterItemEntity entity3=new AdapterItemEntity(getString(R.string.trafficunit),data.getTrafficUnit());
        AdapterItemEntity entity4=new AdapterItemEntity(getString(R.string.applyname),data.getContractLinker());

        AdapterItemEntity entity5=new AdapterItemEntity(getString(R.string.applytel),data.getContractPhone());
        AdapterItemEntity entity6=new AdapterItemEntity(getString(R.string.type),data.getWLType());
        AdapterItemEntity entity7=new AdapterItemEntity(getString(R.string.plannedtransportroute),data.lineName);
        // The route row is flagged as leading somewhere; it is added seventh, which is position 6
        // in onIntentClick.
        entity7.setNextStage(true);
        AdapterItemEntity entity8=new AdapterItemEntity(getString(R.string.volumeoftransportation),data.getPlanTransVolume());

        AdapterItemEntity entity9=new AdapterItemEntity(getString(R.string.applyarrear),data.getPID());
        AdapterItemEntity entity10=new AdapterItemEntity(getString(R.string.iskq),data.getIsCross());
        AdapterItemEntity entity11=new AdapterItemEntity(getString(R.string.examplerace),data.getSpeed());

        // Add order fixes list positions; moving a row shifts which item the position-6 tap opens.
        alist.add(entity1);
        alist.add(entity2);
        alist.add(entity3);
        alist.add(entity4);
        alist.add(entity5);
        alist.add(entity6);
        alist.add(entity7);
        alist.add(entity8);
        alist.add(entity9);
        alist.add(entity10);
        alist.add(entity11);

        KeyValueAdapter keyValueAdapter=new KeyValueAdapter(alist,context,R.layout.item_project);
        listview.setAdapter(keyValueAdapter);

        // Each car is numbered from 1 and followed by an indented driver row only when a driver
        // name exists, e.g. cars A (driver X) and B (none) give "1. A", "    X", "2. B".
        if(data.getCar()!=null) {
            for (int i = 0; i < data.getCar().size(); i++) {
                GdInfoEntity.CarBean carbean = data.getCar().get(i);
              AdapterItemEntity entity=new AdapterItemEntity((i+1)+". "+carbean.getCph(),"");
              alist2.add(entity);
              if(!TextUtils.isEmpty(carbean.getDrivername())){
                  alist2.add(new AdapterItemEntity("    "+carbean.getDrivername(),""));
              }
            }
            KeyValueAdapter keyValueAdapter2 = new KeyValueAdapter(alist2, context, R.layout.item_key_value4);
            carlist.setAdapter(keyValueAdapter2);
        }

        if(data.getTime()!=null){

            // The header uses the first time entry's start and end dates; every entry, the first
            // included, then adds a row with its start and end times.
            if( data.getTime().size()>0){
                GdInfoEntity.TimeBean timeBean = data.getTime().get(0);
                projectdate.setText(timeBean.getStartDate() + " ～ " + timeBean.getEndDate());
            }

            for (int i = 0; i < data.getTime().size(); i++) {
                GdInfoEntity.TimeBean timeBean = data.getTime().get(i);
                StringBuffer stringBuffer=new StringBuffer();
                stringBuffer.append(timeBean.getStartDTime()).append(" ～ ").append(timeBean.getEndDTime());
                AdapterItemEntity entity=new AdapterItemEntity();
                entity.setTip(stringBuffer.toString());
                alist3.add( entity);
            }
            KeyValueAdapter keyValueAdapter3 = new KeyValueAdapter(alist3, context, R.layout.item_key_value4);
            timeListView.setAdapter(keyValueAdapter3);
        }
    }

    @OnItemClick(R.id.listview)
    public void onIntentClick(int position) {
        switch (position){
            // Position 6 is the planned-route row built in refreshView.
            case 6:
                if(gdInfoEntity!=null)
                startActivity(ProjectLineActivity.getIntent(context,gdInfoEntity.lineID,fileId));
                break;
        }
    }
}
