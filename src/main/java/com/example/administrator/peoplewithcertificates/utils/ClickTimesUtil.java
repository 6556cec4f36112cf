/*
 * Replaces a view's click listener with one that fires the callback only after `times` clicks fall
 * within timeBetween milliseconds.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Arrays;

/***
 * 定义一个点击方法类
 * 作为android的控件响应方法，让一个控件快速点击特定次数
 * **/


public class ClickTimesUtil {


    /**
     * 设置点击多次触发 方法
     * */
    public static void setClickTimes(View view,final int times, final long timeBetween ,final IClick iClick ){
        // Holds the last `times` click timestamps, oldest at index 0. times must be at least 1;
        // with 0 the first click makes arraycopy throw, and with 1 every click fires.
        final long[] mHits = new long[times];
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shifts left and stores now at the end; e.g. times 3 and timeBetween 500 with
                // clicks at 100, 300 and 550 give 550 − 100 = 450 ≤ 500, so it fires.
                System.arraycopy(mHits, 1, mHits, 0, times-1);
                mHits[times-1] = SystemClock.uptimeMillis();
                if (mHits[times-1] - mHits[0] <= timeBetween){  // timeBetween毫秒内连续点击times次
                    // Zeroing the history means the next trigger needs another full run of `times`
                    // clicks.
                    Arrays.fill(mHits,0L);
                    if (iClick !=null) {
                        iClick.onClickListen();
                    }
                }
            }
        });
    }


    /**
     * 点击事件触发
     * */
    public interface IClick{
         void onClickListen();
    }

}
