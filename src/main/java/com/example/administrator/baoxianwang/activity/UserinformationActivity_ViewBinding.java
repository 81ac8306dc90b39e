/*
 * Connects UserinformationActivity's fields and click handlers; ButterKnife finds this class by
 * name when the activity calls ButterKnife.bind(this). The constructor looks up each required view
 * by id under the source view and casts it into the activity's field. For the back icon and the
 * avatar it also installs a DebouncingOnClickListener that forwards to onViewClicked. unbind
 * reverses all of this.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.view.CircleImageView;

public class UserinformationActivity_ViewBinding implements Unbinder {
  private UserinformationActivity target;

  private View userinfoBackView;
  private View userinfoUsertouxiangView;

  @UiThread
  public UserinformationActivity_ViewBinding(UserinformationActivity target) {
    // The window's decor view is used as the root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserinformationActivity_ViewBinding(final UserinformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.userinfo_back, "field 'userinfoBack' and method 'onViewClicked'");
    target.userinfoBack = Utils.castView(view, R.id.userinfo_back, "field 'userinfoBack'", ImageView.class);
    // The view is kept so unbind can remove its click listener later.
    userinfoBackView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_usertouxiang, "field 'userinfoUsertouxiang' and method 'onViewClicked'");
    target.userinfoUsertouxiang = Utils.castView(view, R.id.userinfo_usertouxiang, "field 'userinfoUsertouxiang'", CircleImageView.class);
    userinfoUsertouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userinfoUsername = Utils.findRequiredViewAsType(source, R.id.userinfo_username, "field 'userinfoUsername'", TextView.class);
    target.userinfoStorename = Utils.findRequiredViewAsType(source, R.id.userinfo_storename, "field 'userinfoStorename'", TextView.class);
    target.userinfoShoujihaoma = Utils.findRequiredViewAsType(source, R.id.userinfo_shoujihaoma, "field 'userinfoShoujihaoma'", TextView.class);
    target.userinfoAddress = Utils.findRequiredViewAsType(source, R.id.userinfo_address, "field 'userinfoAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserinformationActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userinfoBack = null;
    target.userinfoUsertouxiang = null;
    target.userinfoUsername = null;
    target.userinfoStorename = null;
    target.userinfoShoujihaoma = null;
    target.userinfoAddress = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    userinfoBackView.setOnClickListener(null);
    userinfoBackView = null;
    userinfoUsertouxiangView.setOnClickListener(null);
    userinfoUsertouxiangView = null;
  }
}
