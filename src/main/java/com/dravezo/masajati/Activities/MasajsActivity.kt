/*
 * Shows a list of Jalvotia entries, either the favorites or one category, in a RecyclerView fed by
 * MasajsAdapter, and opens a chosen entry in ShowJalvotiaActivity. loadMasajs picks the ViewModel
 * source, and viewModel.allMasajs is observed through DataLoadCallback. Tapping a row starts the
 * detail screen for a result. When it returns RESULT_OK, the text size and last-read mark are
 * re-read and the list is loaded again. Text size is kept in prefs under "text_size", with 15 as
 * the default.
 */
package com.dravezo.masajati.Activities

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import adapters.MasajsAdapter
import app.databinding.JalvotiaItemBindingBase
import app.databinding.ReadBindingBase
import app.jalvotia.viewmodel.JalvotiaViewModel
import app.ui.BaseJalvotiaActivity
import app.ui.DataLoadCallback
import com.dravezo.anasmugally.MyAds
import com.dravezo.anasmugally.MyApplication
import com.dravezo.masajati.R
import com.dravezo.masajati.RoomDatabase.Entity.Jalvotia
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

class MasajsActivity : BaseJalvotiaActivity(), MasajsAdapter.OnEventsAdapterListener, View.OnClickListener {

    /**
     * Built once, on first read, from two string resources and fixed trailing text.
     */
    private val aboutText: String by lazy {
        getString(R.string.title_about_app) + "\n" +
                getString(R.string.n_n) + "\n\n حمل التطبيق من جوجل بلاي \n\n" + "https://play.google.com/store/apps/details?id=com.example.masajati"
    }
    /**
     * Read from the "isFav" extra, false when absent; it picks the favorites source in loadMasajs
     * and the title in onCreate.
     */
    private val isFavorite: Boolean by lazy {
        intent.getBooleanExtra("isFav", false)
    }
    /**
     * The first read inflates the layout and sets it as the content view, so the first access to
     * binding decides when the layout is attached.
     */
    private val binding: ReadBindingBase by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_jalvotia)
    }
    private val viewModel: JalvotiaViewModel by lazy {
        ViewModelProvider(this).get(JalvotiaViewModel::class.java)
    }
    /**
     * Starts with the saved text size and the base activity's lastReadId as they are when the
     * adapter is first used.
     */
    val adapter: MasajsAdapter by lazy {
        MasajsAdapter(this@MasajsActivity).apply {
            textSize = prefs.getFloat("text_size", 15F)
            lastReadId = this@MasajsActivity.lastReadId
        }
    }
    /**
     * Adapter positions from the click and menu callbacks are used as indexes into this list.
     */
    @JvmField val masajs = ArrayList<Jalvotia>()

    override fun onItemClick(binding: JalvotiaItemBindingBase, position: Int) {
        // Here binding is the tapped row's binding, not the activity's.
        Intent(this, ShowJalvotiaActivity::class.java).apply {
            // Key "masas_extra" must match the one ShowJalvotiaActivity reads back.
            putExtra("masas_extra", masajs[position])
            putExtra("extra_id_category", categoryId)
            putExtra("extra_name_category", categoryName)
        }.also {
            // Pairs the row's toolbar and text with transition names from string resources, for a
            // shared-element transition into the detail screen.
            val bundle = ActivityOptions.makeSceneTransitionAnimation(
                this@MasajsActivity,
                android.util.Pair.create(
                    binding.opToolBar,
                    getString(R.string.toolbar_transation)
                ),
                android.util.Pair.create(
                    binding.textJalvotia,
                    getString(R.string.text_transation)
                )
            ).toBundle()
            // The request code lets onActivityResult tell this result apart.
            startActivityForResult(
                it,
                REQUEST_JALVOTIA,
                bundle
            )
        }
    }

    override fun onJalvotiaViewed(jalvotia: Jalvotia) {
        // The update runs in a coroutine in GlobalScope, off the main thread and not tied to this
        // activity's lifecycle.
        GlobalScope.launch {
            jalvotiaDao.update(jalvotia)
        }
    }

    override fun onTextSizeChanged(size: Float) {
        // Saves the size, then applies it to the adapter and redraws every row.
        prefsEditor.putFloat("text_size", size).apply()
        adapter.apply {
            textSize = size
            notifyDataSetChanged()
        }
    }

    fun loadMasajs() {
        viewModel.apply {
            // Favorites come first; otherwise the boolean pref keyed by the category id chooses
            // between a request and a load from local data.
            when {
                isFavorite -> loadFavoriteMasajs(this@MasajsActivity)
                // Category not cached locally yet: fetch it from the server
                !prefs.getBoolean(categoryId.toString(), false) -> requestMasajs(this@MasajsActivity, categoryId)
                else -> loadAllMasajs(this@MasajsActivity.application, categoryId)
            }
        }
    }

    /**
     * The base onToolbarItemClick runs first, and then the local list and adapter are updated to
     * match.
     */
    override fun onMenuItemSelected(position: Int, itemId: Int) {
        masajs[position].apply {
            onToolbarItemClick(this, itemId)
            adapter.apply {
                when (itemId) {
                    // Nothing changes locally here, but the branch still reaches the refresh
                    // below.
                    R.id.img_fave_jalvotia -> {
                    }
                    R.id.item_delete -> {
                        this@MasajsActivity.masajs.removeAt(position)
                    }
                    // Moves the adapter's mark to this item so the rows redraw with it.
                    R.id.item_last_read -> {
                        lastReadId = id
                    }
                    else -> return
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ShowJalvotiaActivity sets RESULT_OK after a text size change, a delete or a last-read
        // toggle, so the mark, the text size and the list are re-read here only then.
        if (requestCode == REQUEST_JALVOTIA && resultCode == Activity.RESULT_OK) {
            adapter.lastReadId = lastReadId
            adapter.textSize = prefs.getFloat("text_size", 15F)
            loadMasajs()
        }
        // Runs on every return, whatever the request or result code.
        MyAds.getInstance(this@MasajsActivity).showInterstitialFor(MasajsActivity::class.java.name, 5)
    }

    override fun onClick(view: View?) {
        // A lastReadId of 0 means no mark, so a short centered toast is shown instead of
        // scrolling.
        if (lastReadId != 0L) {
            val item = masajs.filter { it.id == lastReadId }.firstOrNull()
            val index = masajs.indexOf(item)
            // Shift by one extra position for every 19 items
            val page = index / 19
            // Each full block of 19 items before the target adds one more to the position passed
            // on. For example, index 45 gives page 2, so 48 is passed. If no item matches, indexOf
            // returns -1, page is 0, and 0 is passed.
            binding.recyclerGroup.scrollToPosition(index + page + 1)
        } else Toast.makeText(this, "لا توجد علامة", Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    companion object {
        const val REQUEST_JALVOTIA = 0

        /**
         * Sets both progress views to the same View visibility constant.
         */
        @JvmStatic fun MasajsActivity.setProgressVisibility(visibility: Int) {
            binding.progressMain.visibility = visibility
            binding.progressCircle.visibility = visibility
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MyAds.getInstance(this@MasajsActivity).loadInterstitialIfNeeded()
        (applicationContext as MyApplication).checkForUpdate(this@MasajsActivity)
        // Sets Arabic as the default locale, updates this activity's resources with it, and stores
        // the language code in the "challenge_app" prefs.
        try {
            // Preparing locale
            val locale = Locale("ar")
            Locale.setDefault(locale)
            val config = Configuration()
            config.setLocale(locale)
            //Changing locale
            resources.configuration.updateFrom(config)
            resources.configuration.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
            // Caching locale
            getSharedPreferences("challenge_app", Context.MODE_PRIVATE)
                .edit()
                .putString("language_app", "ar")
                .apply()
        } catch (e: Exception) {
        }

        // From API 23 the navigation bar is given the light style; below that, the status bar is
        // set to black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            window.statusBarColor = Color.BLACK
        }
        // This first read of binding is what sets the content view, before super.onCreate runs.
        binding.goToLastRead.setOnClickListener(this)
        loadMasajs()
        binding.recyclerGroup.adapter = adapter
        super.onCreate(savedInstanceState)
        // The observer is registered after the load has started and the adapter is attached.
        viewModel.allMasajs.observe(this@MasajsActivity, DataLoadCallback(this))
        if (isFavorite) {
            binding.textTitle.text = getString(R.string.favorite)
        }
    }

}
