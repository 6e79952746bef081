package adapters

import android.content.Context
import com.dravezo.masajati.R

/**
 * Lists the categories in the drawer by name; a click opens the category as in the main list.
 */
class NavAdapter(context: Context) : CategoryAdapter(context, R.layout.item_nav_category)
