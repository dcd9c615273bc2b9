/*
 * Converts between the app's domain entities (Book, Author, Reader, Genre, Serie, Track, Bookmark)
 * and the local storage records, in both directions. Reading from storage, a BookDTO is flattened
 * from its bookEntity plus its track and genre lists. Writing, a Book is split back into a
 * bookEntity, and each track is stamped with the book's id. List mappers typed for nullable
 * elements still require every element to be non-null, and a LiveData wrapper reapplies the list
 * mapping on each emission.
 */
package com.garvedex.abook.domain.gateway.common.mapper.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.garvedex.abook.domain.entity.Author
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.entity.Bookmark
import com.garvedex.abook.domain.entity.Genre
import com.garvedex.abook.domain.entity.Reader
import com.garvedex.abook.domain.entity.Serie
import com.garvedex.abook.domain.entity.Track
import com.garvedex.abook.domain.gateway.common.orDefault
import com.garvedex.abook.source.storage.local.data.BookmarkDTO
import com.garvedex.abook.source.storage.local.data.BookmarkLocal
import com.garvedex.abook.source.storage.local.data.GenreLocal
import com.garvedex.abook.source.storage.local.data.SerieLocal
import com.garvedex.abook.source.storage.local.data.TrackLocal
import com.garvedex.abook.source.storage.local.data.author.AuthorLocal
import com.garvedex.abook.source.storage.local.data.book.BookDTO
import com.garvedex.abook.source.storage.local.data.book.BookLocal
import com.garvedex.abook.source.storage.local.data.book.FullBookDTO
import com.garvedex.abook.source.storage.local.data.reader.ReaderLocal

/**
 * Each element is forced with !!, so a null entry throws NullPointerException instead of being
 * skipped. The LiveData mapper at the end reuses this for its MutableList, since List<BookDTO>
 * fits List<BookDTO?>.
 */
fun List<BookDTO?>.toEntity(): List<Book> {
    return this.map { it!!.toBook() }
}

/**
 * Scalar fields come from the embedded bookEntity, while tracks and genres come from the DTO's own
 * relation lists. A book read this way therefore carries more than one built by BookLocal.toEntity
 * below.
 */
fun BookDTO.toBook(): Book {
    val book = Book()
    book.id = this.bookEntity.id.orDefault()
    book.title = this.bookEntity.title
    book.description = this.bookEntity.description
    book.imageUrl = bookEntity.imageUrl
    book.author = bookEntity.author.toAuthor()
    book.reader = bookEntity.reader.toReader()
    book.favorite = this.bookEntity.favorite
    book.totalTime = this.bookEntity.totalTime
    book.readingProgress = this.bookEntity.readingProgress
    book.tracks = this.tracks.map { it.toEntity() }
    book.genres = this.genres.map { it.toEntity() }
    return book
}

/**
 * Copies the stored bookmark's columns and nests its book by mapping this.book, so the bookmark
 * entity holds a Book object rather than just an id; toBookmarkLocal reduces it back to a bookId.
 */
fun BookmarkDTO.toBookmark(): Bookmark {
    val bookmark = Bookmark()
    bookmark.id = this.bookmarkEntity.id.orDefault()
    bookmark.time = this.bookmarkEntity.time.orDefault()
    bookmark.trackUrl = this.bookmarkEntity.trackUrl
    bookmark.text = this.bookmarkEntity.text
    bookmark.book = this.book.toEntity()
    return bookmark
}

/**
 * Maps only the columns of the book row; tracks and genres are left as the Book constructor sets
 * them, so callers needing them should go through BookDTO.toBook.
 */
fun BookLocal.toEntity(): Book {
    val book = Book()
    book.id = this.id.orDefault()
    book.title = this.title
    book.description = this.description
    book.imageUrl = this.imageUrl
    book.author = this.author.toAuthor()
    book.reader = this.reader.toReader()
    book.favorite = this.favorite
    book.totalTime = this.totalTime
    book.readingProgress = this.readingProgress
    return book
}

fun TrackLocal.toEntity(): Track {
    val track = Track()
    track.id = this.id
    track.name = this.name
    track.time = this.time
    track.url = this.url
    return track
}

fun GenreLocal.toEntity(): Genre {
    val genre = Genre()
    genre.id = this.id.orDefault()
    genre.name = this.name
    genre.image = this.image
    return genre
}

fun SerieLocal.toSerie(): Serie {
    val serie = Serie()
    serie.id = this.id.orDefault()
    // A missing stored name becomes an empty string, so Serie never receives null from here.
    serie.name = this.name ?: ""
    return serie
}

fun AuthorLocal.toAuthor(): Author {
    val author = Author()
    author.id = this.id.orDefault()
    author.name = this.name
    author.booksCount = this.booksCount
    return author
}

fun ReaderLocal.toReader(): Reader {
    val reader = Reader()
    reader.id = this.id.orDefault()
    reader.name = this.name
    reader.booksCount = this.booksCount
    return reader
}

/**
 * Writes the book row and its tracks but not genres; toBookFull additionally fills genre, author
 * and reader id lists.
 */
fun Book.toBookLocal(): BookDTO {
    val book = BookDTO()
    book.bookEntity.id = this.id.orDefault()
    book.bookEntity.title = this.title
    book.bookEntity.description = this.description
    book.bookEntity.imageUrl = this.imageUrl
    book.bookEntity.author = this.author.toAuthorLocal()
    book.bookEntity.reader = this.reader.toReaderLocal()
    book.bookEntity.favorite = this.favorite
    book.bookEntity.totalTime = this.totalTime
    book.bookEntity.readingProgress = this.readingProgress
    // The map lambda has no receiver, so this.id is the Book's id, written into every TrackLocal
    // as its bookId; the raw id is passed here, not the orDefault value given to bookEntity.id.
    book.tracks = this.tracks.map { it.toLocal(this.id) }
    return book
}

fun Book.toBookFull(): FullBookDTO {
    val book = FullBookDTO()
    book.bookEntity.id = this.id.orDefault()
    book.bookEntity.title = this.title
    book.bookEntity.description = this.description
    book.bookEntity.imageUrl = this.imageUrl
    book.bookEntity.author = this.author.toAuthorLocal()
    book.bookEntity.reader = this.reader.toReaderLocal()
    book.bookEntity.favorite = this.favorite
    book.bookEntity.totalTime = this.totalTime
    book.bookEntity.readingProgress = this.readingProgress
    book.tracks = this.tracks.map { it.toLocal(this.id) }
    // toMutableList creates a new list each time, so later edits to the DTO's lists do not touch
    // the Book's lists.
    book.genres = this.genresIds.toMutableList()
    book.authors = this.authorsIds.toMutableList()
    book.readers = this.readersIds.toMutableList()
    return book
}

fun List<Book?>.toLocal(): MutableList<BookDTO> {
    return this.map { it!!.toBookLocal() }.toMutableList()
}

fun List<Book?>.toLocalFull(): MutableList<FullBookDTO> {
    return this.map { it!!.toBookFull() }.toMutableList()
}


fun List<Author?>.toLocalAuthors(): MutableList<AuthorLocal> {
    return this.map { it!!.toAuthorLocal() }.toMutableList()
}

fun List<Reader?>.toLocalReaders(): MutableList<ReaderLocal> {
    return this.map { it!!.toReaderLocal() }.toMutableList()
}

fun Author.toAuthorLocal(): AuthorLocal {
    val author = AuthorLocal()
    author.id = this.id.orDefault()
    author.name = this.name ?: ""
    // Null name and count are stored as an empty string and 0, whereas toReaderLocal below copies
    // booksCount unchanged.
    author.booksCount = this.booksCount ?: 0
    return author
}

fun Serie.toSerieLocal(): SerieLocal {
    val serie = SerieLocal()
    serie.id = this.id.orDefault()
    serie.name = this.name
    return serie
}

fun Reader.toReaderLocal(): ReaderLocal {
    val reader = ReaderLocal()
    reader.id = this.id.orDefault()
    reader.name = this.name ?: ""
    reader.booksCount = this.booksCount
    return reader
}

fun Track.toLocal(bookId: Long): TrackLocal {
    val track = TrackLocal()
    track.id = this.id
    track.name = this.name
    track.time = this.time
    track.url = this.url
    track.bookId = bookId
    return track
}

/**
 * Unlike toAuthorLocal, this variant ties the author row to one book through bookId.
 */
fun Author.toLocal(bookId: Long): AuthorLocal {
    val author = AuthorLocal()
    author.id = this.id.orDefault()
    author.name = this.name ?: ""
    author.booksCount = this.booksCount.orDefault()
    author.bookId = bookId
    return author
}

fun Bookmark.toBookmarkLocal(): BookmarkLocal {
    val bookmark = BookmarkLocal()
    bookmark.id = this.id.orDefault()
    // Only the book's id is stored; the nested Book is rebuilt on read by BookmarkDTO.toBookmark.
    bookmark.bookId = this.book.id.orDefault()
    bookmark.time = this.time
    bookmark.trackUrl = this.trackUrl
    bookmark.text = this.text
    return bookmark
}

/**
 * Transformations.map reruns the list mapping on the main thread for each value the source emits,
 * and only while the returned LiveData is observed.
 */
fun LiveData<MutableList<BookDTO>>.toEntity(): LiveData<List<Book>> {
    return Transformations.map(this) { it.toEntity() }
}
