/*
 * Plain holder, with no Room annotations, for a book and its tracks, plus genres, authors and
 * readers as Long lists.
 */
package com.garvedex.abook.source.storage.local.data.book

import com.garvedex.abook.source.storage.local.data.TrackLocal

class FullBookDTO {
    var bookEntity: BookLocal = BookLocal()
    var tracks: List<TrackLocal> = emptyList()
    var genres: List<Long> = emptyList()
    var authors: List<Long> = emptyList()
    var readers: List<Long> = emptyList()
}
