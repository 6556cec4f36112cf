/*
 * Butter Knife binding for the login screen. It assigns the count, pawword and enterprise
 * EditTexts to the activity's fields, and attaches a debouncing listener to each of the login,
 * regist and forgetpassword views. Each listener forwards the tapped view to target.onClick, which
 * tells them apart by id. unbind clears the three fields, detaches and drops the three listeners,
 * and then runs the base class unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LoginActivity target;

    /**
     * These three fields keep the clickable views so that unbind can remove their listeners.
     */
    private View view2131296734;
    private View view2131296840;
    private View view2131296596;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the three anonymous listeners capture it.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
        target.pawword = Utils.findRequiredViewAsType(source, R.id.pawword, "field 'pawword'", EditText.class);
        target.enterprise = Utils.findRequiredViewAsType(source, R.id.enterprise, "field 'enterprise'", EditText.class);
        View view;
        // Each listener passes the tapped view itself on to onClick, so the activity's switch on
        // getId() decides between login, register and forgot-password.
        view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
        view2131296734 = view;
        // The debouncing listener drops taps that follow too closely, which keeps a quick double
        // tap from sending two login requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.regist, "method 'onClick'");
        view2131296840 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.forgetpassword, "method 'onClick'");
        view2131296596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.count = null;
        target.pawword = null;
        target.enterprise = null;

        // Setting each listener to null removes the last references from the views to the
        // activity.
        view2131296734.setOnClickListener(null);
        view2131296734 = null;
        view2131296840.setOnClickListener(null);
        view2131296840 = null;
        view2131296596.setOnClickListener(null);
        view2131296596 = null;

        super.unbind();
    }
}
