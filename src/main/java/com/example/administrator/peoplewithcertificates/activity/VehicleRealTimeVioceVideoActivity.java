/*
 * Previews the live video channels of a vehicle chosen on the search screen. The title-bar search
 * icon opens ComprehensiveSearchActivity. When that screen returns a selected vehicle, one HLS URL
 * is built for each channel name of the vehicle's first device, and the list goes to the video
 * grid. The grid's playback follows the activity lifecycle: start in onStart, stop in onStop,
 * release in onDestroy. The ijk native library is loaded in iniUI, before any stream is set.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.VehicleInfo;
import com.example.administrator.peoplewithcertificates.model.VideoInfo;
import com.example.administrator.peoplewithcertificates.utils.view.VideoGroupView;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VehicleRealTimeVioceVideoActivity extends BaseActivity {
    @BindView(R.id.videogroup)
    VideoGroupView videoGroupView;
    VehicleInfo vehicleInfo;
    /**
     * The start of every stream URL. The device id, channel index and session value are appended
     * in onActivityResult.
     */
    String preUrl="http://203.0.113.10:6604/hls/";

    @Override
    int getlayoutId() {
        return R.layout.activity_vehicle_real_time_vioce_video;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.videopreview));
        setImg_backVisible(true);
        right_icon.setImageResource(R.drawable.searchicon);
        // Passing null makes IjkMediaPlayer use its default library loader, and the Once form
        // skips loading after the first time.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    @OnClick(R.id.right_icon)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_icon:
                Intent intent = new Intent(context, ComprehensiveSearchActivity.class);
                // The request code is not checked on return; only the result code is compared.
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ComprehensiveSearchActivity.SELECTRESULT == resultCode) {
            // A matching result with no intent shows the "no data" toast and leaves the current
            // videos playing.
            if (data == null) {
                toasMessage("暂无数据！");
                return;
            }
            VehicleInfo vehicleInfo = (VehicleInfo) data.getSerializableExtra(ComprehensiveSearchActivity.SELECTRESULTDATA);
            setTitle(vehicleInfo.getNm());
            setVehicleInfo(vehicleInfo);
            // Only the first device in the list is used, and a vehicle with no devices changes
            // nothing but the title.
            if (vehicleInfo.getDl().size() > 0) {
                List<VehicleInfo.DlBean> dlbeans = vehicleInfo.getDl();
                VehicleInfo.DlBean dlBean = dlbeans.get(0);
                if(!TextUtils.isEmpty(dlBean.getCn())){
                    // Cn is a comma-separated list of channel names, and each name's position
                    // becomes its channel index. Example: Cn "A,B" with device id X gives
                    // preUrl+"1_X_0_1.m3u8?JSESSIONID="+jsession labelled A, and the same with _1_
                    // labelled B.
                    String[] sp = dlBean.getCn().split(",");
                    ArrayList<VideoInfo> videoInfos = new ArrayList<>();
                    for (int i = 0; i < sp.length ; i++) {
                        StringBuffer stringBuffer = new StringBuffer().append(preUrl).append("1").append("_").append(dlBean.getId()).append("_");
                        stringBuffer.append(i).append("_").append("1.m3u8").append("?").append("JSESSIONID=").append(ComprehensiveSearchActivity.jsession);
                        videoInfos.add(new VideoInfo(stringBuffer.toString(),sp[i]));
                    }
                    videoGroupView.setVideoInfos(videoInfos);
                }
            }
        }
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The field is null after the view binding has been cleared, so each lifecycle hook checks
        // for it before use.
        if(videoGroupView!=null){
            videoGroupView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(videoGroupView!=null){
            videoGroupView.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(videoGroupView!=null){
            videoGroupView.destory();
        }
    }
}
