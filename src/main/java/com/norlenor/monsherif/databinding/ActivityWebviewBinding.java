/*
 * Defines the data-binding type for the activity_webview layout and exposes its SwipeRefreshLayout
 * and WebView as final fields. The inflate and bind overloads without a component forward to their
 * component-taking versions using DataBindingUtil's default component. Those versions pass the
 * layout id to ViewDataBinding, which creates the concrete binding.
 */
package com.norlenor.monsherif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlenor.monsherif.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ActivityWebviewBindingImpl passes 0.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeContainer, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeContainer = swipeContainer;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_webview layout id and casts the result to this type.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
