/*
 * Connects the player strip layout, with two image views and two text views, to a
 * PlayerController. The four views are exposed as non-null fields, the controller through a
 * getter, and the player_strip layout through static inflate and bind methods. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). setMediaController is abstract.
 * PlayerStripBindingImpl implements it and uses the controller only for the play button.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvedex.abook.presentation.main.R;
import com.garvedex.abook.presentation.player.PlayerController;

public abstract class PlayerStripBinding extends ViewDataBinding {
  /**
   * Only this view is bound to the controller. The other three are exposed for callers to fill in.
   */
  @NonNull
  public final AppCompatImageView btStripPlay;

  @NonNull
  public final AppCompatImageView ivStripImage;

  @NonNull
  public final TextView tvStripAuthor;

  @NonNull
  public final TextView tvStripTitle;

  @Bindable
  protected PlayerController mMediaController;

  /**
   * Order matters. PlayerStripBindingImpl passes bindings[4] as the author and bindings[3] as the
   * title, matching the slots its id table assigns.
   */
  protected PlayerStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btStripPlay, AppCompatImageView ivStripImage, TextView tvStripAuthor,
      TextView tvStripTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStripPlay = btStripPlay;
    this.ivStripImage = ivStripImage;
    this.tvStripAuthor = tvStripAuthor;
    this.tvStripTitle = tvStripTitle;
  }

  /**
   * Abstract. The implementation stores the controller and marks it dirty, so the next pass
   * re-reads its playing LiveData.
   */
  public abstract void setMediaController(@Nullable PlayerController mediaController);

  @Nullable
  public PlayerController getMediaController() {
    return mMediaController;
  }

  /**
   * With a parent, the root's layout parameters come from that container. attachToRoot true also
   * adds the strip to it.
   */
  @NonNull
  public static PlayerStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerStripBinding>inflateInternal(inflater, R.layout.player_strip, root, attachToRoot, component);
  }

  /**
   * No parent means the root's layout_ attributes are not applied.
   */
  @NonNull
  public static PlayerStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerStripBinding>inflateInternal(inflater, R.layout.player_strip, null, false, component);
  }

  public static PlayerStripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from player_strip. component chooses the adapter
   * provider.
   */
  @Deprecated
  public static PlayerStripBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerStripBinding)bind(component, view, R.layout.player_strip);
  }
}
