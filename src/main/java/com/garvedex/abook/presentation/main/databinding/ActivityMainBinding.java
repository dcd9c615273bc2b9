/*
 * Provides the abstract binding for the main screen layout. It holds the app bar, toolbar parts,
 * back and right-action buttons, search view, bottom navigation, content container and a nested
 * PlayerStripBinding, plus a bindable player controller whose setter a subclass implements. The
 * static factories end in ViewDataBinding's inflateInternal or bind with R.layout.activity_main,
 * and they use the default component when none is given.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garvedex.abook.presentation.main.R;
import com.garvedex.abook.presentation.player.PlayerController;

/**
 * Every field except the controller is final and set once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarMain;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final AppCompatImageView btRightAction;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView mainNavigationView;

  /**
   * Unlike the other fields, this holds a binding of a nested layout rather than a view.
   */
  @NonNull
  public final PlayerStripBinding playerStrip;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @Bindable
  protected PlayerController mMediaController;

  /**
   * The arguments must follow this order, because the subclass passes them by position.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarMain, ImageButton btBack, AppCompatImageView btRightAction,
      FrameLayout container, BottomNavigationView mainNavigationView, PlayerStripBinding playerStrip,
      SearchView svSearch, Toolbar toolbarMain, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarMain = appbarMain;
    this.btBack = btBack;
    this.btRightAction = btRightAction;
    this.container = container;
    this.mainNavigationView = mainNavigationView;
    this.playerStrip = playerStrip;
    // Registers the strip binding as contained by this binding, so its pending bindings run during
    // this binding's pass.
    setContainedBinding(this.playerStrip);
    this.svSearch = svSearch;
    this.toolbarMain = toolbarMain;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so the subclass can mark the change and request a rebind. The getter below returns
   * the value last stored.
   */
  public abstract void setMediaController(@Nullable PlayerController mediaController);

  @Nullable
  public PlayerController getMediaController() {
    return mMediaController;
  }

  /**
   * Inflates a detached tree with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. With false,
   * root only supplies the layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_main instead of inflating a new tree.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
