/*
 * Shows one Jalvotia passed in the "masas_extra" extra, with its title, content and saved text
 * size. Toolbar actions go through the base onToolbarItemClick. Every change to the text size, a
 * delete and a last-read toggle set RESULT_OK, so the list screen reloads when it regains focus.
 */
package com.dravezo.masajati.Activities

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.databinding.JalvotiaBindingBase
import app.ui.BaseJalvotiaActivity
import com.dravezo.masajati.R
import com.dravezo.masajati.RoomDatabase.Entity.Jalvotia

class ShowJalvotiaActivity : BaseJalvotiaActivity(), Toolbar.OnMenuItemClickListener {

    /**
     * The cast throws if the extra is missing or is not a Jalvotia.
     */
    private val jalvotia: Jalvotia by lazy { intent.getSerializableExtra("masas_extra") as Jalvotia }
    /**
     * The first read sets the content view, and onCreate reads it before super.onCreate.
     */
    private val binding: JalvotiaBindingBase by lazy {
        DataBindingUtil.setContentView(this@ShowJalvotiaActivity, R.layout.activity_show_jalvotia)
    }

    override fun onTextSizeChanged(size: Float) {
        prefsEditor.putFloat("text_size", size).apply()
        binding.textJalvotia.textSize = size
        // RESULT_OK is set so the list screen picks up the new size.
        setResult(Activity.RESULT_OK)
    }

    private fun updateLastReadIcon(){
        // The filled icon marks this jalvotia as the current last-read one.
        binding.opToolBar.menu.findItem(R.id.item_last_read).setIcon(if (jalvotia.id == lastReadId) R.drawable.ic_last_read_fill else R.drawable.ic_last_read)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        with(binding) {
            textTitle.text = jalvotia.title
            textJalvotia.text = jalvotia.content
            textJalvotia.textSize = prefs.getFloat("text_size", 15f)
            opToolBar.setOnMenuItemClickListener(this@ShowJalvotiaActivity)
        }
        updateLastReadIcon()
        super.onCreate(savedInstanceState)
    }
    /**
     * Returns true for every item, so each click counts as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        onToolbarItemClick(jalvotia, item.itemId)
        when (item.itemId){
            R.id.item_delete ->{
                setResult(Activity.RESULT_OK)
                // A deleted entry has nothing left to show, so the screen closes.
                finish()
            }
            R.id.item_last_read ->{
                // Called after onToolbarItemClick so the icon reflects the updated lastReadId.
                updateLastReadIcon()
                setResult(Activity.RESULT_OK)
            }
        }
        return true
    }
}
