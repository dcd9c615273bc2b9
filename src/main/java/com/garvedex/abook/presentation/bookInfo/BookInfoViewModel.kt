/*
 * Holds the state of the book-info screen. setPlayerSource stores a BookSourceStrategy, and
 * switchMap turns it into the PlayerBook LiveData from bookUseCase. The bookmark flag, current
 * book, player Bundle and download status are all mapped from that book. User actions read the
 * current LiveData values and hand them to the use cases. time and currentTrack are filled from
 * outside and must hold values before a bookmark is created.
 */
package com.garvedex.abook.presentation.bookInfo

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import com.garvedex.abook.core.presentation.BaseViewModelImpl
import com.garvedex.abook.core.presentation.liveData.SingleLiveManager
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.entity.Bookmark
import com.garvedex.abook.domain.entity.PlayerBook
import com.garvedex.abook.domain.entity.Track
import com.garvedex.abook.domain.use_case.interactor.book.BookUseCase
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.BookSourceStrategy
import com.garvedex.abook.domain.use_case.interactor.bookmark.BookmarkUseCase
import com.garvedex.abook.domain.use_case.interactor.notifications.NotificationsUseCase
import java.io.File
import java.util.UUID

class BookInfoViewModel(
    private val bookUseCase: BookUseCase,
    private val bookmarkUseCase: BookmarkUseCase,
    private val notificationsUseCase: NotificationsUseCase,
    private val router: BookInfoContract.Router,
    private val root: File
) : BaseViewModelImpl(),
    BookInfoContract.ViewModel {

    override val showPlaylistDialog = SingleLiveManager<Book>()

    private val source = MutableLiveData<BookSourceStrategy>()

    /**
     * switchMap drops the LiveData of the previous source when a new one is set, so only the
     * latest strategy's book is emitted.
     */
    override val book: LiveData<PlayerBook> = Transformations.switchMap(source) {
        bookUseCase.getPlayerBook(it)
    }

    override val isFromBookmark = book.map { it.bookmark != null }

    /**
     * Falls back to an empty Book so that later maps such as allTracksDownloaded always get a
     * non-null value.
     */
    override val currentBook = book.map { it.book ?: Book() }

    override val currentTrack: MediatorLiveData<Track> = MediatorLiveData<Track>()

    override val time = MutableLiveData<Long>()

    /**
     * Gives an empty Bundle while no book is loaded; otherwise packs track URLs under root, the
     * id, the resume track index and time, the title and the image for the player.
     */
    override val bookBundle = book.map { playerBook ->
        if (playerBook?.book == null) {
            return@map Bundle()
        }

        Bundle().apply {
            putStringArrayList("tracks", ArrayList<String>().apply {
                addAll(playerBook.book!!.getTrackUrls(root))
            })
            putLong("book_id", playerBook.book?.id!!)
            putInt("track_index", playerBook.getTrackAndTime().first)
            putLong("track_time", playerBook.getTrackAndTime().second)
            putString("title", playerBook.book?.title)
            putString("image_url", playerBook.book?.imageUrl)
        }
    }

    /**
     * Derived from currentBook, so it also emits for the empty placeholder Book.
     */
    override val allTracksDownloaded = currentBook.map { it.isAllTracksDownloaded(root) }

    override fun navigateToSubscription() {
        router.navigateToSubscription()
    }

    override fun onClickByStar() {
        // Toggles favorite in place on the loaded Book, then persists that same object.
        book.value?.book?.run {
            favorite = !favorite
            bookUseCase.setBookFavoritesState(this)
        }
    }

    override fun setPlayerSource(source: BookSourceStrategy) {
        this.source.value = source
    }

    override fun addToReadingCategory() {
        if (book.value?.book != null) {
            bookUseCase.addToReading(book.value?.book?.id!!)
        }
    }

    override fun onCreateBookmark(text: String) {
        // Requires a loaded book, a set time and a current track.
        val book = book.value!!.book!!
        val bookmark = Bookmark()
        bookmark.text = text
        bookmark.time = time.value!!
        bookmark.trackUrl = currentTrack.value!!.url
        bookmark.book = book
        // Masking with Long.MAX_VALUE clears the sign bit, so a UUID half such as -5 becomes
        // 9223372036854775803 and ids stay non-negative.
        bookmark.id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE

        bookmarkUseCase.addBookmark(bookmark)
    }

    /**
     * Runs as a lifecycle observer on destroy and needs a source that is set and a loaded title.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        notificationsUseCase.sendBookNotification(source.value!!.bookId, book.value?.book?.title!!)
    }
}
