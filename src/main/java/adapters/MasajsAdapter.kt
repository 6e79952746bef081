/*
 * Feeds a RecyclerView with a list of Jalvotia items mixed with ad rows: a custom ad in slot 0, a
 * banner in every 20th slot and in the last slot, and items in all other slots. getItemViewType
 * picks the slot kind, onCreateViewHolder inflates the matching holder, and onBindViewHolder turns
 * a slot back into a list index by subtracting the ad slots before it. Clicks and reading progress
 * go out through OnEventsAdapterListener, which the hosting context must implement. masajs must be
 * set before item rows are bound, while textSize and lastReadId change how each row looks.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ads.nativeview.AdsHelper
import com.dravezo.anasmugally.MyAds
import com.dravezo.masajati.R
import app.databinding.JalvotiaItemBindingBase
import com.dravezo.masajati.RoomDatabase.Entity.Jalvotia

class MasajsAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var masajs: ArrayList<Jalvotia>? = null
    /**
     * Changing the size rebinds every row, so all visible text picks up the new size at once.
     */
    var textSize: Float = 15F
        set(value) { field = value;notifyDataSetChanged()}
    /**
     * Id of the item whose last-read icon is drawn filled; while null, every icon stays unfilled.
     */
    var lastReadId: Long? = null
    val viewTypeAds = 1
    val viewTypeCustomAd = 2
    /**
     * The cast is lazy, so a context that does not implement the interface fails with
     * ClassCastException on the first event rather than when the adapter is built.
     */
    private val eventsListener by lazy { context as OnEventsAdapterListener }

    override fun getItemCount(): Int {
        // One banner after every 19 items plus two fixed ad slots: 45 items give 44/19 + 2 = 4 ads,
        // 49 rows in all. With an empty or null list only the two ad rows remain.
        val additionalItemCount = ((masajs?.size ?: 0) - 1) / 19 + 1 + 1
        return (masajs?.size
            ?: 0) + additionalItemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is JalvotiaHolder -> {
                // skip the ad slots placed before this position
                val itemPos =
                    position - (position / 20 + 1)
                // Example: slot 25 has ad slots 0 and 20 before it, so 25 - (1 + 1) gives list
                // index 23.
                val jalvotia = masajs!![itemPos]
                holder.binding.apply {
                    newJalvotia.visibility = if (jalvotia.notReader) View.VISIBLE else View.GONE
                    root.setOnClickListener { eventsListener.onItemClick(this, itemPos) }
                    textJalvotia.text = jalvotia.content
                    textJalvotia.textSize = textSize
                    opToolBar.setOnMenuItemClickListener {
                        eventsListener.onMenuItemSelected(
                            itemPos,
                            it.itemId
                        )
                        true
                    }
                    imgFaveJalvotia.setImageResource(if (jalvotia.isFav == true) R.drawable.ic_favorite else R.drawable.ic_un_favorite)
                    // Passes the heart view's own id as the item id, so the listener tells this
                    // tap apart from toolbar menu items by that id.
                    imgFaveJalvotia.setOnClickListener {
                        eventsListener.onMenuItemSelected(
                            itemPos,
                            it.id
                        )
                    }
                    opToolBar.menu.findItem(R.id.item_last_read).setIcon(
                        if (lastReadId == null || jalvotia.id != lastReadId) R.drawable.ic_last_read
                        else R.drawable.ic_last_read_fill
                    )
                }
            }

            is AdsHolder -> {
                // Clears any banner left from an earlier bind before adding a new one to the
                // reused container.
                holder.adsContainer.removeAllViews()
                MyAds.getInstance(context as AppCompatActivity).showBanner(holder.adsContainer)
            }

            is CustomAdHolder -> {
                val adsHelper = AdsHelper.getInstance(context)
                adsHelper.showAd(holder.adsContainer)
            }
        }
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).setMargins(25, 25, 25, 25)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is JalvotiaHolder) {
            val itemPos =
                holder.adapterPosition - ((holder.adapterPosition / 20 + 1))
            // When the holder has no position, adapterPosition is -1 and the index works out to -1
            // - (0 + 1) = -2, so getOrNull yields null and nothing is reported.
            masajs!!.getOrNull(itemPos)?.let {
                if (it.notReader) {
                    // Clears the flag before telling the listener, so later recycles of the same
                    // item report nothing more.
                    eventsListener.onJalvotiaViewed(it.also { it.notReader = false })
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // the first slot holds the custom ad, every 20th slot and the last one hold a banner
        val isAds =
            position % 20 == 0 || position == itemCount - 1
        // Slot 0 also passes the ad test but gets the custom-ad type, and 0 marks a content row.
        return if (isAds) if (position == 0) viewTypeCustomAd else viewTypeAds else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = when (viewType) {
            0 -> LayoutInflater.from(parent.context).inflate(R.layout.view_jalvotia, parent, false)
                .let { JalvotiaHolder(it) }

            viewTypeAds -> LayoutInflater.from(parent.context)
                .inflate(R.layout.view_parent_ads, parent, false).let { AdsHolder(it) }

            else -> LayoutInflater.from(parent.context)
                .inflate(R.layout.view_my_ad_larg, parent, false).let { CustomAdHolder(it) }
        }
        return itemView
    }

    class JalvotiaHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if view_jalvotia is not a data-binding layout.
         */
        val binding by lazy { DataBindingUtil.bind<JalvotiaItemBindingBase>(itemView)!! }
    }

    class AdsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adsContainer: ViewGroup = itemView.findViewById<LinearLayout>(R.id.lay_ads)
    }

    class CustomAdHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adsContainer: ViewGroup = itemView.findViewById<LinearLayout>(R.id.lay_ads)
    }

    /**
     * Positions passed here are indexes into masajs, not adapter slots.
     */
    interface OnEventsAdapterListener {
        fun onItemClick(binding: JalvotiaItemBindingBase, selectedPosition: Int)
        fun onMenuItemSelected(position: Int, itemId: Int)
        fun onJalvotiaViewed(jalvotia: Jalvotia)
    }
}
