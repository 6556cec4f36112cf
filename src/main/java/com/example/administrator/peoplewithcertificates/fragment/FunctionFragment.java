/*
 * Base for fragments hosted by NewFunctionActivity, giving them helpers that swap or stack child
 * screens in a container of the host activity, plus empty search, confirm and return callbacks to
 * override. replaceFragment swaps the container's content outright. addFragment keeps earlier
 * fragments alive and hidden, and it tracks the visible one in mFragment so the next call knows
 * which to hide.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.administrator.peoplewithcertificates.activity.NewFunctionActivity;
import com.example.administrator.peoplewithcertificates.listener.ImplReturnListener;
import com.example.administrator.peoplewithcertificates.listener.ImplSearchListener;
import com.example.administrator.peoplewithcertificates.listener.ImplSureListener;

public abstract class FunctionFragment extends BaseFragment implements ImplSearchListener, ImplSureListener, ImplReturnListener {
    protected NewFunctionActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is attached to any other activity
        // type.
        mActivity = (NewFunctionActivity) context;
    }

    public void replaceFragment(@IdRes int id, @NonNull Fragment fragment) {
        replaceFragment(id, fragment, false);
    }

    public void replaceFragment(@IdRes int id, @NonNull Fragment fragment, boolean isAddToBackStack) {
        // Uses the activity's fragment manager, not the child manager, so the container id must
        // belong to the activity's layout.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        trans.replace(id, fragment);
        // With no back-stack entry, Back does not restore the replaced fragment.
        if (isAddToBackStack) trans.addToBackStack(null);
        trans.commit();
    }

    /**
     * Last fragment passed to addFragment, which is taken as the one now showing; it is shared by
     * every addFragment call on this instance.
     */
    private Fragment mFragment;

    public void addFragment(@IdRes int id, @NonNull Fragment fragment) {
        addFragment(id, fragment, false);
    }

    public void addFragment(@IdRes int id, @NonNull Fragment fragment, boolean isAddToBackStack) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        // A new fragment is added on top and the previous one hidden, so both stay in memory and
        // keep their state.
        if (!fragment.isAdded()) {
            trans.add(id, fragment);
            if (mFragment != null) {
                trans.hide(mFragment);
            }
        } else {
            // An already-added fragment is just revealed again while the current one is hidden,
            // without re-creating its view.
            trans.hide(mFragment).show(fragment);
        }
        // Updated on both branches so the next call hides this fragment.
        mFragment = fragment;

        if (isAddToBackStack)
            trans.addToBackStack(null);
        trans.commit();
    }

    /**
     * No-op defaults for the listener interfaces; subclasses override only the callbacks they
     * need.
     */
    @Override
    public void onSearch(String query) {

    }

    @Override
    public void onSure() {

    }

    @Override
    public void onReturn() {

    }
}
