/*
 * Hosts the main screen: a toolbar with title, back and right buttons and a search view, bottom
 * navigation, and a player strip. Its Kodein container extends the application's and routes the
 * settings, authors and readers Router contracts to MainRouter. onCreate wires all of these,
 * counts fresh launches and toasts network errors. On a fresh start it also opens the books screen
 * and any book id from the intent. Player broadcasts reveal the strip and connect it to
 * PlayerService. Screens drive the toolbar and search through the ToolbarListener and
 * SearchListener overrides.
 */
package com.garvedex.abook.presentation.main

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.presentation.SearchListener
import com.garvedex.abook.presentation.ToolbarListener
import com.garvedex.abook.presentation.authors.AuthorsContract
import com.garvedex.abook.presentation.books.common.setImage
import com.garvedex.abook.presentation.main.databinding.ActivityMainBinding
import com.garvedex.abook.presentation.player.PlayerController
import com.garvedex.abook.presentation.player.PlayerService
import com.garvedex.abook.presentation.readers.ReadersContract
import com.garvedex.abook.presentation.settings.SettingsContract
import com.garvedex.abook.source.storage.remote.common.error.calculateMessage
import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class MainActivity : AppCompatActivity(), KodeinAware, ToolbarListener, SearchListener {

    /**
     * Built on first access. With Copy.None the application's bindings are visible without being
     * copied. The closure adds this activity's bindings, and each of the three Router contracts
     * resolves once through the MainRouter binding.
     */
    override val kodein = Kodein.lazy {
        extend((application as KodeinAware).kodein, copy = Copy.None)
        MainActivityDiModuleClosure(this@MainActivity).invoke(this)
        bind<SettingsContract.Router>() with singleton { instance<MainRouter>() }
        bind<AuthorsContract.Router>() with singleton { instance<MainRouter>() }
        bind<ReadersContract.Router>() with singleton { instance<MainRouter>() }
    }

    /**
     * Resolved lazily on first use. The application must implement KodeinAware, or the cast inside
     * the container throws.
     */
    private val networkManager: NetworkManager by instance()
    private val router: MainRouter by instance()
    /**
     * The SharedPreferences binding tagged "notification", which holds the launch counter.
     */
    private val preferences: SharedPreferences by instance("notification")

    // made on first use: on a recreation the restored screens reach the toolbar inside super.onCreate
    val binding: ActivityMainBinding by lazy { DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main) }

    /**
     * Title of the current screen outside selection mode, which hideSelectionToolbar puts back.
     */
    private var lastTitle: String? = null

    /**
     * Null until the first player broadcast. The receiver relies on that null to connect only
     * once.
     */
    private var mediaBrowser: MediaBrowserCompat? = null

    /**
     * Either action shows the strip and starts the media connection if needed. Only the data
     * action carries title, author and image extras, and a missing extra comes back as null.
     */
    private val playerStripReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            binding.playerStrip.root.visibility = View.VISIBLE
            if (mediaBrowser == null) connectToPlayer()
            if (intent?.action == "arg_player_strip_data") {
                binding.playerStrip.tvStripTitle.text = intent.getStringExtra("arg_player_strip_book_title")
                binding.playerStrip.tvStripAuthor.text = intent.getStringExtra("arg_player_strip_book_author")
                binding.playerStrip.ivStripImage.setImage(intent.getStringExtra("arg_player_strip_book_image_url"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // Only fresh starts are counted; a recreation with saved state is not.
        if (savedInstanceState == null) countLaunch()
        // Each error posted while this activity observes is shown as a long toast.
        networkManager.error.observe(this, Observer {
            Toast.makeText(this, it.calculateMessage(), Toast.LENGTH_LONG).show()
        })
        initToolbar()
        initBookSearch()
        initNavigation()
        initPlayerStrip()
        // Navigation runs only on a fresh start, so after a recreation the restored screens stay.
        // openBook runs after the books screen is shown.
        if (savedInstanceState == null) router.navigateToBooksFragment()
        if (savedInstanceState == null) openBook(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent delivered to the running activity can also carry a book id to open.
        openBook(intent)
    }

    override fun onDestroy() {
        // Pairs with the registration in initPlayerStrip, which onCreate always runs. The
        // disconnect and clear undo connectToPlayer when it has run.
        unregisterReceiver(playerStripReceiver)
        mediaBrowser?.disconnect()
        binding.mediaController?.clear()
        super.onDestroy()
    }

    private fun countLaunch() {
        // Example: a stored 4 becomes 5, and an absent key reads as 0 and becomes 1. apply writes
        // asynchronously.
        preferences.edit().putInt(APP_NUMBER_LAUNCHES, preferences.getInt(APP_NUMBER_LAUNCHES, 0) + 1).apply()
    }

    private fun openBook(intent: Intent?) {
        // Any Number extra counts, so an Int 42 and a Long 42 both give 42. A missing or
        // non-numeric extra gives -1 and nothing opens. An id of 0 is valid.
        val id = (intent?.extras?.get(ARG_BOOK_ID) as? Number)?.toLong() ?: -1
        if (id >= 0) router.navigateToBook(id)
    }

    private fun initToolbar() {
        binding.btBack.setOnClickListener { router.back() }
    }

    private fun initNavigation() {
        // Each selection first reinstalls the default book search listeners, replacing any a
        // screen set. The lambda returns true for every item, including unlisted ids, so the item
        // shows as selected.
        binding.mainNavigationView.setOnNavigationItemSelectedListener { item ->
            initBookSearch()
            when (item.itemId) {
                R.id.navigation_home -> router.navigateToBooksFragment()
                R.id.navigation_genres -> router.navigateToCategoriesFragment()
                R.id.navigation_collections -> router.navigateToCollectionsFragment()
                R.id.navigation_favorites -> router.navigateToFavoritesFragment()
                R.id.navigation_settings -> router.navigateToSettingsFragment()
            }
            true
        }
    }

    // The toolbar search finds books unless a screen subscribes its own listeners
    private fun initBookSearch() {
        binding.svSearch.setOnSearchClickListener { showHideTitle(false) }
        // Returning false keeps SearchView's own close handling after the title is shown again.
        binding.svSearch.setOnCloseListener {
            showHideTitle(true)
            false
        }
        binding.svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A blank or null query returns false and leaves SearchView's default handling. A
                // real query drops focus and goes to the book search through the router.
                if (query.isNullOrBlank()) return false
                binding.svSearch.clearFocus()
                router.navigateToSearchBooks(query)
                return true
            }

            override fun onQueryTextChange(newText: String?) = false
        })
    }

    private fun initPlayerStrip() {
        registerReceiver(playerStripReceiver, IntentFilter().apply {
            addAction("arg_show_player_strip")
            addAction("arg_player_strip_data")
        })
        // The controller is null until the media browser connects, so an early tap does nothing.
        binding.playerStrip.btStripPlay.setOnClickListener { binding.mediaController?.playPause() }
    }

    // The strip's play button drives the running PlayerService
    private fun connectToPlayer() {
        // Connects to PlayerService. On connection, a PlayerController built from the session
        // token goes into the binding for the strip.
        val browser = MediaBrowserCompat(this, ComponentName(this, PlayerService::class.java),
            object : MediaBrowserCompat.ConnectionCallback() {
                override fun onConnected() {
                    binding.mediaController = PlayerController(this@MainActivity, mediaBrowser!!.sessionToken)
                }
            }, null)
        // Assigned before connect() because onConnected reads mediaBrowser!! and the connection
        // completes asynchronously.
        mediaBrowser = browser
        browser.connect()
    }

    override fun setTitle(title: String?) {
        // Example: a screen sets "Books", which is stored. Selection mode then shows the right
        // button, so "3 selected" is displayed but not stored. hideSelectionToolbar later restores
        // "Books".
        if (binding.btRightAction.visibility != View.VISIBLE) lastTitle = title
        binding.toolbarTitle.text = title
    }

    override fun showHideTitle(show: Boolean) {
        binding.toolbarTitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showHideLeftButton(show: Boolean) {
        binding.btBack.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showHideRightButton(show: Boolean) {
        binding.btRightAction.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun changeLeftButtonIcon(icon: Int) {
        binding.btBack.setImageResource(icon)
    }

    override fun changeRightButtonIcon(icon: Int) {
        binding.btRightAction.setImageResource(icon)
    }

    override fun setOnClickListenerOnLeftButton(listener: View.OnClickListener) {
        binding.btBack.setOnClickListener(listener)
    }

    override fun setOnClickListenerOnRightButton(listener: View.OnClickListener) {
        binding.btRightAction.setOnClickListener(listener)
    }

    // Leaves selection mode: back button, no right action, the screen's title again
    override fun hideSelectionToolbar() {
        showHideRightButton(false)
        changeLeftButtonIcon(R.drawable.ic_arrow_back_black_24dp)
        initToolbar()
        setTitle(lastTitle)
    }

    override fun isShowed() = binding.svSearch.visibility == View.VISIBLE

    override fun hideSearch() {
        binding.svSearch.onActionViewCollapsed()
        showHideTitle(true)
    }

    override fun clearFocus() = binding.svSearch.clearFocus()

    /**
     * Passing false fills the text without submitting, so onQueryTextSubmit does not fire.
     */
    override fun setQuery(query: String) = binding.svSearch.setQuery(query, false)

    override fun showHideSearchIcon(show: Boolean) {
        binding.svSearch.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * This setter and the two below replace the default book search listeners until the next
     * navigation selection runs initBookSearch again.
     */
    override fun setOnSearchClickListener(listener: View.OnClickListener) =
        binding.svSearch.setOnSearchClickListener(listener)

    override fun setOnCloseListener(listener: SearchView.OnCloseListener) =
        binding.svSearch.setOnCloseListener(listener)

    override fun setOnQueryTextListener(listener: SearchView.OnQueryTextListener) =
        binding.svSearch.setOnQueryTextListener(listener)

    companion object {
        private const val ARG_BOOK_ID = "arg_book_id"
        private const val APP_NUMBER_LAUNCHES = "app_number_launches"
    }
}
