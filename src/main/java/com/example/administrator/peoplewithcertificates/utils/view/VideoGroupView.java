/*
 * Lays out MyVideoView players in pages of four, as a two-by-two grid per page, and plays the
 * visible ones. A horizontal fling flips pages, and a double tap toggles one tile to fill the
 * view. videoViews and videoInfos are parallel lists matched by index, and page, isShowMax and
 * selectVideoIndex decide which tiles are shown and played. Any change sets viewChange and
 * requests layout; onLayout then posts resizeView, which rebuilds each tile's LayoutParams and
 * calls playAll. A handler loop redraws every 500 ms so the labels and rates painted over the
 * tiles stay current.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.example.administrator.peoplewithcertificates.model.VideoInfo;
import com.example.administrator.peoplewithcertificates.utils.ClickTimesUtil;
import com.example.administrator.peoplewithcertificates.utils.DensityUtil;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoGroupView extends FrameLayout implements GestureDetector.OnGestureListener {
    /**
     * Fed every event from onInterceptTouchEvent; only its fling callback changes state.
     */
    GestureDetector mygesture;
    ArrayList<MyVideoView> videoViews = new ArrayList<MyVideoView>();
    ArrayList<VideoInfo> videoInfos = new ArrayList<VideoInfo>();
    /**
     * Four tiles per page, laid out two per row. DEFAULTVIDEOVIEWNUMBER is the number of tiles
     * created up front, one full page.
     */
    final int DEFAULTVIDEOVIEWNUMBER = 4;
    final int NUMBEREACHPAGE = 4;
    final int EACHROWOFAFEW = 2;
    /**
     * Horizontal travel in pixels that a fling must exceed to change page.
     */
    final int MINUMUMSLIPDISTANCE = 100;
    /**
     * Divisor that measureVide applies to width and height, giving two columns and two rows.
     */
    int lineSize = 2;
    int page = 0;
    int totalPage = 0;
    int space = 1;// 设置间隔
    /**
     * Set whenever tiles must be repositioned without a size change; onLayout consumes and clears
     * it.
     */
    boolean viewChange = false;
    /**
     * Index of the maximized tile while isShowMax is true, otherwise -1.
     */
    int selectVideoIndex = -1;
    boolean isShowMax = false;

    /**
     * playAll only starts videos while currentState is RESUME; pause and resume switch it.
     */
    int RESUME = 0;//播放状态
    int PAUSE = 1;//暂停状态
    public int currentState = RESUME;

    public VideoGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initLayout();
    }

    public VideoGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout();
    }

    public VideoGroupView(Context context) {
        super(context);
        this.context = context;
        initLayout();
    }

    private void initLayout() {
        mygesture = new GestureDetector(context, this);
        createVideoViewAndAdd();
    }

    Context context;

    private void createVideoViewAndAdd() {
        // Each starting tile gets a placeholder info with an empty URL and its position, 1 to 4,
        // as its label, so four labels show before any real data is set.
        for (int index = 0; index < DEFAULTVIDEOVIEWNUMBER; index++) {
            MyVideoView videoView = new MyVideoView(context);
            videoViews.add(videoView);
            VideoInfo videoInfo = new VideoInfo("", String.valueOf(index + 1));
            videoInfos.add(videoInfo);
            this.addView(videoView);
            videoView.setClickable(true);
            videoView.setFocusable(true);
            videoView.setEnabled(true);
            videoView.setLable(videoInfo.label);
            voidoViewAddDoublieClick(videoView);
        }
        totalPage = 1;
    }

    /*
     * 双击最大化
     */
    private void voidoViewAddDoublieClick(final MyVideoView videoView) {
		//双击的实现
		ClickTimesUtil.setClickTimes(videoView, 2, 300, new ClickTimesUtil.IClick() {
			@Override
			public void onClickListen() {
				// The same callback toggles both ways. Outside max mode it finds this tile's index
				// by identity and maximizes it; inside max mode a double tap on any tile restores
				// the grid. selectIndex stays 0 if the view is not found in the list.
				if (!isShowMax) {
					int selectIndex = 0;
					for (int i = 0; i < videoViews.size(); i++) {
						if (videoView == videoViews.get(i)) {
							//找到双击的下标 进行最大化
							selectIndex = i;
							break;
						}
					}
					isShowMax = true;
					selectVideoIndex = selectIndex;
				} else {
					isShowMax = false;
					selectVideoIndex = -1;
				}
				// viewChange makes onLayout run resizeView even though the group's own size has
				// not changed.
				requestLayout();
				viewChange = true;
			}

		});
	}

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every event goes to the gesture detector, but returning false never intercepts, so taps
        // still reach the tiles while flings over them can flip pages.
        mygesture.onTouchEvent(ev);// 传递滑动事情
        return false;
    }

	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed || viewChange) {// 发生视图的宽度和大小变换
            // The flag must be cleared before posting. resizeView itself calls requestLayout, and
            // the next pass then sees neither a size change nor the flag, so it schedules no
            // further resize.
            viewChange = false;// 设置视图变换
            // resizeView runs 100 ms later from the view's message queue, not inside this layout
            // pass.
            postDelayed(new Runnable() {

                @Override
                public void run() {
                    resizeView();
                }
            }, 100);

        }
    }

    int vioceHeight = 0, voiceWith = 0;

    private void resizeView() {
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        measureVide(height, width);
        // 40 dp is kept as a top margin above each tile, both in max mode and in the grid.
        int top =  DensityUtil.dip2px(context,40);
        if (isShowMax) {
            // In max mode the selected tile spans the full width and the height below that margin;
            // every other tile is set GONE. The grid branch sets the current page back to VISIBLE.
            for (int index = 0; index < videoViews.size(); index++) {
                MyVideoView videoView = videoViews.get(index);
                if (index == selectVideoIndex) {
                    LayoutParams lp = new LayoutParams(width, height - top);
                    lp.topMargin = top;
                    videoView.setLayoutParams(lp);
                } else {
                    videoView.setVisibility(View.GONE);
                }
            }
        } else {
            /**
             * 循环页数
             */
            for (int cirp = 0; cirp < totalPage; cirp++) {
                // Worked example with width 1000, height 800, space 1 and a 120 px top: each cell
                // is 499 by 399, and each tile 499 by 279. For cirindex 3 (row 1, column 1),
                // topMargin is 2 + 399 + 120 = 521 and leftMargin is 499 + 2 + (cirp - page) *
                // 1000, so other pages sit whole widths off-screen and are also GONE.
                for (int cirindex = 0; cirindex < NUMBEREACHPAGE; cirindex++) {
                    int itemParentIndex = cirindex / EACHROWOFAFEW;// 行的序号
                    LayoutParams lp = new LayoutParams(voiceWith, vioceHeight - top);
                    lp.topMargin = space * itemParentIndex * EACHROWOFAFEW + itemParentIndex * vioceHeight + top;
                    int itemIndex = cirindex % EACHROWOFAFEW;// 当前项
                    lp.leftMargin = voiceWith * (itemIndex) + itemIndex * space * 2 + (cirp - page) * width;
                    // This index needs videoViews to hold totalPage * NUMBEREACHPAGE tiles, which
                    // setVideoInfos keeps true by padding to full pages.
                    MyVideoView view = videoViews.get(cirp * NUMBEREACHPAGE + cirindex);
                    view.setLayoutParams(lp);
                    view.invalidate();
                    if (cirp == page) {// 显示页面
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Playback follows the new layout: tiles now shown are started and the rest paused,
        // subject to currentState.
        playAll();
        requestLayout();
    }

    private void measureVide(int height, int width) {
        // Non-positive measurements, as before the first layout, leave the previous cell sizes in
        // place.
        if (height > 0) {
            vioceHeight = height / lineSize - space;
        }
        if (width > 0) {
            voiceWith = width / lineSize - space;
        }
    }

    public void pauseAll() {
        MyVideoView mVideoView = null;
        for (int index = 0; index < videoViews.size(); index++) {
            mVideoView = videoViews.get(index);
            pauseVideo(mVideoView);
        }
    }

    public void pauseVideo(MyVideoView mVideoView) {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    public void startVideo(MyVideoView mVideoView) {
        mVideoView.start();
    }

    /**
     * pause and resume also change currentState, so later layouts do not restart playback while
     * paused. stop, by contrast, pauses without changing it.
     */
    public void pause() {
        currentState = PAUSE;
        pauseAll();
    }

    public void resume() {
        currentState = RESUME;
        playAll();
    }

    private void playAll() {
        if (currentState != RESUME) {// 不处于展示状态就直接回来
            return;
        }
        // Only tiles with a non-empty URL are started: the selected one in max mode, or in the
        // grid those whose index divided by four equals page. Every other tile is paused.
        if (isShowMax) {
            for (int index = 0; index < videoViews.size(); index++) {
                MyVideoView mVideoView = videoViews.get(index);
                VideoInfo info = videoInfos.get(index);
                if (index == selectVideoIndex && !TextUtils.isEmpty(info.url)) {
                    startVideo(mVideoView);
                } else {
                    mVideoView.pause();
                }
            }
        } else {
            for (int index = 0; index < videoViews.size(); index++) {
                MyVideoView mVideoView = videoViews.get(index);
                VideoInfo info = videoInfos.get(index);
                if (index / NUMBEREACHPAGE == page && !TextUtils.isEmpty(info.url)) {
                    startVideo(mVideoView);
                } else {
                    mVideoView.pause();
                }
            }
        }
    }

    public void setVideoInfos(ArrayList<VideoInfo> infos) {
        // A null or empty list is rejected with IllegalArgumentException before anything changes.
        if (infos == null || infos.size() <= 0) {
            throw new IllegalArgumentException("设置的视频信息不能为空且长度不能小于0");
        }
        int lenght = infos.size();
        // When the list fits the existing slots, the tile count stays the same, and leftover slots
        // get placeholder infos labelled by position.
        if (lenght <= videoInfos.size()) {
            for (int index = 0; index < videoInfos.size(); index++) {
                if (lenght > index) {
                    videoInfos.set(index, infos.get(index));
                } else {
                    videoInfos.set(index, new VideoInfo("", String.valueOf(index + 1)));// 设置区号
                }
            }
        } else {
            // Otherwise the extra count is rounded up to a full page. With four slots and six
            // infos, needAddNum is 2, the remainder 2 and needAddRealNum 4. Two placeholders
            // labelled 7 and 8 follow the six infos, and four new tiles are added, giving eight of
            // each and two pages.
            int needAddNum = lenght - videoInfos.size();
            int avagaeNum = needAddNum % this.NUMBEREACHPAGE;
            int needAddRealNum = (avagaeNum > 0 ? this.NUMBEREACHPAGE - avagaeNum : 0) + needAddNum;
            videoInfos.clear();
            videoInfos.addAll(infos);
            for (int index = 0; index < needAddRealNum - needAddNum; index++) {
                videoInfos.add(new VideoInfo("", String.valueOf(lenght + index + 1)));
            }
            for (int index = 0; index < needAddRealNum; index++) {
                MyVideoView videoView = new MyVideoView(context);
                videoViews.add(videoView);
                this.addView(videoView);
                voidoViewAddDoublieClick(videoView);
            }
        }
        // Every tile is reset whether or not its info changed. Its label is updated, playback
        // stopped and the player released, then it gets the new path, or a null URI for an empty
        // slot.
        for (int index = 0; index < videoViews.size(); index++) {
            VideoInfo info = videoInfos.get(index);
            MyVideoView mVideoView = videoViews.get(index);
            mVideoView.setLable(info.label);
            videoStop(mVideoView);
            mVideoView.release(true);
            if (!TextUtils.isEmpty(info.url)) {
                mVideoView.setVideoPath(info.url);
            } else {
                mVideoView.setVideoURI(null);
            }
        }
        // The division is exact because the tile count stays a multiple of four. The view then
        // returns to the first page and lays out again.
        totalPage = videoViews.size() / NUMBEREACHPAGE;
        page = 0;
        viewChange = true;
        requestLayout();
    }

    /**
     * The gesture callbacks other than onFling only log.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        Log.i("aaaaaaa", "onDown");
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        Log.i("aaaaaaa", "onShowPress");

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Log.i("aaaaaaa", "onSingleTapUp");
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Log.i("aaaaaaa", "onScroll");
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Log.i("aaaaaaa", "onLongPress");

    }

    private final static int MSG_UPDATE_HUD = 1;
    /**
     * The handler is bound to the looper of the thread that constructs the view. Each
     * MSG_UPDATE_HUD redraws and queues the next message, so the overlay refreshes every 500 ms
     * until the messages are removed.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case MSG_UPDATE_HUD: {
                    invalidate();
                    delayedInvalidate();
                    break;
                }

                default:
                    break;
            }
        }

    };

    private void delayedInvalidate() {
        // Removing first keeps at most one update pending, even though both onDraw and the handler
        // call this method.
        handler.removeMessages(MSG_UPDATE_HUD);
        handler.sendEmptyMessageDelayed(MSG_UPDATE_HUD, 500);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // In grid mode, grey lines of width space * 2 run across at one cell height and down at
        // one cell width, separating the four cells.
        if (!isShowMax) {
            this.measureVide(height, width);
            Paint tempPaint = new Paint();
            tempPaint.setAntiAlias(true);
            tempPaint.setStyle(Paint.Style.FILL);
            tempPaint.setColor(Color.parseColor("#D8D8D8"));
            tempPaint.setStrokeWidth(space * 2);
            canvas.drawLine(0, vioceHeight, width, vioceHeight, tempPaint);
            canvas.drawLine(voiceWith, 0, voiceWith, height, tempPaint);
        }

        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(DensityUtil.dip2px(context,12));// 字体大小
        mPaint.setColor(Color.parseColor("#000000"));
        Paint.FontMetrics fra = mPaint.getFontMetrics();
        // Each label sits 20 px in from its quadrant's left edge, at twice the font's top extent.
        // In grid mode the four labels belong to the current page's tiles, page * 4 through page *
        // 4 + 3.
        if (isShowMax) {
            canvas.drawText(getTip(selectVideoIndex), 20, Math.abs(fra.top) * 2, mPaint);
        } else {
            int startIndex = page * NUMBEREACHPAGE;
            canvas.drawText(getTip(startIndex), 20, Math.abs(fra.top) * 2, mPaint);
            startIndex++;
            canvas.drawText(getTip(startIndex), (width / 2) + 20, Math.abs(fra.top) * 2, mPaint);
            startIndex++;
            canvas.drawText(getTip(startIndex), 20, Math.abs(fra.top) * 2 + (height / 2), mPaint);
            startIndex++;
            canvas.drawText(getTip(startIndex), (width / 2) + 20, Math.abs(fra.top) * 2 + (height / 2), mPaint);
        }
        // Drawing schedules the next refresh, so the 500 ms loop restarts whenever the view draws
        // again.
        delayedInvalidate();

    }

    /**
     * Returns the slot's label, followed by the player's rate only when the slot has a URL.
     */
    public String getTip(int index) {
        return videoInfos.get(index).label + (TextUtils.isEmpty(videoInfos.get(index).url) ? " " : "  " + videoViews.get(index).getRate());
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Paging is ignored while a tile is maximized.
        if (isShowMax) {
            return false;
        }
        Log.i("aaaaaaa", "onFling");
        // A positive distance means the finger moved left, which goes to the next page, and a
        // negative one goes back. A drag from x 500 to x 300 gives 200, past the 100 px threshold,
        // so page rises unless it is already the last.
        int distance = (int) (e1.getX() - e2.getX());
        if (Math.abs(distance) > MINUMUMSLIPDISTANCE) {
            if (distance < 0) {
                if (page > 0) {
                    viewChange = true;
                    page--;
                    requestLayout();
                }
            } else if (distance > 0) {
                if (page < totalPage - 1) {
                    viewChange = true;
                    page++;
                    requestLayout();
                }
            }

        }
        return false;
    }

    public void start() {
        playAll();
    }

    /**
     * Pauses every tile but leaves currentState at RESUME, so the next resizeView or start plays
     * the visible tiles again.
     */
    public void stop() {
        for (int index = 0; index < videoViews.size(); index++) {
            MyVideoView mVideoView = videoViews.get(index);
            mVideoView.pause();
        }
    }

    /**
     * Stops and releases every player and stops background play, clears pending redraws, then
     * calls IjkMediaPlayer.native_profileEnd.
     */
    public void destory() {
        for (int index = 0; index < videoViews.size(); index++) {
            MyVideoView mVideoView = videoViews.get(index);
            mVideoView.stopPlayback();
            mVideoView.release(true);
            mVideoView.stopBackgroundPlay();
        }
        handler.removeCallbacksAndMessages(null);
        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the redraw loop once the view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    public void videoStop(MyVideoView mVideoView) {
        mVideoView.stopPlayback();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }


}
