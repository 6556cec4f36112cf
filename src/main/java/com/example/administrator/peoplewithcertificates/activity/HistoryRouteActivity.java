/*
 * Hosts HistoricalRouteFragment for one vehicle. The static factory puts the CPH value into the
 * Intent, and iniUI moves it into the fragment's arguments under the lowercase key cph before
 * placing the fragment in the container view.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.fragment.HistoricalRouteFragment;

public class HistoryRouteActivity extends BaseActivity {
    public static String ARGUMENT = "CPH";

    public static Intent getHistoryRouteActivityIntnet(String cph, Context context) {
        Intent intent = new Intent(context, HistoryRouteActivity.class);
        intent.putExtra(ARGUMENT, cph);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("历史轨迹");
        Intent intent = getIntent();
        String cph = intent.getStringExtra(ARGUMENT);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        HistoricalRouteFragment fragment = new HistoricalRouteFragment();
        Bundle bundle = new Bundle();
        // The fragment reads its own key, which differs from the Intent key ARGUMENT; a missing
        // extra is passed on as null.
        bundle.putString("cph", cph);
        fragment.setArguments(bundle);
        transaction.replace(R.id.container, fragment).commit();

    }

    @Override
    int getlayoutId() {
        return R.layout.activity_history_route;
    }
}
