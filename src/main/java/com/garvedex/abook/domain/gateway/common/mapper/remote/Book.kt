/*
 * Turns remote response objects into domain entities, each by building a default entity and
 * filling its fields inside apply. Missing strings become empty and missing lists become empty
 * lists; ids and counts pass through orDefault. toBook is the hub: it calls toAuthor, toReader,
 * the track toEntity and toGenre from the genre mapper for nested data. The list overloads just
 * map each element.
 */
package com.garvedex.abook.domain.gateway.common.mapper.remote

import com.garvedex.abook.domain.entity.Author
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.entity.Reader
import com.garvedex.abook.domain.entity.Serie
import com.garvedex.abook.domain.entity.Track
import com.garvedex.abook.domain.gateway.common.orDefault
import com.garvedex.abook.source.storage.remote.data.response.AuthorResponse
import com.garvedex.abook.source.storage.remote.data.response.BookResponse
import com.garvedex.abook.source.storage.remote.data.response.GenreResponse
import com.garvedex.abook.source.storage.remote.data.response.ReaderResponse
import com.garvedex.abook.source.storage.remote.data.response.SerieResponse
import com.garvedex.abook.source.storage.remote.data.response.TrackResponse

fun BookResponse.toBook(): Book {
    val book = Book()
    book.apply {
        id = orDefault(this@toBook.id)
        title = this@toBook.title.orEmpty()
        imageUrl = image.orEmpty()
        // Only the first author becomes the book's author, and a null or empty list yields a fresh
        // Author(); authorsIds below still keeps every author's id.
        author = authors?.firstOrNull()?.toAuthor() ?: Author()
        reader = readers?.firstOrNull()?.toReader() ?: Reader()
        tracks = this@toBook.tracks?.map { it.toEntity() } ?: listOf()
        // The !! means any genre, author or reader entry with a null id throws
        // NullPointerException and stops the whole mapping.
        genresIds = this@toBook.genres?.map { it.id!! } ?: listOf()
        authorsIds = authors?.map { it.id!! } ?: listOf()
        readersIds = readers?.map { it.id!! } ?: listOf()
        description = this@toBook.description.orEmpty()
        // The genres list is walked twice, once for genresIds and once here for full Genre
        // entities.
        genres = this@toBook.genres?.map { it.toGenre() } ?: listOf()
        totalTime = orDefault(this@toBook.totalTime)
    }
    return book
}

fun TrackResponse.toEntity(): Track {
    val track = Track()
    track.apply {
        id = orDefault(this@toEntity.id)
        name = this@toEntity.name.orEmpty()
        // A missing time becomes 0L instead of going through orDefault.
        time = this@toEntity.time?.toLong() ?: 0L
        url = this@toEntity.url.orEmpty()
    }
    return track
}


/**
 * Each element is mapped in order, so the result matches the input list in size and order.
 */
fun List<BookResponse>.toEntity() = map { it.toBook() }

fun List<AuthorResponse>.toAuthorEntity() = map { it.toAuthor() }

fun List<ReaderResponse>.toReaderEntity() = map { it.toReader() }

fun AuthorResponse.toAuthor(): Author {
    val author = Author()
    author.apply {
        id = orDefault(this@toAuthor.id)
        name = this@toAuthor.name.orEmpty()
        booksCount = orDefault(this@toAuthor.booksCount)
    }
    return author
}
fun ReaderResponse.toReader(): Reader {
    val reader = Reader()
    reader.apply {
        id = orDefault(this@toReader.id)
        name = this@toReader.name.orEmpty()
        booksCount = orDefault(this@toReader.booksCount)
    }
    return reader
}

fun SerieResponse.toSerie(): Serie {
    val serie = Serie()
    serie.apply {
        id = orDefault(this@toSerie.id)
        name = this@toSerie.name.orEmpty()
    }
    return serie
}
