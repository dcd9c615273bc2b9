/*
 * Declares the contract of the book info screen. The ViewModel exposes book, track, bookmark,
 * download and time state as LiveData, and it offers the user actions the view can call. The
 * Router opens the subscription screen, and BookInfoFactory hands a Router to the ViewModel when
 * it builds it.
 */
package com.garvedex.abook.presentation.bookInfo

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.garvedex.abook.core.presentation.BaseViewModel
import com.garvedex.abook.core.presentation.liveData.SingleLiveManager
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.entity.PlayerBook
import com.garvedex.abook.domain.entity.Track
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.BookSourceStrategy

interface BookInfoContract {
    interface ViewModel : BaseViewModel {
        val bookBundle: LiveData<Bundle>
        val book: LiveData<PlayerBook>
        val currentBook: LiveData<Book>
        /**
         * This is a MediatorLiveData, so an implementation can derive the current track from other
         * LiveData sources.
         */
        val currentTrack: MediatorLiveData<Track>
        val isFromBookmark: LiveData<Boolean>
        val allTracksDownloaded: LiveData<Boolean>
        /**
         * This is MutableLiveData, so callers outside the ViewModel can also write the time value.
         */
        val time: MutableLiveData<Long>
        val showPlaylistDialog: SingleLiveManager<Book>

        fun onCreateBookmark(text: String)
        fun setPlayerSource(source: BookSourceStrategy)
        fun addToReadingCategory()
        fun onClickByStar()
        fun navigateToSubscription()
    }

    interface Router {
        fun navigateToSubscription()
    }
}
