/*
 * Binds a caller-set list of categories to rows inflated from layoutId, which NavAdapter swaps for
 * the drawer row. Each bind writes the name at the current textSize and fills the count and the
 * Glide-loaded image when the row has those views. It also sets a click handler that reports the
 * row's position to the hosting context.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravezo.masajati.R
import com.dravezo.masajati.RoomDatabase.Entity.MasajatiCategory
import listeners.OnCategoryClickListener

/**
 * Lists the categories; a row click opens the category through the context, which must implement
 * OnCategoryClickListener.
 */
open class CategoryAdapter(
    val context: Context,
    private val layoutId: Int = R.layout.item_category
) : RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {
    /**
     * Null counts as empty, so no rows show until it is set; assigning it does not refresh the
     * list by itself.
     */
    var categories: List<MasajatiCategory>? = null
    var textSize: Float = 15F

    override fun getItemCount() = categories?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val category = categories!![position]
        holder.name.text = category.name
        // textSize is read only here, so rows already on screen keep the old size until they are
        // bound again.
        holder.name.textSize = textSize
        holder.count?.text = category.countJalvotia.toString()
        holder.image?.let { Glide.with(context).load(category.urlImage).into(it) }
        holder.itemView.setOnClickListener {
            (context as OnCategoryClickListener).openCategory(holder.adapterPosition)
        }
    }

    class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.text_name_category)
        // The drawer rows show the name only.
        val count: TextView? = itemView.findViewById(R.id.text_count_category)
        val image: ImageView? = itemView.findViewById(R.id.img_category)
    }
}
