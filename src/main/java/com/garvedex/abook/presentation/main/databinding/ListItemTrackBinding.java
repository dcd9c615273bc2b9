/*
 * Connects a track row (layout list_item_track) to a Track and a TrackClickListener, which are
 * kept in bindable fields and returned by the getters. The static inflate overloads build the
 * layout, and bind attaches to a view inflated from it. The component-free overloads use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so how a new track or listener
 * updates the row is left to the concrete binding.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvedex.abook.domain.entity.Track;
import com.garvedex.abook.presentation.bookInfo.common.TrackClickListener;
import com.garvedex.abook.presentation.main.R;

public abstract class ListItemTrackBinding extends ViewDataBinding {
  @Bindable
  protected Track mItem;

  @Bindable
  protected TrackClickListener mClickListener;

  protected ListItemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract. Set the track through here so the concrete binding can mark it dirty and refresh the
   * row.
   */
  public abstract void setItem(@Nullable Track item);

  @Nullable
  public Track getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable TrackClickListener clickListener);

  @Nullable
  public TrackClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTrackBinding>inflateInternal(inflater, R.layout.list_item_track, null, false, component);
  }

  /**
   * With a parent supplied, the root's layout parameters come from that container. When
   * attachToRoot is false, the view is returned unattached, as list adapters need.
   */
  @NonNull
  public static ListItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTrackBinding>inflateInternal(inflater, R.layout.list_item_track, root, attachToRoot, component);
  }

  public static ListItemTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when view came from list_item_track. The component argument selects the
   * binding-adapter provider.
   */
  @Deprecated
  public static ListItemTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTrackBinding)bind(component, view, R.layout.list_item_track);
  }
}
