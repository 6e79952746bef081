/*
 * Base activity for screens that list the Jalvotia items of one category; it holds the
 * preferences, DAO and intent extras that subclasses use. onToolbarItemClick turns a row action
 * into a share, copy, delete, favorite toggle or last-read mark, and shows a toast only for
 * actions that return a string resource. The toolbar menu opens the font-size dialog, and the size
 * chosen there is saved through onTextSizeChanged. Last-read ids are stored per category under a
 * key built from categoryId.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.dravezo.anasmugally.MyAds
import com.dravezo.masajati.Activities.SplashActivity
import com.dravezo.masajati.R
import com.dravezo.masajati.RoomDatabase.AppDatabase
import dialogs.FontSizeDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.dravezo.masajati.RoomDatabase.Entity.Jalvotia

open class BaseJalvotiaActivity : AppCompatActivity(), FontSizeDialog.OnChangeTextSizeListener {
    val prefs by lazy {
        getSharedPreferences("SHARED_NAME", MODE_PRIVATE)
    }
    /**
     * One editor is kept for the activity's lifetime, and every write calls apply on it.
     */
    val prefsEditor by lazy {
        prefs.edit()
    }
    val jalvotiaDao by lazy { AppDatabase.getInstance(this).getJalvotiaDao() }
    /**
     * Falls back to 0 when the intent carries no category id.
     */
    val categoryId by lazy { intent.getLongExtra("extra_id_category", DEFAULT_ID.toLong()) }
    val categoryName by lazy { intent.getStringExtra("extra_name_category") }

    override fun onTextSizeChanged(textSize: Float) {
        prefsEditor.putFloat("text_size", textSize).apply()
    }

    fun onToolbarItemClick(jalvotia: Jalvotia, itemId: Int) {
        MyAds.getInstance(this).showInterstitialFor(javaClass.name, 5)

        // msg holds a string resource id to toast, or 0 for actions that show no toast.
        val msg = when (itemId) {
            R.id.item_share -> {
                val share =
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                        Intent.EXTRA_TEXT,
                        "${jalvotia.content}\n\nhttps://play.google.com/store/apps/details?id=com.example.app"
                    )
                startActivity(share)
                0
            }

            R.id.item_copy -> {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The item's id becomes the clip label, and the copied text adds the store link
                // after a blank line.
                val clip =
                    ClipData.newPlainText(
                        jalvotia.id.toString(),
                        "${jalvotia.content}\n\nhttps://play.google.com/store/apps/details?id=com.example.app"
                    )
                clipboard.setPrimaryClip(clip)
                R.string.done_copy
            }


            R.id.item_delete -> {
                delete(jalvotia)
                R.string.done_delete
            }


            R.id.item_last_read -> {
                setLastReadJalvotia(jalvotia.id)
                0
            }

            R.id.img_fave_jalvotia -> {
                changeFavorite(jalvotia)
                0
            }

            else -> 0
        }


        if (msg != 0) Toast.makeText(this, getString(msg), Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both views must already be in the content view at this point, so a subclass sets its
        // layout before calling super.onCreate.
        findViewById<TextView>(R.id.text_title).text = categoryName
        findViewById<Toolbar>(R.id.tool_bar).setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.item_resize_text -> {
                    val textSize = prefs.getFloat(
                        "text_size",
                        15F
                    )
                    FontSizeDialog(
                        this,
                        textSize
                    ).show(supportFragmentManager, null)
                }

                R.id.item_google_play -> {
                    SplashActivity.LanguageHelper.openStore(SplashActivity.helper, this, null, 2)
                }
            }
            // Every toolbar click is reported as handled, including ids that match neither branch.
            true
        }
    }


    private fun changeFavorite(jalvotia: Jalvotia) {
        // Runs on GlobalScope's default dispatcher and changes the passed object itself; a null
        // isFav counts as false, so it becomes true.
        GlobalScope.launch { jalvotia.isFav = !(jalvotia.isFav ?: false); jalvotiaDao.update(jalvotia) }
    }

    private fun delete(jalvotia: Jalvotia) {
        GlobalScope.launch { jalvotiaDao.delete(jalvotia) }
    }

    private fun setLastReadJalvotia(jalvotiaId: Long) {
        prefsEditor.putLong(
            "${categoryId}lastRead",
            jalvotiaId
        ).apply()
    }

    /**
     * Reads 0 when no item has been marked for this category.
     */
    val lastReadId: Long get() = prefs.getLong("${categoryId}lastRead", 0)

    companion object {
        const val DEFAULT_ID = 0
    }
}
