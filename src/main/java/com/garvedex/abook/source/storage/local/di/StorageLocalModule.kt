/*
 * Registers local storage dependencies with Kodein. A single Room database is built once and
 * reused, and five repository interfaces get implementations that are constructed anew on each
 * request, each from a dependency the container resolves by type.
 */
package com.garvedex.abook.source.storage.local.di

import androidx.room.Room
import com.garvedex.abook.source.storage.local.common.migration7
import com.garvedex.abook.source.storage.local.repository.LocalDatabase
import com.garvedex.abook.source.storage.local.repository.author.AuthorRepository
import com.garvedex.abook.source.storage.local.repository.author.IAuthorRepository
import com.garvedex.abook.source.storage.local.repository.book.BookRepository
import com.garvedex.abook.source.storage.local.repository.book.IBookRepository
import com.garvedex.abook.source.storage.local.repository.bookmark.BookmarkRepository
import com.garvedex.abook.source.storage.local.repository.bookmark.IBookmarkRepository
import com.garvedex.abook.source.storage.local.repository.genre.GenreRepository
import com.garvedex.abook.source.storage.local.repository.genre.IGenreRepository
import com.garvedex.abook.source.storage.local.repository.reader.IReaderRepository
import com.garvedex.abook.source.storage.local.repository.reader.ReaderRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

object StorageLocalModule {
    /**
     * Each call builds a new module object named "StorageLocalModule".
     */
    fun get() = Kodein.Module("StorageLocalModule") {
        // Singleton keeps one database per container, so all lookups share the same
        // "ABookDatabase" instance. Room.databaseBuilder needs a Context, which instance()
        // resolves from the container, and migration7 is the only migration registered.
        bind<LocalDatabase>() with singleton {
            Room
                .databaseBuilder(instance(), LocalDatabase::class.java, "ABookDatabase")
                .addMigrations(migration7)
                .build()
        }
        // Because this uses provider rather than singleton, each lookup of IGenreRepository
        // creates a new GenreRepository. The four bindings below behave the same way.
        bind<IGenreRepository>() with provider {
            GenreRepository(instance())
        }
        bind<IBookRepository>() with provider {
            BookRepository(instance())
        }
        bind<IBookmarkRepository>() with provider {
            BookmarkRepository(instance())
        }
        bind<IAuthorRepository>() with provider {
            AuthorRepository(instance())
        }
        bind<IReaderRepository>() with provider {
            ReaderRepository(instance())
        }
    }
}
