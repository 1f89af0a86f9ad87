package com.norlenor.monsherif.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

/**
 * Wires the settings rows of SettingsFragment to their click handlers. The activity has no bound
 * fields, so unbind() only clears the listeners.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View llCguView;

  private View llRgpdView;

  private View llLegalTermsView;

  private View llRateRlView;

  private View llBuySherifView;

  private View llDemoView;

  private View llFeatureView;

  private View llContactView;

  private View llPermissionView;

  private View llBluetoothView;

  private View llSignoutView;

  public SettingsFragment_ViewBinding(SettingsFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so fragment_settings must contain every row.
    view = Utils.findRequiredView(source, R.id.ll_cgu, "method 'cgu'");
    llCguView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cgu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rgpd, "method 'onRgpdClicked'");
    llRgpdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRgpdClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_legal_terms, "method 'legalTerms'");
    llLegalTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.legalTerms(p0);
      }
    });
    // rateRl and feature take no view, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.ll_rate_rl, "method 'rateRl'");
    llRateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateRl();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_sherif, "method 'buySherif'");
    llBuySherifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buySherif(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_demo, "method 'demo'");
    llDemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.demo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feature, "method 'feature'");
    llFeatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feature();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'contact'");
    llContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.contact(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_permission, "method 'settingPermission'");
    llPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingPermission(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bluetooth, "method 'bluetooth'");
    llBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bluetooth(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signout, "method 'signOut'");
    llSignoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOut(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llCguView.setOnClickListener(null);
    llCguView = null;
    llRgpdView.setOnClickListener(null);
    llRgpdView = null;
    llLegalTermsView.setOnClickListener(null);
    llLegalTermsView = null;
    llRateRlView.setOnClickListener(null);
    llRateRlView = null;
    llBuySherifView.setOnClickListener(null);
    llBuySherifView = null;
    llDemoView.setOnClickListener(null);
    llDemoView = null;
    llFeatureView.setOnClickListener(null);
    llFeatureView = null;
    llContactView.setOnClickListener(null);
    llContactView = null;
    llPermissionView.setOnClickListener(null);
    llPermissionView = null;
    llBluetoothView.setOnClickListener(null);
    llBluetoothView = null;
    llSignoutView.setOnClickListener(null);
    llSignoutView = null;
  }
}
