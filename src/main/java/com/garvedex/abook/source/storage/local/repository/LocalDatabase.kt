/*
 * Declares the Room database that owns the app's local tables, which are the eleven entity classes
 * listed below, and hands out one DAO per area: genres, books, authors, readers and bookmarks.
 * Room generates the concrete subclass, so an instance comes from Room's builder, and code reaches
 * the tables only through the abstract DAO getters.
 */
package com.garvedex.abook.source.storage.local.repository

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garvedex.abook.source.storage.local.data.BookmarkLocal
import com.garvedex.abook.source.storage.local.data.GenreLocal
import com.garvedex.abook.source.storage.local.data.SerieLocal
import com.garvedex.abook.source.storage.local.data.TrackLocal
import com.garvedex.abook.source.storage.local.data.author.AuthorLocal
import com.garvedex.abook.source.storage.local.data.author.BookWithAuthor
import com.garvedex.abook.source.storage.local.data.book.BookLocal
import com.garvedex.abook.source.storage.local.data.categories.BookWithCategory
import com.garvedex.abook.source.storage.local.data.genres.BookWithGenre
import com.garvedex.abook.source.storage.local.data.reader.BookWithReader
import com.garvedex.abook.source.storage.local.data.reader.ReaderLocal
import com.garvedex.abook.source.storage.local.repository.author.AuthorDao
import com.garvedex.abook.source.storage.local.repository.book.BookDao
import com.garvedex.abook.source.storage.local.repository.bookmark.BookmarkDao
import com.garvedex.abook.source.storage.local.repository.genre.GenreDao
import com.garvedex.abook.source.storage.local.repository.reader.ReaderDao

/**
 * Any change to this entity list or to an entity's fields changes the schema, so version must be
 * raised with it. When Room opens a file stored at an older version, it needs a migration or a
 * destructive fallback.
 */
@Database(
    entities = [
        GenreLocal::class,
        BookLocal::class,
        SerieLocal::class,
        AuthorLocal::class,
        ReaderLocal::class,
        BookWithCategory::class,
        TrackLocal::class,
        BookWithGenre::class,
        BookmarkLocal::class,
        BookWithAuthor::class,
        BookWithReader::class
    ],
    version = 8
)
abstract class LocalDatabase : RoomDatabase() {
    /**
     * Room generates each getter's body, returning its own implementation of the DAO interface.
     */
    abstract fun genreDao(): GenreDao
    abstract fun bookDao(): BookDao
    abstract fun authorDao(): AuthorDao
    abstract fun readerDao(): ReaderDao
    abstract fun bookmarkDao(): BookmarkDao

    companion object {
        /**
         * Compile-time constant, so it can stand wherever a plain string is needed, such as a
         * database builder's name argument.
         */
        const val NAME = "ABookDatabase"
    }
}
