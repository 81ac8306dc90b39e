/*
 * Connects the views of a RegisteredActivity to its annotated fields and routes clicks on four of
 * them to onViewClicked. The single-argument constructor uses the activity's window decor view as
 * the search root; the other constructor accepts any root. Each id is looked up as required, cast
 * to the field's widget type and assigned on the target. The clickable views are also stored here
 * so that unbind can clear their listeners. unbind may run once; a second call throws.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class RegisteredActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null in unbind, which marks the bindings as cleared.
   */
  private RegisteredActivity target;

  /**
   * Stored only so unbind can detach the back image's listener. The next three View fields do the
   * same for their own views.
   */
  private View view2131231351;

  private View view2131231353;

  private View view2131231354;

  private View view2131231367;

  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    // The decor view covers the whole window, so each required id must appear in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView fails with an error naming this field and method. The
    // string serves only that message.
    view = Utils.findRequiredView(source, R.id.regist_back, "field 'registBack' and method 'onViewClicked'");
    target.registBack = Utils.castView(view, R.id.regist_back, "field 'registBack'", ImageView.class);
    view2131231351 = view;
    // The debouncing listener drops clicks that arrive before it re-arms, so a rapid double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Phone and code inputs are bound without listeners, because the activity reads them only when
    // a button is pressed.
    target.registTelephone = Utils.findRequiredViewAsType(source, R.id.regist_telephone, "field 'registTelephone'", EditText.class);
    target.registYanzhengma = Utils.findRequiredViewAsType(source, R.id.regist_yanzhengma, "field 'registYanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_getcode, "field 'registGetcode' and method 'onViewClicked'");
    target.registGetcode = Utils.castView(view, R.id.regist_getcode, "field 'registGetcode'", TextView.class);
    view2131231353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registXieyitext = Utils.findRequiredViewAsType(source, R.id.regist_xieyitext, "field 'registXieyitext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regist_nextstep, "field 'registNextstep' and method 'onViewClicked'");
    target.registNextstep = Utils.castView(view, R.id.regist_nextstep, "field 'registNextstep'", Button.class);
    view2131231354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registTupianyanzhnegma = Utils.findRequiredViewAsType(source, R.id.regist_tupianyanzhnegma, "field 'registTupianyanzhnegma'", EditText.class);
    // This image gets the same onViewClicked listener as the three buttons above, so the activity
    // receives its clicks as well.
    view = Utils.findRequiredView(source, R.id.retrievepassword_yanzhengimage, "field 'retrievepasswordYanzhengimage' and method 'onViewClicked'");
    target.retrievepasswordYanzhengimage = Utils.castView(view, R.id.retrievepassword_yanzhengimage, "field 'retrievepasswordYanzhengimage'", ImageView.class);
    view2131231367 = view;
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
    RegisteredActivity target = this.target;
    // A second unbind finds target already null and throws, which keeps the clearing below from
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields means code in the activity that runs after unbinding
    // sees null for each of them.
    target.registBack = null;
    target.registTelephone = null;
    target.registYanzhengma = null;
    target.registGetcode = null;
    target.registXieyitext = null;
    target.registNextstep = null;
    target.registTupianyanzhnegma = null;
    target.retrievepasswordYanzhengimage = null;

    // The stored view references are used to remove listeners, because the activity's copies were
    // nulled just above.
    view2131231351.setOnClickListener(null);
    view2131231351 = null;
    view2131231353.setOnClickListener(null);
    view2131231353 = null;
    view2131231354.setOnClickListener(null);
    view2131231354 = null;
    view2131231367.setOnClickListener(null);
    view2131231367 = null;
  }
}
