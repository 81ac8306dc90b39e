/*
 * Binds LoginActivity's views by id under a root view and routes their taps. The two text inputs
 * are only looked up and cast. The login layout and the two text links also get a debounced
 * listener that calls the activity's onViewClicked, and they are kept here so unbind can detach
 * those listeners. unbind clears every field and listener, and it throws if called a second time.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginLayoutClickView;

  private View lijizhuceClickView;

  private View lijizhaohuiClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The root is the window's decor view, so ids resolve across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the message names the field.
    target.loginName = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'loginName'", EditText.class);
    target.loginMima = Utils.findRequiredViewAsType(source, R.id.login_mima, "field 'loginMima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_loginlayout, "field 'loginLoginlayout' and method 'onViewClicked'");
    target.loginLoginlayout = Utils.castView(view, R.id.login_loginlayout, "field 'loginLoginlayout'", FrameLayout.class);
    loginLayoutClickView = view;
    // Debounced, so a second tap on the login area in quick succession is dropped rather than
    // sending another request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_lijizhuce, "field 'loginLijizhuce' and method 'onViewClicked'");
    target.loginLijizhuce = Utils.castView(view, R.id.login_lijizhuce, "field 'loginLijizhuce'", TextView.class);
    lijizhuceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_lijizhaohui, "field 'loginLijizhaohui' and method 'onViewClicked'");
    target.loginLijizhaohui = Utils.castView(view, R.id.login_lijizhaohui, "field 'loginLijizhaohui'", TextView.class);
    lijizhaohuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared so that a repeated unbind throws at the check above.
    this.target = null;

    target.loginName = null;
    target.loginMima = null;
    target.loginLoginlayout = null;
    target.loginLijizhuce = null;
    target.loginLijizhaohui = null;

    // Detaching the listeners drops their references to the activity.
    loginLayoutClickView.setOnClickListener(null);
    loginLayoutClickView = null;
    lijizhuceClickView.setOnClickListener(null);
    lijizhuceClickView = null;
    lijizhaohuiClickView.setOnClickListener(null);
    lijizhaohuiClickView = null;
  }
}
