/*
 * Hosts any Fragment in one shared screen: getIntnet packs a Fragment class and a title into an
 * Intent, and iniUI reads them back, sets the title and puts a new instance of that class into the
 * container view.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.administrator.peoplewithcertificates.R;

public class FragmentActivity extends BaseActivity {

    public static String FRAGMENTCLASS = "FRAGMENTCLASS";

    public static String TITLE = "TITLE";

    /**
     * The class is stored as a Serializable extra, which is how iniUI reads it back.
     */
    public static Intent getIntnet(Class<? extends Fragment> cls, Context context, String title) {
        Intent intent = new Intent(context, FragmentActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(FRAGMENTCLASS, cls);
        return intent;
    }


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("历史轨迹");
        Intent intent = getIntent();
        // The title from the intent replaces the fixed one set just before.
        setTitle(intent.getStringExtra(TITLE));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Class<? extends Fragment> fragmentClass = (Class<? extends Fragment>) intent.getSerializableExtra(FRAGMENTCLASS);
        try {
            // newInstance needs an accessible no-argument constructor; if instantiation fails, the
            // exception is printed and the container stays empty.
            beginTransaction.replace(R.id.container, fragmentClass.newInstance()).commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


    }

    @Override
    int getlayoutId() {
        return R.layout.activity_fragment;
    }
}
