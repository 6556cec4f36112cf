/*
 * Extends the ijk-based video view with placeholder error and info listeners, a touch handler that
 * turns each press into a click, and a helper that reads the live download speed. Constructors
 * store the context and run init. The playback overrides only delegate to the superclass, and
 * getRate reads the inherited player field at the moment it is called.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;

import widget.media.IjkVideoView;
import widget.media.InfoHudViewHolder;

public class MyVideoView extends IjkVideoView {
    Context context;
    /**
     * Held by setLable; nothing in this class reads it.
     */
    String lable;


    public MyVideoView(Context context) {
        super(context);
        this.context=context;
        init();
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }



    /**
     * Each listener returns false, reporting the event as not handled by this view; the error
     * listener is set twice, both times returning false.
     */
    private void init(){
        setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                return false;
            }
        });
        setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {

                return false;
            }
        });
        setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {

                return false;
            }
        });
    }
    public void setLable(String lable){
        this.lable=lable;

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press is consumed on ACTION_DOWN right after performClick, so a tap fires its click on
        // touch-down and the superclass never sees that down event; every other action goes to the
        // superclass.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
               performClick();
                return true;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
    }

    @Override
    public void setVideoPath(String path) {
        super.setVideoPath(path);
    }

    @Override
    public void start() {
        super.start();


    }

    /** Returns the current TCP download speed of the underlying ijk player, formatted for display. */
    public String getRate()
    {
        IjkMediaPlayer ijkMediaPlayer = null;

        // The player may be a bare IjkMediaPlayer or wrapped in a MediaPlayerProxy; either way the
        // ijk instance is found, and any other player, or none, leaves it null.
        if (mMediaPlayer != null) {
            if (mMediaPlayer instanceof IjkMediaPlayer) {
                ijkMediaPlayer = (IjkMediaPlayer) mMediaPlayer;
            } else if (mMediaPlayer instanceof MediaPlayerProxy) {
                MediaPlayerProxy proxy = (MediaPlayerProxy) mMediaPlayer;
                IMediaPlayer internal = proxy.getInternalMediaPlayer();
                if (internal != null && internal instanceof IjkMediaPlayer) {
                    ijkMediaPlayer = (IjkMediaPlayer) internal;
                }
            }
        }
        long long1;
        // Without an ijk player the speed is 0, so the method still returns a formatted string
        // instead of failing.
        if (ijkMediaPlayer != null)
        {

            long1 = ijkMediaPlayer.getTcpSpeed();
        } else {
            long1 = 0L;
        }
        // The raw speed goes to formatedSpeed with 1000L as its second argument; the %s format
        // only passes that text through.
        return    String.format(Locale.US, "%s", InfoHudViewHolder.formatedSpeed(long1, 1000L));
    }
}
