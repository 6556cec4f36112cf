/*
 * Extends the AMap MapView to spot a double tap: two presses within 500 ms and less than 5px apart
 * on each axis. onInterceptTouchEvent remembers the last press and its time. On a match it calls
 * the GetMoveClick listener and takes over the gesture.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.MapView;

/*
 * 类    说    明：  地图透明层，处理双击进入地图等事件
 */
public class MapOnTouchView extends MapView {
    Context context;
    public MapOnTouchView(Context context) {
        super(context);
    }

    public MapOnTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapOnTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapOnTouchView(Context context, AMapOptions aMapOptions) {
        super(context, aMapOptions);
    }

    public long time = 0; // 控制双击
    MotionEvent ev;
    GetMoveClick getMoveClick;

    public interface GetMoveClick{
        void doubleClick(MotionEvent ev) ;
    }

    public GetMoveClick getGetMoveClick() {
        return getMoveClick;
    }

    public void setGetMoveClick(GetMoveClick getMoveClick) {
        this.getMoveClick = getMoveClick;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            long currentTime =  System.currentTimeMillis();
            // Example: a press at 1000 ms stores time 1000, and a press at 1300 ms within range
            // fires doubleClick. If that second press is too far away, time resets to 0, so the
            // press after it opens a new pair.
            if ( currentTime - time < 500 ){  //当两次点击事件时间间隔少于500毫秒时处理点击事件
                if(this.ev != null && mtionEventIsEquels(this.ev,ev)){
                    if (getMoveClick != null){
                        getMoveClick.doubleClick(ev);
                    }
                    time = 0;
                    // Returning true intercepts the rest of this gesture, and time 0 makes the
                    // next press start over.
                    return true;
                }else{
                    time = 0;
                }
            }else {
                time = currentTime;
            }
            if (this.ev != null) {
                this.ev.recycle();
            }
            // A copy is kept because the framework may reuse the passed event, and the previous
            // copy is recycled first.
            this.ev = MotionEvent.obtain(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    //计算两次双击的范围，范围必须在五像素内
    public boolean mtionEventIsEquels(MotionEvent pev,MotionEvent cev){
        float py = pev.getY();
        float cy = cev.getY();
        float px = pev.getX();
        float cx = cev.getX();
        // Both gaps must be strictly under 5, so a 5px difference already fails.
        if (Math.abs(py - cy) < 5 && Math.abs(px - cx) < 5){
            return  true;
        }else {
            return false;
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

}
