package com.garvedex.abook.presentation.bookInfo

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.garvedex.abook.domain.entity.Track

// Posts the track at the observed index, falling back to the first track or an empty one
internal class BookInfoActivityCurrentTrackObserver(
    private val liveData: MediatorLiveData<Track>,
    private val activity: BookInfoActivity
) : Observer<Int> {
    override fun onChanged(t: Int?) {
        // A null index throws at t!!, and an out-of-range index falls back to track 0.
        liveData.postValue(
            activity.viewModel.book.value?.book?.tracks?.getOrNull(t!!)
                ?: activity.viewModel.book.value?.book?.tracks?.getOrNull(0)
                ?: Track()
        )
        // Runs on every index change, even when an empty Track was posted.
        activity.viewModel.addToReadingCategory()
    }
}
