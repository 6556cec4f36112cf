/*
 * Plays HLS streams in several VideoViews. Four small views each start one stream as soon as the
 * screen is created. A main view also starts at once, and buttons pause it, resume it or switch it
 * to another stream. Every stream URL is a fixed string.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.peoplewithcertificates.R;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Declared final so the anonymous click listeners below can capture it.
        final VideoView videoView =  findViewById(R.id.video);
        Uri uri = Uri.parse("http://203.0.113.10:6604/hls/1_13000000001_0_1.m3u8?JSESSIONID=YOUR_JSESSIONID");
        Uri uri1 = Uri.parse("http://203.0.113.10:6604/hls/1_13000000001_1_1.m3u8?JSESSIONID=YOUR_JSESSIONID");
        Uri uri2 = Uri.parse("http://203.0.113.10:6604/hls/1_13000000001_2_1.m3u8?JSESSIONID=YOUR_JSESSIONID");
        Uri uri3 = Uri.parse("http://203.0.113.10:6604/hls/1_13000000001_3_1.m3u8?JSESSIONID=YOUR_JSESSIONID");
        findViewById(R.id.changepassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local hides the outer uri1, so only the main view switches; the outer uri1
                // the small grid uses stays unchanged.
                Uri uri1 = Uri.parse("http://203.0.113.10:6604/hls/1_13000000002_1_1.m3u8?JSESSIONID=YOUR_JSESSIONID");
                videoView.setVideoURI(uri1);
            }
        });
        findViewById(R.id.pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoView.pause();
            }
        });
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoView.start();
            }
        });
        // The four streams differ only in the third underscore-separated field of the path, 0 to
        // 3, and each view gets one of them.
        VideoView videoView1 =findViewById(R.id.vi);
        VideoView videoView2 =findViewById(R.id.vi1);
        VideoView videoView3 =findViewById(R.id.vi2);
        VideoView videoView4 =findViewById(R.id.vi3);
        videoView1.setVideoURI(uri);
        videoView1.start();
        videoView2.setVideoURI(uri1);
        videoView2.start();
        videoView3.setVideoURI(uri2);
        videoView3.start();
        videoView4.setVideoURI(uri3);
        videoView4.start();

        //设置视频路径
        videoView.setVideoURI(uri1);
        //开始播放视频
        videoView.start();

    }
}
