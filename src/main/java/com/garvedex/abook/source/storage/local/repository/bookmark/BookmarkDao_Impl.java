package com.garvedex.abook.source.storage.local.repository.bookmark;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvedex.abook.source.storage.local.data.BookmarkDTO;
import com.garvedex.abook.source.storage.local.data.BookmarkLocal;
import com.garvedex.abook.source.storage.local.data.SerieLocal;
import com.garvedex.abook.source.storage.local.data.author.AuthorLocal;
import com.garvedex.abook.source.storage.local.data.book.BookLocal;
import com.garvedex.abook.source.storage.local.data.reader.ReaderLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class BookmarkDao_Impl implements BookmarkDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<BookmarkLocal> insertionAdapterOfBookmarkLocal;

  private final SharedSQLiteStatement preparedStmtOfRemove;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfBookmarkLocal = new EntityInsertionAdapter<BookmarkLocal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BookmarkLocal` (`id`,`bookId`,`trackUrl`,`time`,`text`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkLocal value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookId());
        if (value.getTrackUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackUrl());
        }
        stmt.bindLong(4, value.getTime());
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
      }
    };
    this.preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BookmarkLocal WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BookmarkLocal entity, Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final Long _result = insertionAdapterOfBookmarkLocal.insertAndReturnId(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object remove(List<Long> bookmarksIds, Continuation<? super Unit> p1) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
              @Override
              public Object invoke(Continuation<? super Unit> p1) {
                return BookmarkDao.DefaultImpls.remove(BookmarkDao_Impl.this, bookmarksIds, p1);
              }
            }, p1);
  }

  @Override
  public Object remove(final long id, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfRemove.acquire();
        _stmt.bindLong(1, id);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfRemove.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public DataSource.Factory<Integer, BookmarkDTO> getList() {
    final String _sql = "SELECT * FROM BookmarkLocal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, BookmarkDTO>() {
      @Override
      public LimitOffsetDataSource<BookmarkDTO> create() {
        return new LimitOffsetDataSource<BookmarkDTO>(BookmarkDao_Impl.this.db, _statement, false, new String[]{"BookLocal","BookmarkLocal"}) {
          @Override
          protected List<BookmarkDTO> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            final int _cursorIndexOfTrackUrl = CursorUtil.getColumnIndexOrThrow(cursor, "trackUrl");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final LongSparseArray<BookLocal> _collectionBook = new LongSparseArray<BookLocal>();
            while (cursor.moveToNext()) {
              final long _tmpKey = cursor.getLong(_cursorIndexOfBookId);
              _collectionBook.put(_tmpKey, null);
            }
            cursor.moveToPosition(-1);
            __fetchRelationshipBookLocal(_collectionBook);
            final List<BookmarkDTO> _result = new ArrayList<BookmarkDTO>(cursor.getCount());
            while (cursor.moveToNext()) {
              final BookmarkLocal _tmpBookmarkEntity;
              if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfBookId) && cursor.isNull(_cursorIndexOfTrackUrl) && cursor.isNull(_cursorIndexOfTime) && cursor.isNull(_cursorIndexOfText)) {
                _tmpBookmarkEntity = null;
              } else {
                _tmpBookmarkEntity = new BookmarkLocal();
                final long _tmpId;
                _tmpId = cursor.getLong(_cursorIndexOfId);
                _tmpBookmarkEntity.setId(_tmpId);
                final long _tmpBookId;
                _tmpBookId = cursor.getLong(_cursorIndexOfBookId);
                _tmpBookmarkEntity.setBookId(_tmpBookId);
                final String _tmpTrackUrl;
                _tmpTrackUrl = cursor.getString(_cursorIndexOfTrackUrl);
                _tmpBookmarkEntity.setTrackUrl(_tmpTrackUrl);
                final long _tmpTime;
                _tmpTime = cursor.getLong(_cursorIndexOfTime);
                _tmpBookmarkEntity.setTime(_tmpTime);
                final String _tmpText;
                _tmpText = cursor.getString(_cursorIndexOfText);
                _tmpBookmarkEntity.setText(_tmpText);
              }
              final BookLocal _tmpBookLocal = _collectionBook.get(cursor.getLong(_cursorIndexOfBookId));
              final BookmarkDTO _item = new BookmarkDTO();
              _item.setBookmarkEntity(_tmpBookmarkEntity);
              _item.setBook(_tmpBookLocal);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<BookmarkDTO> getBookmarkInfo(long bookmarkId) {
    final String _sql = "SELECT * FROM BookmarkLocal WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookmarkId);
    return db.getInvalidationTracker().createLiveData(new String[]{"BookLocal","BookmarkLocal"}, false, new Callable<BookmarkDTO>() {
      @Override
      public BookmarkDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfTrackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackUrl");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final LongSparseArray<BookLocal> _collectionBook = new LongSparseArray<BookLocal>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
            _collectionBook.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipBookLocal(_collectionBook);
          final BookmarkDTO _result;
          if(_cursor.moveToFirst()) {
            final BookmarkLocal _tmpBookmarkEntity;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfTrackUrl) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfText)) {
              _tmpBookmarkEntity = null;
            } else {
              _tmpBookmarkEntity = new BookmarkLocal();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpBookmarkEntity.setId(_tmpId);
              final long _tmpBookId;
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              _tmpBookmarkEntity.setBookId(_tmpBookId);
              final String _tmpTrackUrl;
              _tmpTrackUrl = _cursor.getString(_cursorIndexOfTrackUrl);
              _tmpBookmarkEntity.setTrackUrl(_tmpTrackUrl);
              final long _tmpTime;
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
              _tmpBookmarkEntity.setTime(_tmpTime);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              _tmpBookmarkEntity.setText(_tmpText);
            }
            final BookLocal _tmpBookLocal = _collectionBook.get(_cursor.getLong(_cursorIndexOfBookId));
            _result = new BookmarkDTO();
            _result.setBookmarkEntity(_tmpBookmarkEntity);
            _result.setBook(_tmpBookLocal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getBookmarkInfoSync(long bookmarkId, Continuation<? super BookmarkDTO> p1) {
    final String _sql = "SELECT * FROM BookmarkLocal WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookmarkId);
    return CoroutinesRoom.execute(db, false, new Callable<BookmarkDTO>() {
      @Override
      public BookmarkDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfTrackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackUrl");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final LongSparseArray<BookLocal> _collectionBook = new LongSparseArray<BookLocal>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
            _collectionBook.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipBookLocal(_collectionBook);
          final BookmarkDTO _result;
          if(_cursor.moveToFirst()) {
            final BookmarkLocal _tmpBookmarkEntity;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfTrackUrl) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfText)) {
              _tmpBookmarkEntity = null;
            } else {
              _tmpBookmarkEntity = new BookmarkLocal();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpBookmarkEntity.setId(_tmpId);
              final long _tmpBookId;
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              _tmpBookmarkEntity.setBookId(_tmpBookId);
              final String _tmpTrackUrl;
              _tmpTrackUrl = _cursor.getString(_cursorIndexOfTrackUrl);
              _tmpBookmarkEntity.setTrackUrl(_tmpTrackUrl);
              final long _tmpTime;
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
              _tmpBookmarkEntity.setTime(_tmpTime);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              _tmpBookmarkEntity.setText(_tmpText);
            }
            final BookLocal _tmpBookLocal = _collectionBook.get(_cursor.getLong(_cursorIndexOfBookId));
            _result = new BookmarkDTO();
            _result.setBookmarkEntity(_tmpBookmarkEntity);
            _result.setBook(_tmpBookLocal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  private void __fetchRelationshipBookLocal(final LongSparseArray<BookLocal> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per query, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<BookLocal> _tmpInnerMap = new LongSparseArray<BookLocal>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBookLocal(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<BookLocal>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipBookLocal(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`description`,`imageUrl`,`favorite`,`totalTime`,`readingProgress`,`timeCreated`,`serieid`,`seriename`,`seriebookId`,`authorid`,`authorname`,`authorbooksCount`,`authorbookId`,`readerid`,`readername`,`readerbooksCount`,`readerbookId` FROM `BookLocal` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
      final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "serieid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriename");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriebookId");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "authorid");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "authorname");
      final int _cursorIndexOfBooksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "authorbooksCount");
      final int _cursorIndexOfBookId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "authorbookId");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "readerid");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "readername");
      final int _cursorIndexOfBooksCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "readerbooksCount");
      final int _cursorIndexOfBookId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "readerbookId");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final BookLocal _item_1;
          final SerieLocal _tmpSerie;
          if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBookId))) {
            _tmpSerie = new SerieLocal();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId_1);
            }
            _tmpSerie.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpSerie.setName(_tmpName);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _tmpSerie.setBookId(_tmpBookId);
          } else {
            _tmpSerie = null;
          }
          final AuthorLocal _tmpAuthor;
          if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfBooksCount) && _cursor.isNull(_cursorIndexOfBookId_1))) {
            _tmpAuthor = new AuthorLocal();
            final long _tmpId_1;
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_2);
            _tmpAuthor.setId(_tmpId_1);
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            _tmpAuthor.setName(_tmpName_1);
            final int _tmpBooksCount;
            _tmpBooksCount = _cursor.getInt(_cursorIndexOfBooksCount);
            _tmpAuthor.setBooksCount(_tmpBooksCount);
            final long _tmpBookId_1;
            _tmpBookId_1 = _cursor.getLong(_cursorIndexOfBookId_1);
            _tmpAuthor.setBookId(_tmpBookId_1);
          } else {
            _tmpAuthor = null;
          }
          final ReaderLocal _tmpReader;
          if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfBooksCount_1) && _cursor.isNull(_cursorIndexOfBookId_2))) {
            _tmpReader = new ReaderLocal();
            final long _tmpId_2;
            _tmpId_2 = _cursor.getLong(_cursorIndexOfId_3);
            _tmpReader.setId(_tmpId_2);
            final String _tmpName_2;
            _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
            _tmpReader.setName(_tmpName_2);
            final int _tmpBooksCount_1;
            _tmpBooksCount_1 = _cursor.getInt(_cursorIndexOfBooksCount_1);
            _tmpReader.setBooksCount(_tmpBooksCount_1);
            final long _tmpBookId_2;
            _tmpBookId_2 = _cursor.getLong(_cursorIndexOfBookId_2);
            _tmpReader.setBookId(_tmpBookId_2);
          } else {
            _tmpReader = null;
          }
          _item_1 = new BookLocal();
          final long _tmpId_3;
          _tmpId_3 = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId_3);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _item_1.setTitle(_tmpTitle);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _item_1.setDescription(_tmpDescription);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          _item_1.setImageUrl(_tmpImageUrl);
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp != 0;
          _item_1.setFavorite(_tmpFavorite);
          final long _tmpTotalTime;
          _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
          _item_1.setTotalTime(_tmpTotalTime);
          final float _tmpReadingProgress;
          _tmpReadingProgress = _cursor.getFloat(_cursorIndexOfReadingProgress);
          _item_1.setReadingProgress(_tmpReadingProgress);
          final long _tmpTimeCreated;
          _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
          _item_1.setTimeCreated(_tmpTimeCreated);
          _item_1.setSerie(_tmpSerie);
          _item_1.setAuthor(_tmpAuthor);
          _item_1.setReader(_tmpReader);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
