/*
 * Connects a MyPageFragment to the views of its inflated layout, and later disconnects it. The
 * constructor looks up each id under the given root, casts the view to the field's type and
 * assigns it straight into the fragment's fields. For each clickable row it also keeps the view in
 * a view2131… field and installs a listener that forwards the click to the fragment's
 * onViewClicked. unbind is the matching teardown: it may run once, after construction, and it
 * clears the fragment's fields, removes every installed listener and drops the stored views. Every
 * click target shares the one onViewClicked, so the fragment must tell them apart by the view
 * passed in.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.view.CircleImageView;
import com.example.administrator.baoxianwang.view.StarBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance serves one binding: the constructor fills the fragment's fields and unbind empties
 * them, so the object cannot be reused afterwards.
 */
public class MyPageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is null after unbind, and that null is how a second unbind call
   * is detected.
   */
  private MyPageFragment target;

  /**
   * This field and the seventeen after it each keep one clickable view found in the constructor,
   * eighteen in all, one per listener installed. They exist only so that unbind can take those
   * listeners off again.
   */
  private View view2131231199;

  private View view2131231195;

  private View view2131231194;

  private View view2131231196;

  private View view2131231209;

  private View view2131231211;

  private View view2131231201;

  private View view2131231191;

  private View view2131231205;

  private View view2131231197;

  private View view2131231198;

  private View view2131231537;

  private View view2131231213;

  private View view2131231193;

  private View view2131231212;

  private View view2131231207;

  private View view2131231202;

  private View view2131231210;

  @UiThread
  public MyPageFragment_ViewBinding(final MyPageFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the lookup result across one block's find, cast and
    // listener setup.
    View view;
    // Views that only need a field get a single call that finds and casts at once. A view here
    // that is not a CircleImageView fails at bind time, not later at first use.
    target.mypageTouxiang = Utils.findRequiredViewAsType(source, R.id.mypage_touxiang, "field 'mypageTouxiang'", CircleImageView.class);
    target.mypageNickname = Utils.findRequiredViewAsType(source, R.id.mypage_nickname, "field 'mypageNickname'", TextView.class);
    target.lvshoujiimage = Utils.findRequiredViewAsType(source, R.id.lvshoujiimage, "field 'lvshoujiimage'", ImageView.class);
    target.shnegyu = Utils.findRequiredViewAsType(source, R.id.shnegyu, "field 'shnegyu'", ImageView.class);
    // Clickable views take two steps: find the plain View first, so that the same object can both
    // be cast into the field and receive a listener. The description names both the field and the
    // method, so an error points at both.
    view = Utils.findRequiredView(source, R.id.mypage_lookdingdan, "field 'mypageLookdingdan' and method 'onViewClicked'");
    target.mypageLookdingdan = Utils.castView(view, R.id.mypage_lookdingdan, "field 'mypageLookdingdan'", LinearLayout.class);
    // Kept separately because unbind nulls the fragment's fields before it removes listeners, so
    // the fragment field could no longer reach this view by then.
    view2131231199 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick. The
    // anonymous class captures the constructor's final target parameter, not the field, so it
    // keeps the fragment reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable row calls this same method and passes the clicked view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypage_daifahuo, "field 'mypageDaifahuo' and method 'onViewClicked'");
    // Same pattern with a RelativeLayout. The class passed to castView must match the fragment
    // field's declared type, or the cast fails with IllegalStateException.
    target.mypageDaifahuo = Utils.castView(view, R.id.mypage_daifahuo, "field 'mypageDaifahuo'", RelativeLayout.class);
    view2131231195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypage_dafukuan, "field 'mypageDafukuan' and method 'onViewClicked'");
    target.mypageDafukuan = Utils.castView(view, R.id.mypage_dafukuan, "field 'mypageDafukuan'", RelativeLayout.class);
    view2131231194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypage_daishouhuo, "field 'mypageDaishouhuo' and method 'onViewClicked'");
    target.mypageDaishouhuo = Utils.castView(view, R.id.mypage_daishouhuo, "field 'mypageDaishouhuo'", RelativeLayout.class);
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypage_tuihuoshouhou, "field 'mypageTuihuoshouhou' and method 'onViewClicked'");
    target.mypageTuihuoshouhou = Utils.castView(view, R.id.mypage_tuihuoshouhou, "field 'mypageTuihuoshouhou'", RelativeLayout.class);
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypage_xinpinxuqiu, "field 'mypageXinpinxuqiu' and method 'onViewClicked'");
    target.mypageXinpinxuqiu = Utils.castView(view, R.id.mypage_xinpinxuqiu, "field 'mypageXinpinxuqiu'", LinearLayout.class);
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypage_mybaobiao, "field 'mypageMybaobiao' and method 'onViewClicked'");
    target.mypageMybaobiao = Utils.castView(view, R.id.mypage_mybaobiao, "field 'mypageMybaobiao'", LinearLayout.class);
    view2131231201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypage_addressguanli, "field 'mypageAddressguanli' and method 'onViewClicked'");
    target.mypageAddressguanli = Utils.castView(view, R.id.mypage_addressguanli, "field 'mypageAddressguanli'", LinearLayout.class);
    view2131231191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypage_shouhouguize, "field 'mypageShouhouguize' and method 'onViewClicked'");
    target.mypageShouhouguize = Utils.castView(view, R.id.mypage_shouhouguize, "field 'mypageShouhouguize'", LinearLayout.class);
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypage_fuwutiaokuan, "field 'mypageFuwutiaokuan' and method 'onViewClicked'");
    target.mypageFuwutiaokuan = Utils.castView(view, R.id.mypage_fuwutiaokuan, "field 'mypageFuwutiaokuan'", LinearLayout.class);
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypage_guanyuwomen, "field 'mypageGuanyuwomen' and method 'onViewClicked'");
    target.mypageGuanyuwomen = Utils.castView(view, R.id.mypage_guanyuwomen, "field 'mypageGuanyuwomen'", LinearLayout.class);
    view2131231198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id tv_Set binds to a field named mSet. Field and id names need not match; only the id
    // has to be in the layout.
    view = Utils.findRequiredView(source, R.id.tv_Set, "field 'mSet' and method 'onViewClicked'");
    target.mSet = Utils.castView(view, R.id.tv_Set, "field 'mSet'", TextView.class);
    view2131231537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields resume here between the clickable ones. Each lookup is independent of the
    // others, so their order only decides which fields are already set if a later lookup throws.
    target.mypageShoujihao = Utils.findRequiredViewAsType(source, R.id.mypage_shoujihao, "field 'mypageShoujihao'", TextView.class);
    target.mypageMoney = Utils.findRequiredViewAsType(source, R.id.mypage_money, "field 'mypageMoney'", TextView.class);
    target.mypageQianjins = Utils.findRequiredViewAsType(source, R.id.mypage_qianjins, "field 'mypageQianjins'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mypage_zaixiankefu, "field 'mypageZaixiankefu' and method 'onViewClicked'");
    target.mypageZaixiankefu = Utils.castView(view, R.id.mypage_zaixiankefu, "field 'mypageZaixiankefu'", LinearLayout.class);
    view2131231213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypage_changjianwenti, "field 'mypageChangjianwenti' and method 'onViewClicked'");
    target.mypageChangjianwenti = Utils.castView(view, R.id.mypage_changjianwenti, "field 'mypageChangjianwenti'", LinearLayout.class);
    view2131231193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypage_yiwancheng, "field 'mypageYiwancheng' and method 'onViewClicked'");
    target.mypageYiwancheng = Utils.castView(view, R.id.mypage_yiwancheng, "field 'mypageYiwancheng'", RelativeLayout.class);
    view2131231212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mypageAttestatus = Utils.findRequiredViewAsType(source, R.id.mypage_attestatus, "field 'mypageAttestatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mypage_storemanage, "field 'mypageStoremanage' and method 'onViewClicked'");
    target.mypageStoremanage = Utils.castView(view, R.id.mypage_storemanage, "field 'mypageStoremanage'", LinearLayout.class);
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // StarBar is a custom view class, and the lookup casts to it the same way as to a platform
    // view.
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
    view = Utils.findRequiredView(source, R.id.mypage_myxinxi, "field 'mypageMyxinxi' and method 'onViewClicked'");
    target.mypageMyxinxi = Utils.castView(view, R.id.mypage_myxinxi, "field 'mypageMyxinxi'", RelativeLayout.class);
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypage_wallet, "field 'mypageWallet' and method 'onViewClicked'");
    target.mypageWallet = Utils.castView(view, R.id.mypage_wallet, "field 'mypageWallet'", RelativeLayout.class);
    view2131231210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh layout and the four count buttons get fields only, with no listeners, so unbind
    // touches them only by nulling their fields.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mPayCount = Utils.findRequiredViewAsType(source, R.id.btn_pay_count, "field 'mPayCount'", Button.class);
    target.mShipCount = Utils.findRequiredViewAsType(source, R.id.btn_ship_count, "field 'mShipCount'", Button.class);
    target.mReceipt = Utils.findRequiredViewAsType(source, R.id.btn_receipt_count, "field 'mReceipt'", Button.class);
    target.mDeposit = Utils.findRequiredViewAsType(source, R.id.btn_deposit_count, "field 'mDeposit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local, so the fragment's fields can still be cleared after
    // this.target has been set to null.
    MyPageFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so the check above trips on any later call.
    this.target = null;

    // Nulls all 32 bound fields, so the fragment no longer holds views from a layout that is being
    // torn down.
    target.mypageTouxiang = null;
    target.mypageNickname = null;
    target.lvshoujiimage = null;
    target.shnegyu = null;
    target.mypageLookdingdan = null;
    target.mypageDaifahuo = null;
    target.mypageDafukuan = null;
    target.mypageDaishouhuo = null;
    target.mypageTuihuoshouhou = null;
    target.mypageXinpinxuqiu = null;
    target.mypageMybaobiao = null;
    target.mypageAddressguanli = null;
    target.mypageShouhouguize = null;
    target.mypageFuwutiaokuan = null;
    target.mypageGuanyuwomen = null;
    target.mSet = null;
    target.mypageShoujihao = null;
    target.mypageMoney = null;
    target.mypageQianjins = null;
    target.mypageZaixiankefu = null;
    target.mypageChangjianwenti = null;
    target.mypageYiwancheng = null;
    target.mypageAttestatus = null;
    target.mypageStoremanage = null;
    target.starBar = null;
    target.mypageMyxinxi = null;
    target.mypageWallet = null;
    target.mRefresh = null;
    target.mPayCount = null;
    target.mShipCount = null;
    target.mReceipt = null;
    target.mDeposit = null;

    // Each stored view loses its listener before its reference is dropped. This releases the
    // fragment that the listener captured, and clicks no longer reach a fragment whose fields are
    // now null.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131231191.setOnClickListener(null);
    view2131231191 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
    view2131231198.setOnClickListener(null);
    view2131231198 = null;
    view2131231537.setOnClickListener(null);
    view2131231537 = null;
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
    view2131231193.setOnClickListener(null);
    view2131231193 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
  }
}
