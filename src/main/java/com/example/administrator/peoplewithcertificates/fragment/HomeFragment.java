/*
 * Builds the home screen's grid of function tiles and routes taps on them. iniUI blanks the title
 * entries that the user's role checks or the debug flag rule out. It then copies each remaining
 * title, with its icon and original position, into arrayList for HomeGridViewAdapter.
 * onViewIntentClick maps a grid position back to that position to choose the screen to open, and
 * onActivityResult passes an index returned by FunctionActivity to the host MainActivity.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.FunctionActivity;
import com.example.administrator.peoplewithcertificates.activity.IntelligentResidueCarActivity;
import com.example.administrator.peoplewithcertificates.activity.LineSearchActivity;
import com.example.administrator.peoplewithcertificates.activity.MainActivity;
import com.example.administrator.peoplewithcertificates.activity.RouteSubmitActivity;
import com.example.administrator.peoplewithcertificates.activity.SettingActivity;
import com.example.administrator.peoplewithcertificates.adapter.HomeGridViewAdapter;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.HomePageItemEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.gridview)
    GridView gridView;
    /**
     * Parallel to icons. An entry's position is the fixed index that onViewIntentClick switches
     * on, so reordering either array changes what a tile opens. An empty string marks an entry
     * hidden for this user.
     */
    String[] title={"目录库","位置信息","报备信息","抓拍系统","消纳场管理","违规记分","电子围栏","土方工程","路线报备","路线查询","验车","设置"};
    int[] icons={R.drawable.mlk,R.drawable.jygl,R.drawable.bbxx,R.drawable.zp,R.drawable.xnc,R.drawable.black,R.drawable.dzwl,R.drawable.projecticon,R.drawable.icon_lxbb,R.drawable.icon191,R.drawable.ztcblueicon,R.drawable.hp7};
    ArrayList<HomePageItemEntity> arrayList=new ArrayList<>();
    @Override
    int getlayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void iniUI(Bundle saveInstanceState) {
        super.iniUI(saveInstanceState);
        base_re.setVisibility(View.GONE);
        UserInfo userInfo= MyApplication.getUserInfo();
        if (UserInfo.isCLERKOFWORKS(userInfo)||UserInfo.isDRIVER(userInfo)||UserInfo.isCOMPANY(userInfo)){
            title[0]="";
            title[2]="";
            title[3]="";
            title[5]="";
            title[6]="";
        }
        if (!MuckCarConstant.IS_DEBUG){
          title[7]="";
        }
        if (!UserInfo.isCOMPANY(userInfo)){
            title[8]="";
        }
        // Entries 9 and 10 are kept only when the user passes both the government and the police
        // checks; failing either one blanks both.
        if (!UserInfo.isGovernment(userInfo)||!UserInfo.isPOLICE(userInfo)){
            title[9]="";
            title[10]="";
        }
        // Example: a user who matches only the clerk check, with the debug flag off, has entries
        // 0, 2, 3, 5, 6, 7, 8, 9 and 10 blanked. That leaves 1, 4 and 11 at grid positions 0, 1
        // and 2.
        for (int i=0;i<title.length;i++){
            if (!TextUtils.isEmpty(title[i])){
                HomePageItemEntity entity=new HomePageItemEntity();
                entity.setIconid(icons[i]);
                entity.setTitle(title[i]);
                // Keeping the original position lets the click handler recover it after hidden
                // entries have shifted later ones forward.
                entity.setIndex(i);
                arrayList.add(entity);
            }
        }
        HomeGridViewAdapter adapter=new HomeGridViewAdapter(arrayList,context);
        gridView.setAdapter(adapter);

    }
    @OnItemClick(R.id.gridview)
    public void onViewIntentClick(int i){
        // Continuing the example, grid position 2 gives index 11, which opens SettingActivity.
        int index=arrayList.get(i).getIndex();
        switch (index){

            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Indexes 0 to 7 share FunctionActivity, which receives the index and its title.
                // onActivityResult looks for request code 100.
                startActivityForResult(FunctionActivity.getFunctionActivity(context,index,title[index]),100);
                break;
            case 9:
                startActivity(new Intent(context, LineSearchActivity.class));
                break;
            case 8:
                startActivity(new Intent(context, RouteSubmitActivity.class));
                break;
            case 10:
                startActivity(new Intent(context, IntelligentResidueCarActivity.class));
                break;
            case 11:
                startActivity(new Intent(context, SettingActivity.class));
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==100&&resultCode==FunctionActivity.RESULTCODE){
            int index=data.getIntExtra(FunctionActivity.RESULTINDEX,-1);
            // The cast requires MainActivity as the host, or it throws ClassCastException. The
            // index falls back to -1 when the extra is absent and is passed on unchanged.
            MainActivity activity= (MainActivity) this.activity;
            activity.switchFragment(index);
        }
    }
}
