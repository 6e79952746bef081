/*
 * Runs the app's home screen: a category list with a side menu revealed by sliding the main card
 * aside, Google sign-in state, ads, a rating prompt and outside links. On create it forces the
 * Arabic locale, binds the layout, asks the view model for categories and observes them. A local
 * result triggers a server fetch from the saved "lastTime", and each accepted list goes into both
 * the category adapter and the menu adapter. Whether the menu is open is kept in the top card's
 * tag, where "true" means closed; onClick, onBackPressed and openCategory's delayed check read it,
 * and collapseDrawer resets it. Settings and counters persist in one SharedPreferences file
 * through a single cached editor.
 */
package com.dravezo.masajati.Activities.MainActivity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.dravezo.anasmugally.MyAds
import com.dravezo.anasmugally.MyApplication
import com.dravezo.masajati.Activities.AboutDeveloperActivity
import com.dravezo.masajati.Activities.ConnectionWithUsActivity
import com.dravezo.masajati.Activities.MasajsActivity
import com.dravezo.masajati.R
import com.dravezo.masajati.RoomDatabase.AppDatabase
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth

import de.hdodenhof.circleimageview.CircleImageView

import ads.nativeview.AdsHelper

import app.jalvotia.viewmodel.JalvotiaViewModel

import com.dravezo.masajati.RoomDatabase.Entity.MasajatiCategory

import adapters.CategoryAdapter
import adapters.NavAdapter

import app.databinding.DrawerBindingBase

import auth.OnCompleteSignInListener
import dialogs.ConfirmDialog
import listeners.OnCategoryClickListener
import rating.RateAppDialog
import signin.GoogleSignInHelper
import app.ui.DialogButtonColorListener

import java.lang.Boolean.parseBoolean
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity(), OnCategoryClickListener, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, Toolbar.OnMenuItemClickListener,
    OnCompleteSignInListener {

    // dialog shown when the categories can't be loaded
    private val exitDialog: AlertDialog by lazy {
        // The dialog cannot be cancelled, so the user must pick one of its two buttons: exit
        // closes every activity in the task through finishAffinity, and try again asks the view
        // model to load the categories again, which feeds the same observer.
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.error))
            setMessage(getString(R.string.error_get_data))
            setCancelable(false)
            setNegativeButton(getString(R.string.exit), { _, _ -> finishAffinity() })
            setPositiveButton(getString(R.string.try_again), { _, _ -> viewModel.loadCategories(this@MainActivity) })
        }.create().apply {
            setOnShowListener(DialogButtonColorListener(this))
        }
    }

    // adapter
    private val categoryAdapter: CategoryAdapter by lazy {
        CategoryAdapter(
            this
        ).apply {
            textSize = textSize
            notifyDataSetChanged()
        }
    }

    private val navAdapter: NavAdapter by lazy { NavAdapter(this) }

    // binding
    private val binding: DrawerBindingBase by lazy {
        // The first access inflates activity_main and sets it as the content view, so onCreate
        // reads this property right after super.onCreate; every findViewById call in this class
        // depends on that having happened.
        DataBindingUtil.setContentView<DrawerBindingBase>(
            this,
            R.layout.activity_main
        )!!
    }

    /**
     * Request code for MasajsActivity opened from a category; onActivityResult reloads the
     * categories only for this code.
     */
    private val categoryRequestCode = 1

    /**
     * Null until the observer first accepts a list; openCategory indexes into it by the position
     * the adapter reports.
     */
    private var categories: List<MasajatiCategory>? = null

    private val screenWidth: Int by lazy {
        resources.displayMetrics.widthPixels
    }

    /**
     * One preferences file holds the keys "rate_app", "is_rate", "lastTime", "notification" and
     * "text_size" used below.
     */
    private val preferences: SharedPreferences by lazy {
        getSharedPreferences(
            "SHARED_NAME",
            Context.MODE_PRIVATE
        )
    }
    /**
     * The same editor is reused for every write, and each put is followed by apply so the value is
     * saved without blocking.
     */
    private val preferencesEditor: SharedPreferences.Editor by lazy { preferences.edit() }

    val viewModel: JalvotiaViewModel by lazy {
        // Scoped to this activity through ViewModelProvider, so the loaded categories survive
        // configuration changes such as rotation.
        ViewModelProvider(this)[JalvotiaViewModel::class.java]
    }

    override fun openCategory(position: Int) {
        // ads
        val myAds = MyAds.getInstance(this)
        // The banner setup is repeated in onClick and onStart; the cast expects the ad card to sit
        // in a LinearLayout, and margins are set in pixels.
        val layAds = findViewById<CardView>(R.id.lay_ads2)
        // set the banner margins
        (layAds.layoutParams as LinearLayout.LayoutParams).setMargins(25, 25, 25, 25)
        myAds.showBanner(layAds)
        // start activity
        val i = Intent(this, MasajsActivity::class.java)
        // Passes the chosen category's name and id, and the result code lets onActivityResult
        // reload the categories when the user comes back.
        i.putExtra("extra_name_category", this.categories!![position].name)
        i.putExtra("extra_id_category", this.categories!![position].id)
        startActivityForResult(i, this.categoryRequestCode)
        // collapse the drawer after a delay
        Handler().postDelayed({
            // One second after launching, the menu is collapsed if it is still open, so the user
            // returns to the closed home view; parseBoolean is true only for the text "true",
            // ignoring case.
            if (!parseBoolean(binding.cardTop.tag.toString())) {
                collapseDrawer()
            }
        }, 1000)
    }

    override fun updateUserInfo() {
        // Nothing changes when no Firebase user is signed in, so the default name and photo and
        // the hidden logout icon stay.
        FirebaseAuth.getInstance().currentUser?.let { user ->
            user.photoUrl?.let {
                //  Set user image that came from Google Account
                Glide.with(this).load(it).into(findViewById<CircleImageView>(R.id.img_user))
            }
            val str = user.displayName
            //  Set user name that came from Google Account
            findViewById<TextView>(R.id.text_name_user).text =
                if (str.isNullOrEmpty()) getString(R.string.anynimose_user)
                else str
            //  Show the logout button
            findViewById<ImageView>(R.id.img_logout).apply {
                // The confirm dialog gets this activity as its listener, and signing out happens
                // only after the user confirms.
                setOnClickListener {
                    ConfirmDialog.newInstance(
                        getString(R.string.need_sign_out),
                        this@MainActivity
                    )
                        .show(
                            supportFragmentManager, null
                        )
                }
                visibility = View.VISIBLE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Sign-in results go only to the sign-in helper and return early, so no interstitial
        // follows a sign-in.
        if (requestCode == GoogleSignInHelper.REQUEST_SIGN_IN) {
            GoogleSignInHelper.getInstance(this).onActivityResult(data)
            return
        } else {
            // reload the categories
            if (requestCode == categoryRequestCode) {
                viewModel.loadCategories(this)
            }
        }

        // Reached for any request code other than sign-in, including a return from favorites, and
        // passes this class name and 5 to the ad helper.
        MyAds.getInstance(this).showInterstitialFor(MainActivity::class.java.name, 5)
    }

    override fun onBackPressed() {
        // if drawer expand collapse it
        if (!parseBoolean(binding.cardTop.tag.toString())) {
            collapseDrawer()
        } else {
            // show rate dialog
            val rate = preferences.getInt("rate_app", 0)
            // The counter starts at 0, so if the app is not yet rated, the first back press with
            // the menu closed shows the dialog; presses 1 to 3 leave, and press 4 shows it again.
            if (rate % 4 == 0 && !preferences.getBoolean("is_rate", false)) {
                RateAppDialog()
                    .show(supportFragmentManager, null)
            } else {
                super.onBackPressed()
            }
            // The counter increases whether the dialog was shown or the activity finished.
            preferencesEditor.putInt("rate_app", rate + 1).apply()
        }
    }

    override fun onClick(v: View) {
        // Every click preloads an interstitial and shows the banner before it is dispatched by
        // view id.
        MyAds.getInstance(this).loadInterstitial()
        val myAds = MyAds.getInstance(this)
        val layAds = findViewById<CardView>(R.id.lay_ads2)
        (layAds.layoutParams as LinearLayout.LayoutParams).setMargins(25, 25, 25, 25)
        myAds.showBanner(layAds)
        when (v.id) {
            R.id.btn_sign_out -> {
                FirebaseAuth.getInstance().signOut()
                // Only the logout icon is hidden here; Firebase signOut clears the current user,
                // so the next updateUserInfo finds none.
                findViewById<ImageView>(R.id.img_logout).visibility = View.GONE
                Toast.makeText(this, getString(R.string.done_sign_out), Toast.LENGTH_LONG).show()
            }

            R.id.btn_sing_in_with_google -> {
                GoogleSignInHelper.getInstance(this).onSignClick()
            }
            else -> {
                // if the drawer is collapsed expand it
                if (parseBoolean(binding.cardTop.tag.toString())) {
                    // round the corners
                    binding.cardTop.radius = 30.0f
                    // move the card aside
                    val tranceX: Float = -(screenWidth - screenWidth / 7).toFloat()
                    // With a 1080 px wide screen, 1080 / 7 is 154 in integer division, so tranceX
                    // is -926; left-to-right layouts move the card 926 px right and right-to-left
                    // layouts move it 926 px left, leaving 154 px of it in view.
                    ObjectAnimator.ofFloat(
                        binding.cardTop,
                        "translationX",
                        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) -tranceX else tranceX
                    ).apply {
                        duration = 100L
                        start()
                    }
                    ObjectAnimator.ofFloat(binding.cardTop, "scaleY", 0.9f).apply {
                        duration = 100L
                        start()
                    }
                    // show view after navigationDrawer
                    binding.myView.visibility = View.VISIBLE
                    // The overlay behind the menu is made visible before fading it to 0.6 so it
                    // can show the fade; collapseDrawer does the reverse.
                    ObjectAnimator.ofFloat(binding.myView, View.ALPHA, 0.6f).apply {
                        duration = 100L
                        start()
                    }
                    // change the status bar color
                    window.statusBarColor = resources.getColor(R.color.colorPrimaryDarkNavigationView)
                    // Marks the menu as open so the next click, back press or delayed check
                    // collapses it.
                    binding.cardTop.tag = false
                } else {
                    collapseDrawer()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The interstitial is requested and the current activity is registered with the
        // application before super.onCreate.
        MyAds.getInstance(this).loadInterstitial()
        // set instance
        (applicationContext as MyApplication).setCurrentActivity(this)
        super.onCreate(savedInstanceState)

        // Set Language to Arabic
        try {
            // Arabic is forced as the default locale and written into the resources'
            // configuration, and "ar" is saved under "language_app" in a separate preferences
            // file; any exception is ignored and the device locale stays.
            val locale_language = Locale("ar")
            Locale.setDefault(locale_language)
            val configuration = Configuration()
            configuration.setLocale(locale_language)
            resources.let {
                it.configuration.updateFrom(configuration)
                it.configuration.setLocale(locale_language)
                it.updateConfiguration(configuration, it.displayMetrics)
            }
            // save the app language
            getSharedPreferences("challenge_app", Context.MODE_PRIVATE).edit().putString("language_app", "ar").apply()
        } catch (e: Exception) {
        }
        // init the binding
        val binding: DrawerBindingBase = binding
        // system bars appearance
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assigning the flag replaces every other systemUiVisibility flag; older versions
            // instead get a black status bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            window.statusBarColor = Color.BLACK
        }
        // set listener in views
        binding.toolBar.setOnMenuItemClickListener(this)
        binding.appIcon.setOnClickListener(this)
        binding.toolBar.setNavigationOnClickListener(this)
        // isChecked is set before the listener is attached, so restoring the saved state, which
        // defaults to on, does not write it back through onCheckedChanged.
        findViewById<CompoundButton>(R.id.switch_notification).apply {
            isChecked = preferences.getBoolean("notification", true)
            setOnCheckedChangeListener(this@MainActivity)
        }
        // set adapters
        binding.recyclerGroup.adapter = categoryAdapter
        binding.recyclerNav.adapter = navAdapter

        // get data
        viewModel.loadCategories(this)
        // observe while data is loading
        viewModel.jalvotiaCategories.observe(this, { list ->
            if ((list.result?.size ?: 0) > 0 || list.isFromServer) {
                // The progress views hide once any categories exist or the server has answered,
                // even with an empty answer.
                setProgressVisibility(View.GONE)
            }
            if (!list.isFromServer) {
                // A local result triggers a server fetch for categories newer than the saved time,
                // which is 0 on first run, and the local list is still shown below while it runs.
                viewModel.fetchNewCategories(
                    this,
                    preferences.getLong("lastTime", 0),
                    AppDatabase.getInstance(this).getCategoryDao()
                )
            } else {
                list.result?.apply {
                    // A server result without lastTimeUpdate (a missing or non-numeric "time")
                    // leaves the saved "lastTime" as it is.
                    list.lastTimeUpdate?.let { preferencesEditor.putLong("lastTime", it).apply() }
                } ?: run {
                    // A failed server fetch skips the adapter update, so what is shown stays; with
                    // nothing loaded so far it blocks the screen with the retry/exit dialog.
                    if (categories.isNullOrEmpty()) {
                        exitDialog.show()
                    }
                    return@observe
                }
            }
            // The same list goes into both adapters, so the category grid and the menu always show
            // the same categories.
            categories = list.result
            categoryAdapter.categories = categories
            categoryAdapter.notifyDataSetChanged()
            navAdapter.categories = categories
            navAdapter.notifyDataSetChanged()
        })
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_my_fav -> {
                GlobalScope.launch {
                    // The favourites count is read off the main thread and the UI work switches
                    // back to Main.
                    val favCount = AppDatabase.getInstance(this@MainActivity).getJalvotiaDao().getCount()
                    // back to the main Thread
                    withContext(Dispatchers.Main) {
                        if (favCount != 0) {
                            // Opened with DEFAULT_VALUE, not categoryRequestCode, so returning
                            // from favourites does not reload the categories.
                            startActivityForResult(Intent(this@MainActivity, MasajsActivity::class.java)
                                .putExtra("isFav", true), DEFAULT_VALUE)
                        } else {
                            // An empty favourites table only shows a short toast, and nothing
                            // opens.
                            Toast.makeText(this@MainActivity, "المفضلة فارغة", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            R.id.item_google_play -> {
                // Make link to google play application
                try {
                    // A missing handler for the VIEW intent throws, and the toast asks the user to
                    // check that the app is installed.
                    startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"))
                    )
                } catch (e: Exception) {
                    Toast.makeText(this, this.getString(R.string.check_application_found), Toast.LENGTH_SHORT).show()
                }
            }
            R.id.item_rate_app -> {
                RateAppDialog()
                    .show(supportFragmentManager, null)
            }
        }
        // Returns false for every item, handled or not.
        return false
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, so the ad in the bottom card is requested again whenever the
        // screen comes back.
        AdsHelper.getInstance(this).showAd(binding.cardBottom)
    }

    override fun onStart() {
        super.onStart()
        val myAds = MyAds.getInstance(this)
        val layAds = findViewById<CardView>(R.id.lay_ads2)
        (layAds.layoutParams as LinearLayout.LayoutParams).setMargins(25, 25, 25, 25)
        myAds.showBanner(layAds)

        // if the user rate the application.
        if (preferences.getBoolean("is_rate", false)) {
            // Once the app has been rated, the icon that opens the rating prompt is hidden.
            binding.appIcon.visibility = View.GONE
        }
        updateUserInfo()
        // The adapter is refreshed only when the saved text size, 15 by default, differs from the
        // current one, so unchanged visits skip the rebind.
        if (categoryAdapter.textSize != preferences.getFloat("text_size", 15.0f)) {
            categoryAdapter.textSize = preferences.getFloat("text_size", 15.0f)
            categoryAdapter.notifyDataSetChanged()
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Undoes the open-menu state: status bar colour, square corners, no translation, full height,
     * hidden overlay, and a tag of true so the next click opens the menu.
     */
    fun collapseDrawer() {
        window.statusBarColor = resources.getColor(R.color.colorPrimaryDark)
        binding.cardTop.radius = 0.0f
        ObjectAnimator.ofFloat(binding.cardTop, "translationX", 0F).apply {
            duration = 100L
            start()
        }
        ObjectAnimator.ofFloat(binding.cardTop, "scaleY", 1.0f).apply {
            duration = 100L
            start()
        }
        // hide view after navigationDrawer
        binding.myView.visibility = View.INVISIBLE
        ObjectAnimator.ofFloat(binding.myView, View.ALPHA, 0.0f).apply {
            duration = 100L
            start()
        }
        binding.cardTop.tag = true
    }

    /**
     * The same visibility value is applied to both progress views.
     */
    fun setProgressVisibility(visible: Int) {
        binding.apply {
            progressMain.visibility = visible
            progressSpinner.visibility = visible
        }
    }

    /**
     * The about-developers view opens the about screen; any other view opens the contact screen,
     * with a slide-up transition.
     */
    fun clickConnection(view: View) {
        startActivity(
            if (view.id == R.id.lay_about_devs) Intent(this, AboutDeveloperActivity::class.java)
            else Intent(this, ConnectionWithUsActivity::class.java)
        )
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }


    fun clickMyAccount(view: View) {
        // Dispatches on the view's tag text; a tag matching none of the three cases does nothing.
        when (view.tag.toString()) {
            "item_facebook" -> {
                try {
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/sample-status-page")))
                } catch (e: Exception) {
                    Toast.makeText(this, this.getString(R.string.check_facebook_install), Toast.LENGTH_SHORT).show()
                }
            }
            "item_telegram" -> {
                try {
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://t.me/sampleChannel")))
                } catch (e: Exception) {
                    Toast.makeText(this, this.getString(R.string.check_telegram_install), Toast.LENGTH_SHORT).show()
                }
            }
            "web_sit" -> {
                try {
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/sample-groups-page")))
                } catch (e: Exception) {
                    Toast.makeText(this, this.getString(R.string.check_application_found), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only the preference is saved here; the switch was restored from it in onCreate.
        preferencesEditor.putBoolean("notification", isChecked).apply()
    }

    companion object {
        /**
         * Request code for the favourites screen; it is 0, so it differs from categoryRequestCode.
         */
        const val DEFAULT_VALUE = 0
    }


}
