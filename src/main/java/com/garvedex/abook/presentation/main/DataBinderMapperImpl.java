/*
 * Maps Android layout resource ids and view tags to the data-binding classes for this module's 24
 * layouts, as an androidx DataBinderMapper. A static SparseIntArray turns each layout resource id
 * into a small local number from 1 to 24, and that number selects a switch branch in
 * getDataBinder. The branch checks the root view's tag against the expected string and only then
 * constructs the matching binding. getLayoutId runs the other way, from tag string back to
 * resource id, through a HashMap, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies lists the mappers of other modules so their layouts can be resolved too, and
 * all lookup tables are static, filled once in static initializers and afterwards only read.
 */
package com.garvedex.abook.presentation.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvedex.abook.presentation.main.databinding.ActivityBookInfoBindingImpl;
import com.garvedex.abook.presentation.main.databinding.ActivityMainBindingImpl;
import com.garvedex.abook.presentation.main.databinding.ActivitySubscriptionBindingImpl;
import com.garvedex.abook.presentation.main.databinding.FragmentAuthorsBindingImpl;
import com.garvedex.abook.presentation.main.databinding.FragmentBookmarksBindingImpl;
import com.garvedex.abook.presentation.main.databinding.FragmentBooksBindingImpl;
import com.garvedex.abook.presentation.main.databinding.FragmentBooksListBindingImpl;
import com.garvedex.abook.presentation.main.databinding.FragmentCategoriesBindingImpl;
import com.garvedex.abook.presentation.main.databinding.FragmentFavoritesBindingImpl;
import com.garvedex.abook.presentation.main.databinding.FragmentFavoritesBooksBindingImpl;
import com.garvedex.abook.presentation.main.databinding.FragmentPlayerBindingImpl;
import com.garvedex.abook.presentation.main.databinding.FragmentReadersBindingImpl;
import com.garvedex.abook.presentation.main.databinding.FragmentSelectionsBindingImpl;
import com.garvedex.abook.presentation.main.databinding.FragmentSettingsBindingImpl;
import com.garvedex.abook.presentation.main.databinding.ListItemAuthorBindingImpl;
import com.garvedex.abook.presentation.main.databinding.ListItemBookBindingImpl;
import com.garvedex.abook.presentation.main.databinding.ListItemBookmarkBindingImpl;
import com.garvedex.abook.presentation.main.databinding.ListItemGenreBindingImpl;
import com.garvedex.abook.presentation.main.databinding.ListItemReadableBookBindingImpl;
import com.garvedex.abook.presentation.main.databinding.ListItemReaderBindingImpl;
import com.garvedex.abook.presentation.main.databinding.ListItemSpeedBindingImpl;
import com.garvedex.abook.presentation.main.databinding.ListItemTrackBindingImpl;
import com.garvedex.abook.presentation.main.databinding.ListItemUploadedBookBindingImpl;
import com.garvedex.abook.presentation.main.databinding.PlayerStripBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state, so every instance answers the same way. The switch in
 * getDataBinder and the two lookup tables must list the same layouts, or a layout will resolve in
 * one direction but not the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, so 0 has to mean "not one of these layouts". The values must stay distinct and match the
   * case labels in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYBOOKINFO = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 3;

  private static final int LAYOUT_FRAGMENTAUTHORS = 4;

  private static final int LAYOUT_FRAGMENTBOOKMARKS = 5;

  private static final int LAYOUT_FRAGMENTBOOKS = 6;

  private static final int LAYOUT_FRAGMENTBOOKSLIST = 7;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 8;

  private static final int LAYOUT_FRAGMENTFAVORITES = 9;

  private static final int LAYOUT_FRAGMENTFAVORITESBOOKS = 10;

  private static final int LAYOUT_FRAGMENTPLAYER = 11;

  private static final int LAYOUT_FRAGMENTREADERS = 12;

  private static final int LAYOUT_FRAGMENTSELECTIONS = 13;

  private static final int LAYOUT_FRAGMENTSETTINGS = 14;

  private static final int LAYOUT_LISTITEMAUTHOR = 15;

  private static final int LAYOUT_LISTITEMBOOK = 16;

  private static final int LAYOUT_LISTITEMBOOKMARK = 17;

  private static final int LAYOUT_LISTITEMGENRE = 18;

  private static final int LAYOUT_LISTITEMREADABLEBOOK = 19;

  private static final int LAYOUT_LISTITEMREADER = 20;

  private static final int LAYOUT_LISTITEMSPEED = 21;

  private static final int LAYOUT_LISTITEMTRACK = 22;

  private static final int LAYOUT_LISTITEMUPLOADEDBOOK = 23;

  private static final int LAYOUT_PLAYERSTRIP = 24;

  /**
   * Keyed by the R.layout resource id and valued by the local number, sized for the 24 entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs a layout resource with its local number. Adding a layout means adding a put
    // here, a constant above, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_info, LAYOUT_ACTIVITYBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authors, LAYOUT_FRAGMENTAUTHORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_books, LAYOUT_FRAGMENTBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_books_list, LAYOUT_FRAGMENTBOOKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_books, LAYOUT_FRAGMENTFAVORITESBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_readers, LAYOUT_FRAGMENTREADERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selections, LAYOUT_FRAGMENTSELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_author, LAYOUT_LISTITEMAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_book, LAYOUT_LISTITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bookmark, LAYOUT_LISTITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_genre, LAYOUT_LISTITEMGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_readable_book, LAYOUT_LISTITEMREADABLEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reader, LAYOUT_LISTITEMREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_speed, LAYOUT_LISTITEMSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_track, LAYOUT_LISTITEMTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_uploaded_book, LAYOUT_LISTITEMUPLOADEDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_strip, LAYOUT_PLAYERSTRIP);
  }

  /**
   * Builds the binding for a single root view. For example, a layoutId of R.layout.list_item_book
   * looks up local number 16 and reaches the LAYOUT_LISTITEMBOOK case, which returns a new
   * ListItemBookBindingImpl only if the view's tag is exactly "layout/list_item_book_0". A
   * resource id that is not in the table yields 0, skips the whole block and returns null, meaning
   * this mapper does not handle that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view carries no tag fails
      // at once with a RuntimeException rather than with a tag mismatch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKINFO: {
          // equals is called on the literal, so the comparison works for a tag of any type. A
          // non-String tag, or a tag naming another layout, falls through to the
          // IllegalArgumentException, whose message includes the received tag.
          if("layout/activity_book_info_0".equals(tag)) {
            return new ActivityBookInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORS: {
          if("layout/fragment_authors_0".equals(tag)) {
            return new FragmentAuthorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authors is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKS: {
          if("layout/fragment_bookmarks_0".equals(tag)) {
            return new FragmentBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKS: {
          if("layout/fragment_books_0".equals(tag)) {
            return new FragmentBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_books is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKSLIST: {
          if("layout/fragment_books_list_0".equals(tag)) {
            return new FragmentBooksListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_books_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITESBOOKS: {
          if("layout/fragment_favorites_books_0".equals(tag)) {
            return new FragmentFavoritesBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites_books is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADERS: {
          if("layout/fragment_readers_0".equals(tag)) {
            return new FragmentReadersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_readers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTIONS: {
          if("layout/fragment_selections_0".equals(tag)) {
            return new FragmentSelectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selections is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAUTHOR: {
          if("layout/list_item_author_0".equals(tag)) {
            return new ListItemAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_author is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOK: {
          if("layout/list_item_book_0".equals(tag)) {
            return new ListItemBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_book is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOKMARK: {
          if("layout/list_item_bookmark_0".equals(tag)) {
            return new ListItemBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGENRE: {
          if("layout/list_item_genre_0".equals(tag)) {
            return new ListItemGenreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_genre is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREADABLEBOOK: {
          if("layout/list_item_readable_book_0".equals(tag)) {
            return new ListItemReadableBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_readable_book is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREADER: {
          if("layout/list_item_reader_0".equals(tag)) {
            return new ListItemReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPEED: {
          if("layout/list_item_speed_0".equals(tag)) {
            return new ListItemSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRACK: {
          if("layout/list_item_track_0".equals(tag)) {
            return new ListItemTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_track is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUPLOADEDBOOK: {
          if("layout/list_item_uploaded_book_0".equals(tag)) {
            return new ListItemUploadedBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_uploaded_book is invalid. Received: " + tag);
        }
        // This is the last case, and the switch has no default because each local number from 1 to
        // 24 put in the lookup has a case of its own.
        case  LAYOUT_PLAYERSTRIP: {
          if("layout/player_strip_0".equals(tag)) {
            return new PlayerStripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_strip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several sibling views, where only the first view's tag is
   * inspected. It returns null for a null or empty array and throws when a known layout's first
   * view has no tag. In every other case it returns null, since no layout here has a branch in
   * this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, where 0 again means the layout is not one
    // listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, so "layout/fragment_player_0" gives
   * R.layout.fragment_player. A null tag, or one not in the table, returns 0, the same "unknown"
   * value the lookup in getDataBinder uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns a boxed Integer, so the null check is needed before unboxing, which
    // would otherwise throw NullPointerException for an absent tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, so 6 gives "viewModel". An id outside 0 to 12 returns
   * null, as SparseArray.get does for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other packages alongside this one, in a fixed order, so their layouts
   * and variable ids can be resolved as well. Each call builds new mapper instances and a new
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvedex.abook.core.presentation.DataBinderMapperImpl());
    result.add(new com.garvedex.abook.views.book.DataBinderMapperImpl());
    result.add(new com.garvedex.abook.views.collection_view.DataBinderMapperImpl());
    result.add(new com.garvedex.abook.views.player_view.DataBinderMapperImpl());
    result.add(new com.garvedex.abook.views.swipe_picker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable names keyed by id. As a nested class it is initialized only when
   * convertBrIdToString first reads sKeys, following Java's class-initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 names "_all", which stands for every variable at once rather than any single one,
      // while ids 1 to 12 each name one bindable variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "mediaController");
      sKeys.put(2, "downloadManager");
      sKeys.put(3, "item");
      sKeys.put(4, "adapter");
      sKeys.put(5, "ratingBooksAdapter");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "uploadDataListener");
      sKeys.put(8, "readingBooksAdapter");
      sKeys.put(9, "showedBooksAdapter");
      sKeys.put(10, "downloadedBooksAdapter");
      sKeys.put(11, "clickListener");
      sKeys.put(12, "selectionMode");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId, which like InnerBrLookup is built on first access.
   * Its keys must equal the tag strings tested in getDataBinder for the same layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys follow the form "layout/<layout name>_0", the same strings the switch compares
      // against, so a tag accepted here maps to a layout that getDataBinder will bind.
      sKeys.put("layout/activity_book_info_0", R.layout.activity_book_info);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/fragment_authors_0", R.layout.fragment_authors);
      sKeys.put("layout/fragment_bookmarks_0", R.layout.fragment_bookmarks);
      sKeys.put("layout/fragment_books_0", R.layout.fragment_books);
      sKeys.put("layout/fragment_books_list_0", R.layout.fragment_books_list);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_favorites_books_0", R.layout.fragment_favorites_books);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_readers_0", R.layout.fragment_readers);
      sKeys.put("layout/fragment_selections_0", R.layout.fragment_selections);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/list_item_author_0", R.layout.list_item_author);
      sKeys.put("layout/list_item_book_0", R.layout.list_item_book);
      sKeys.put("layout/list_item_bookmark_0", R.layout.list_item_bookmark);
      sKeys.put("layout/list_item_genre_0", R.layout.list_item_genre);
      sKeys.put("layout/list_item_readable_book_0", R.layout.list_item_readable_book);
      sKeys.put("layout/list_item_reader_0", R.layout.list_item_reader);
      sKeys.put("layout/list_item_speed_0", R.layout.list_item_speed);
      sKeys.put("layout/list_item_track_0", R.layout.list_item_track);
      sKeys.put("layout/list_item_uploaded_book_0", R.layout.list_item_uploaded_book);
      sKeys.put("layout/player_strip_0", R.layout.player_strip);
    }
  }
}
