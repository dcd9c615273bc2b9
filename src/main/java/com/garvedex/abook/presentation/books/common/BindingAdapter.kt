/*
 * Data-binding adapters that connect book-screen state to views: they feed paged book lists into a
 * CollectionView, switch visibility from boolean or list state, format durations, choose star
 * icons and load covers through Glide. Most adapters read LiveData.value at bind time and treat a
 * missing value as false or empty. Cover loading for BookView and AppCompatImageView both goes
 * through setImageToView.
 */
package com.garvedex.abook.presentation.books.common

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.entity.PlayerBook
import com.garvedex.abook.presentation.RotatableImageView
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.views.book.BookView
import com.garvedex.abook.views.collection_view.BaseAdapter
import com.garvedex.abook.views.collection_view.CollectionView

import java.util.Locale

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * requireAll = false lets the upload listener be omitted, and the listener fires only once the
 * LiveData holds a list.
 */
@BindingAdapter(value = ["app:setBooksAdapterItems", "app:setUploadListener"], requireAll = false)
fun CollectionView.setBooksAdapter(
    items: LiveData<PagedList<Book>>,
    listener: UploadDataListener?
) {
    // The cast assumes the CollectionView was given a BaseAdapter, such as BooksAdapter; any other
    // adapter type throws ClassCastException here.
    val adapter = this.cvListAdapter as BaseAdapter<Book>
    adapter.submitList(items.value)
    if (items.value != null)
        listener?.onUpload()
}

@BindingAdapter("app:setVisibilityBooksCollection")
fun ScrollView.setVisibilityBooksCollection(
    data: LiveData<Boolean>
) {
    // A null value counts as false, so the collection stays hidden until the flag is true;
    // INVISIBLE keeps its layout space.
    visibility = if (data.value == true)
        View.VISIBLE
    else
        View.INVISIBLE
}

@BindingAdapter("app:setVisibilityBookProgress")
fun RotatableImageView.setVisibilityProgress(
    data: MutableLiveData<Boolean>
) {
    // This is the inverse of the collection flag: the spinner shows while the value is false or
    // null and hides once it is true.
    visibility = if (data.value == true)
        View.INVISIBLE
    else
        View.VISIBLE
}

@BindingAdapter("app:setVisibilityBooksCategory")
fun CollectionView.setVisibilityBooksCategory(
    items: LiveData<PagedList<Book>>
) {
    // Both a null list and an empty list collapse the category with GONE, so it frees its space.
    visibility = if (items.value?.size == 0 || items.value?.size == null)
        View.GONE
    else
        View.VISIBLE
}

@BindingAdapter("app:bluringContainer")
fun setBlurContainer(image: AppCompatImageView, item: Book?) {
    // Loads the drawable already shown back into the same view through BlurTransformation(25, 3),
    // so whatever image is present at bind time gets blurred.
    Glide.with(image)
        .load(image.drawable)
        .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
        .into(image)
}

@BindingAdapter("app:setImage")
fun BookView.setImage(url: String?) {
    setImageToView(this.getImage(), url)
}

@BindingAdapter("app:setShortTime")
fun TextView.setShortTime(time: Long) {
    text = try {
        // Time is in milliseconds and minutes are not wrapped at 60, e.g. 125000 gives "02:05" and
        // 3725000 gives "62:05".
        String.format(Locale.getDefault(), "%02d:%02d", time / 60000, time / 1000 % 60)
    } catch (e: Exception) {
        ""
    }
}

@BindingAdapter("app:setTime")
fun TextView.setTime(time: Long) {
    text = try {
        // Here time is in seconds, e.g. 3725 gives "01:02:05".
        String.format(Locale.getDefault(), "%02d:%02d:%02d", time / 3600, time / 60 % 60, time % 60)
    } catch (e: Exception) {
        ""
    }
}

@BindingAdapter("app:setImage")
fun AppCompatImageView.setImage(url: String?) {
    setImageToView(this, url)
}

@BindingAdapter("app:setGenre")
fun TextView.setGenre(book: LiveData<PlayerBook>) {
    try {
        val bookGenres = book.value?.book?.genres
        // Throwing jumps to the catch when the book or its genre list is missing; an empty list
        // shows "-".
        val genreSize = bookGenres?.size ?: throw NullPointerException()
        text = if (genreSize > 0) bookGenres.first().name else "-"
    } catch (e: Exception) {
        // Without a book or genre list the text is left unchanged
    }
}

/**
 * Three adapters share this attribute; data binding picks one by the view type and the argument
 * type.
 */
@BindingAdapter("app:favoriteIcon")
fun AppCompatImageView.setFavoriteIcon(checked: Boolean) {
    setImageResource(if (checked) R.drawable.ic_star_selected else R.drawable.ic_star)
}

@BindingAdapter("app:favoriteIcon")
fun ImageButton.setFavoriteIconPlayerBook(book: LiveData<PlayerBook>) {
    setImageResource(if (book.value?.book?.favorite == true) R.drawable.ic_star_selected else R.drawable.ic_star)
}

fun setImageToView(view: AppCompatImageView, url: String?) {
    // Converts 10 dp to pixels, e.g. 20 px at density 2.0, so the placeholder sits inset until the
    // cover loads.
    val pixels = (10 * view.resources.displayMetrics.density).toInt()
    view.setPadding(pixels, 0, pixels, 0)
    val requestListener = object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // The loaded cover fills the view edge to edge; on failure the padding and the
            // placeholder stay.
            view.setPadding(0, 0, 0, 0)
            // Returning false lets Glide still put the resource into the target itself.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }
    Glide.with(view)
        .load(url)
        .listener(requestListener)
        .placeholder(R.drawable.ic_book_holder)
        .into(view)
}

@BindingAdapter("app:favoriteIcon")
fun ImageButton.setFavoriteIcon(book: LiveData<Book>) {
    setImageResource(if (book.value?.favorite == true) R.drawable.ic_star_selected else R.drawable.ic_star)
}
