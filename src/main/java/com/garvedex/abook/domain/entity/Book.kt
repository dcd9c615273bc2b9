/*
 * Holds an audiobook's metadata, author, reader, tracks and listening progress, and works out
 * where each track can be played from. equals and hashCode look only at a reduced set of fields.
 * Both file methods look under root/abook/<title> for one <track name>.mp3 per track and prefer
 * that local file over the track's url.
 */
package com.garvedex.abook.domain.entity

import java.io.File

class Book {
    var id: Long = -1
    var title: String = ""
    var description: String = ""
    var imageUrl: String = ""
    var author = Author()
    var reader = Reader()
    var readingProgress = 0F
    var favorite = false
    var tracks: List<Track> = emptyList()
    var genresIds:  List<Long> = emptyList()
    var genres:  List<Genre> = emptyList()
    var authorsIds:  List<Long> = emptyList()
    var readersIds:  List<Long> = emptyList()
    var totalTime: Long = -1

    /**
     * Author and reader compare by id only and tracks by count only. Progress is truncated to Int
     * first, so 42.3 and 42.9 are equal. Genres and the id lists are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Book

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false
        if (author.id != other.author.id) return false
        if (reader.id != other.reader.id) return false
        if (favorite != other.favorite) return false
        if (tracks.size != other.tracks.size) return false
        if (totalTime != other.totalTime) return false
        if (readingProgress.toInt() != other.readingProgress.toInt()) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, in the same reduced form, so equal books hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (author.id?.hashCode() ?: 0)
        result = 31 * result + reader.id.hashCode()
        result = 31 * result + favorite.hashCode()
        result = 31 * result + tracks.size.hashCode()
        result = 31 * result + totalTime.hashCode()
        result = 31 * result + readingProgress.toInt().hashCode()
        return result
    }

    /**
     * Returns one entry per track, in track order: the local path when the mp3 exists, otherwise
     * track.url. If the app or book folder is missing, every entry is the url. On an exception the
     * trace is printed and the list built so far is returned.
     */
    fun getTrackUrls(root: File): List<String> {
        val urls = mutableListOf<String>()
        try {
            val appFolder = File(root, APP_ROOT_FOLDER_NAME)
            if (appFolder.exists()) {
                val bookFolder = File(appFolder.absolutePath, title)
                if (bookFolder.exists()) {
                    tracks.forEach { track ->
                        val trackFile = File(bookFolder.absolutePath, "${track.name}.mp3")
                        urls += if (trackFile.exists()) {
                            trackFile.absolutePath
                        } else {
                            track.url
                        }
                    }
                } else {
                    urls += tracks.map { track -> track.url }
                }
            } else {
                urls += tracks.map { track -> track.url }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return urls
    }

    /**
     * True only when both folders exist and every track's mp3 is present. With no tracks and an
     * existing book folder it returns true. Any exception yields false.
     */
    fun isAllTracksDownloaded(root: File): Boolean {
        try {
            val appFolder = File(root, APP_ROOT_FOLDER_NAME)
            if (appFolder.exists()) {
                val bookFolder = File(appFolder.absolutePath, title)
                if (bookFolder.exists()) {
                    tracks.forEach { track ->
                        File(bookFolder.absolutePath, "${track.name}.mp3").run {
                            if (!exists()) {
                                // A non-local return that exits the whole method, not just the
                                // forEach lambda, at the first missing file.
                                return false
                            }
                        }
                    }
                } else {
                    return false
                }
            } else {
                return false
            }
            return true
        } catch (ex: Exception) {
            return false
        }
    }

    companion object {
        private const val APP_ROOT_FOLDER_NAME = "abook"
    }
}
