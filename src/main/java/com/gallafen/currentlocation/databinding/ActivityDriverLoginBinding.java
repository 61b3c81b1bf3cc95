/*
 * Gives typed access to the views of the driver login layout. Either inflate overload builds the
 * tree from R.layout.activity_driver_login and passes its root to bind. bind looks up each
 * required child by id, throws a NullPointerException naming the first absent one, and otherwise
 * hands them all to the private constructor. Because bind is the constructor's only caller, a
 * returned instance always has every field set.
 */
package com.gallafen.currentlocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.currentlocation.R;

/**
 * Each public field points into the one inflated tree held by rootView; main and rootView are the
 * same object, the RelativeLayout at the root.
 */
public final class ActivityDriverLoginBinding implements ViewBinding {
    public final LinearLayout btnLogin;
    public final EditText etEmailLogin;
    public final EditText etPasswordLogin;
    public final ImageView iconPasswordLogin;
    public final ImageView iconUsernameLogin;
    public final CardView layoutUsernameLogin;
    public final RelativeLayout loginLayout;
    public final RelativeLayout main;
    public final CardView passwordLayout;
    public final ProgressBar progressBar;
    public final LinearLayout pswrdLL;
    /**
     * Private and exposed only through getRoot, the single method the ViewBinding interface
     * declares.
     */
    private final RelativeLayout rootView;
    public final TextView textView;
    public final TextView tvPasswordResetLogin;

    /**
     * Private so instances come only from bind, after all lookups have succeeded; it just stores
     * the references and does no checking of its own.
     */
    private ActivityDriverLoginBinding(RelativeLayout rootView, LinearLayout btnLogin, EditText etEmailLogin, EditText etPasswordLogin, ImageView iconPasswordLogin, ImageView iconUsernameLogin, CardView layoutUsernameLogin, RelativeLayout loginLayout, RelativeLayout main, CardView passwordLayout, ProgressBar progressBar, LinearLayout pswrdLL, TextView textView, TextView tvPasswordResetLogin) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etEmailLogin = etEmailLogin;
        this.etPasswordLogin = etPasswordLogin;
        this.iconPasswordLogin = iconPasswordLogin;
        this.iconUsernameLogin = iconUsernameLogin;
        this.layoutUsernameLogin = layoutUsernameLogin;
        this.loginLayout = loginLayout;
        this.main = main;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.pswrdLL = pswrdLL;
        this.textView = textView;
        this.tvPasswordResetLogin = tvPasswordResetLogin;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the root RelativeLayout, the view to attach when showing this layout; the return
        // type narrows ViewBinding's View so no cast is needed.
        return this.rootView;
    }

    public static ActivityDriverLoginBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent, so the root is left detached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added by hand only when
     * attachToParent is true, so it is never added twice; in that case parent must be non-null
     * because addView is called on it.
     */
    public static ActivityDriverLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_driver_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required ids in a fixed order and reassigns id before each lookup, so on failure
     * id names the view that was actually missing. For example, if the button and email views
     * exist but no view has R.id.et_password_login, the chain stops there and the exception
     * carries that resource's name. A view that has the id but is of another class fails at its
     * cast with a ClassCastException instead.
     */
    public static ActivityDriverLoginBinding bind(View rootView) {
        int id = R.id.btn_login;
        LinearLayout btnLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnLogin != null) {
            id = R.id.et_email_login;
            EditText etEmailLogin = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etEmailLogin != null) {
                id = R.id.et_password_login;
                EditText etPasswordLogin = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (etPasswordLogin != null) {
                    id = R.id.icon_password_login;
                    ImageView iconPasswordLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconPasswordLogin != null) {
                        id = R.id.icon_username_login;
                        ImageView iconUsernameLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconUsernameLogin != null) {
                            id = R.id.layout_username_login;
                            CardView layoutUsernameLogin = (CardView) ViewBindings.findChildViewById(rootView, id);
                            if (layoutUsernameLogin != null) {
                                id = R.id.login_layout;
                                RelativeLayout loginLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (loginLayout != null) {
                                    // The root is main itself, so it is taken by casting rootView
                                    // rather than searched for among its descendants; the cast
                                    // also requires the root to be a RelativeLayout.
                                    RelativeLayout main = (RelativeLayout) rootView;
                                    id = R.id.passwordLayout;
                                    CardView passwordLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
                                    if (passwordLayout != null) {
                                        id = R.id.progress_bar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = R.id.pswrdLL;
                                            LinearLayout pswrdLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (pswrdLL != null) {
                                                id = R.id.textView;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textView != null) {
                                                    id = R.id.tv_passwordReset_login;
                                                    TextView tvPasswordResetLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvPasswordResetLogin != null) {
                                                        return new ActivityDriverLoginBinding((RelativeLayout) rootView, btnLogin, etEmailLogin, etPasswordLogin, iconPasswordLogin, iconUsernameLogin, layoutUsernameLogin, loginLayout, main, passwordLayout, progressBar, pswrdLL, textView, tvPasswordResetLogin);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored int id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
