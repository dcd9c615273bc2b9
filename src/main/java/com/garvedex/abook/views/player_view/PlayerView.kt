/*
 * A ConstraintLayout that inflates the player layout, sends clicks, speed picks and seek-bar
 * releases to a PlayerViewAdapter, and shows the adapter's LiveData values for progress, time,
 * duration, title and download state. Assigning pvAdapter removes the observers held for the
 * previous adapter and registers forever-observers on the new one, with an undo lambda kept for
 * each. Detaching runs those lambdas, and attaching assigns the adapter to itself so it is
 * observed again. The time and duration fields are shared by the LiveData callbacks and the seek
 * bar, so both update the passed and remaining labels.
 */
package com.garvedex.abook.views.player_view

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvedex.abook.views.swipe_picker.PickListener
import com.garvedex.abook.views.swipe_picker.SwipePicker
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.Locale

class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ): ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Each of these getters calls findViewById on every access instead of caching the view, so
     * they give results only after the inflate in init has run.
     */
    private val sbProgress get() = findViewById<SeekBar>(R.id.sbProgress)
    private val tvTrackName get() = findViewById<TextView>(R.id.tvTrackName)
    private val btShowTrackList get() = findViewById<View>(R.id.btShowTrackList)
    private val tvTimePassed get() = findViewById<TextView>(R.id.tvTimePassed)
    private val tvTimeLeft get() = findViewById<TextView>(R.id.tvTimeLeft)
    private val playerButtons get() = findViewById<PlayerButtons>(R.id.playerButtons)
    private val actionButtons get() = findViewById<ActionButtons>(R.id.actionButtons)
    private val speedPicker get() = findViewById<SwipePicker>(R.id.speedPicker)
    /**
     * Both values are treated as milliseconds by setTrackTime.
     */
    private var duration = 0L
    private var time = 0L

    var pvPlaying = false
        set(value) {
            field = value
            // The safe call skips the update when no PlayerButtons view with this id is found.
            playerButtons?.setPlaying(pvPlaying)
        }

    init {
        // Inflating comes before reading attributes so that the pvPlaying setter can reach the
        // inflated buttons.
        inflate(context, R.layout.view_player, this)
        // Any failure while reading the styled attributes is only printed, leaving pvPlaying
        // false.
        try {
            context.obtainStyledAttributes(attrs, R.styleable.PlayerView)
                .apply {
                    pvPlaying = getBoolean(R.styleable.PlayerView_pvPlaying, false)
                    recycle()
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // undoes the observers that the adapter's values hold on this view
    private val adapterObservers = mutableListOf<() -> Unit>()

    var pvAdapter: PlayerViewAdapter? = null
        set(value) {
            // Removes the observers registered for the previous adapter, so a replaced adapter no
            // longer drives this view.
            adapterObservers.forEach { it() }
            adapterObservers.clear()
            field = value

            value?.progress?.observeView {
                // Writes only when the value differs, so an unchanged value leaves the bar as it
                // is.
                if (sbProgress?.progress != it) {
                    sbProgress?.progress = it
                }
            }
            value?.time?.observeView {
                time = it
                setTrackTimes()
            }
            value?.duration?.observeView {
                duration = it
                setTrackTimes()
            }
            value?.trackTitle?.observeView {
                tvTrackName?.text = it
            }
            value?.downloadEnabled?.observeView {
                if (!it) {
                    actionButtons.setDownloadEnabled()
                } else {
                    actionButtons.setDownloadDisabled()
                }
            }
        }

    /**
     * observeForever is not tied to any lifecycle, so each observer gets an undo lambda in
     * adapterObservers; without one, the LiveData would keep this view referenced and updating
     * after it is gone.
     */
    private fun <T> LiveData<T>.observeView(block: (T) -> Unit) {
        val observer = Observer<T> { block(it) }
        observeForever(observer)
        adapterObservers += { removeObserver(observer) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pvAdapter = pvAdapter // observes the adapter again after a detach
    }

    override fun onDetachedFromWindow() {
        // Observers are removed before the superclass call, and onAttachedToWindow registers them
        // again.
        adapterObservers.forEach { it() }
        adapterObservers.clear()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initActionButtons()
        initSpeedPicker()
        initPlayerButtons()
        initProgressBar()
        initTrackTitle()
    }

    private fun initTrackTitle() {
        tvTrackName.setOnClickListener {
            pvAdapter?.onPlayListClick()
        }
        btShowTrackList.setOnClickListener {
            pvAdapter?.onPlayListClick()
        }
    }

    private fun initProgressBar() {
        sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                try {
                    // A null bar or progress throws into the catch below, which leaves time and
                    // the adapter unchanged.
                    val progress = seekBar?.progress?.toLong() ?: throw NullPointerException()
                    // progress is a percentage of the track duration
                    time = (duration.toFloat() * progress / 100).toLong()
                    // With a duration of 200000 and progress 25, time becomes 50000, and that
                    // value is sent to the adapter and shown at once.
                    pvAdapter?.seekTo(time)
                    setTrackTimes()
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun initPlayerButtons() {
        playerButtons.setNextTrackClickListener {
            pvAdapter?.onNextTrackClick()
        }
        playerButtons.setReplayLeftClickListener {
            pvAdapter?.onReplayLeftClick()
        }
        playerButtons.setReplayRightClickListener {
            pvAdapter?.onReplayRightClick()
        }
        playerButtons.setPrevTrackClickListener {
            pvAdapter?.onPrevTrackClick()
        }
        playerButtons.setPlayPauseClickListener {
            pvAdapter?.onPlayPauseClick()
        }
    }

    private fun initSpeedPicker() {
        speedPicker.spPickListener = object : PickListener {
            override fun onPick(item: Float) {
                pvAdapter?.onSpeedChanged(item)
            }
        }
    }

    private fun initActionButtons() {
        actionButtons.setBookmarkClickListener {
            pvAdapter?.onBookmarkClick()
        }
        actionButtons.setDownloadClickListener {
            pvAdapter?.onDownloadClick()
        }
        actionButtons.setPlayListClickListener {
            pvAdapter?.onPlayListClick()
        }
        actionButtons.setTimerClickListener {
            pvAdapter?.onTimerClick()
        }
    }

    private fun setTrackTimes() {
        try {
            tvTimePassed.setTrackTime(time)
            // For a time of 50000 in a 200000 track, timeLeft is 150000 and shows as -02:30.
            val timeLeft = duration - time
            tvTimeLeft.setTrackTime(timeLeft, true)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Formats milliseconds as minutes and seconds, giving 125000 as 02:05. Minutes do not wrap at
     * 60, so 3725000 gives 62:05. The negative flag only adds a leading minus sign.
     */
    private fun TextView.setTrackTime(time: Long, negative: Boolean = false) {
        val text = try {
            String.format(
                "%s%s",
                if (negative) "-" else "",
                String.format(Locale.getDefault(), "%02d:%02d", time / 60000, time / 1000 % 60)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        this.text = text
    }
}
