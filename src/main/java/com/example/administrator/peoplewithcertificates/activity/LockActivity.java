/*
 * Screen that hosts a gesture lock view group. It hides the back arrow and registers a listener
 * with the group, but the listener's three callbacks have empty bodies, so block selection, match
 * results and running out of tries cause no action from this activity.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.GestureLockViewGroup;

public class LockActivity extends BaseActivity {
    @BindView(R.id.id_gestureLockViewGroup)
    GestureLockViewGroup id_gestureLockViewGroup;
    @Override
    int getlayoutId() {
        return R.layout.activity_lock;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // The back arrow is hidden, so this screen shows no back control.
        setImg_backVisible(false);
        id_gestureLockViewGroup.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {
            @Override
            public void onBlockSelected(int cId) {

            }
            @Override
            public void onGestureEvent(boolean matched) {
            }

            @Override
            public void onUnmatchedExceedBoundary()
            {

            }
        });
    }
}
