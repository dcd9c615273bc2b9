/*
 * Provides the abstract view binding for the book-info screen layout. It holds a final reference
 * to each view the layout exposes, plus three bindable variables (download manager, player
 * controller, view model) whose setters a subclass implements. Callers get an instance from the
 * static inflate or bind factories and then set the variables. The factories all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_book_info, and they use
 * DataBindingUtil's default component when none is given. The getters return whatever the subclass
 * setters last stored.
 */
package com.garvedex.abook.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvedex.abook.presentation.bookInfo.BookInfoContract;
import com.garvedex.abook.presentation.bookInfo.common.DownloadBookManager;
import com.garvedex.abook.presentation.main.R;
import com.garvedex.abook.presentation.player.PlayerController;
import com.garvedex.abook.views.player_view.PlayerView;

/**
 * The view fields are assigned once in the constructor and never change. The three setters are
 * abstract, so the subclass can record its own change state and schedule a rebind when a variable
 * is replaced.
 */
public abstract class ActivityBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btBack;

  @NonNull
  public final AppCompatImageButton btFavorite;

  @NonNull
  public final AppCompatImageView btPlayBook;

  @NonNull
  public final MaterialButton btnDownloadBook;

  @NonNull
  public final MaterialButton btnPlayBook;

  @NonNull
  public final CardView cvBookInfo;

  @NonNull
  public final AppCompatImageView ivBookImage;

  @NonNull
  public final ConstraintLayout llAdditionalInfo;

  @NonNull
  public final LinearLayoutCompat llAuthor;

  @NonNull
  public final LinearLayoutCompat llGenre;

  @NonNull
  public final LinearLayoutCompat llReader;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ScrollView svBookDescription;

  @NonNull
  public final Toolbar toolbarBook;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookDescription;

  @NonNull
  public final TextView tvBookGenre;

  @NonNull
  public final TextView tvBookReader;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvBookTotalTimes;

  @Bindable
  protected DownloadBookManager mDownloadManager;

  @Bindable
  protected PlayerController mMediaController;

  @Bindable
  protected BookInfoContract.ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks. The view arguments
   * must come in exactly this order, because the subclass passes them by position from its lookup
   * array.
   */
  protected ActivityBookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btBack, AppCompatImageButton btFavorite,
      AppCompatImageView btPlayBook, MaterialButton btnDownloadBook, MaterialButton btnPlayBook,
      CardView cvBookInfo, AppCompatImageView ivBookImage, ConstraintLayout llAdditionalInfo,
      LinearLayoutCompat llAuthor, LinearLayoutCompat llGenre, LinearLayoutCompat llReader,
      LinearLayoutCompat llTime, ConstraintLayout mainContainer, FrameLayout playerContainer,
      PlayerView playerView, ScrollView svBookDescription, Toolbar toolbarBook,
      TextView tvBookAuthor, TextView tvBookDescription, TextView tvBookGenre,
      TextView tvBookReader, TextView tvBookTitle, TextView tvBookTotalTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btFavorite = btFavorite;
    this.btPlayBook = btPlayBook;
    this.btnDownloadBook = btnDownloadBook;
    this.btnPlayBook = btnPlayBook;
    this.cvBookInfo = cvBookInfo;
    this.ivBookImage = ivBookImage;
    this.llAdditionalInfo = llAdditionalInfo;
    this.llAuthor = llAuthor;
    this.llGenre = llGenre;
    this.llReader = llReader;
    this.llTime = llTime;
    this.mainContainer = mainContainer;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.svBookDescription = svBookDescription;
    this.toolbarBook = toolbarBook;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookDescription = tvBookDescription;
    this.tvBookGenre = tvBookGenre;
    this.tvBookReader = tvBookReader;
    this.tvBookTitle = tvBookTitle;
    this.tvBookTotalTimes = tvBookTotalTimes;
  }

  /**
   * The implementation stores the value, marks it changed and requests a rebind. Null is accepted
   * and clears the variable.
   */
  public abstract void setDownloadManager(@Nullable DownloadBookManager downloadManager);

  @Nullable
  public DownloadBookManager getDownloadManager() {
    return mDownloadManager;
  }

  public abstract void setMediaController(@Nullable PlayerController mediaController);

  @Nullable
  public PlayerController getMediaController() {
    return mMediaController;
  }

  public abstract void setViewModel(@Nullable BookInfoContract.ViewModel viewModel);

  @Nullable
  public BookInfoContract.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a detached tree with a null root and attachToRoot false, so the root's layout params
   * are not resolved against any parent.
   */
  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component, which is passed straight to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookInfoBinding>inflateInternal(inflater, R.layout.activity_book_info, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. With false,
   * root is used only to build the layout params.
   */
  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookInfoBinding>inflateInternal(inflater, R.layout.activity_book_info, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated from activity_book_info instead of inflating a new tree.
   */
  public static ActivityBookInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookInfoBinding)bind(component, view, R.layout.activity_book_info);
  }
}
