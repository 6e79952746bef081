/*
 * Orders categories by ascending id, the order CategoriesLoadListener publishes.
 */
package app.jalvotia.viewmodel

import com.dravezo.masajati.RoomDatabase.Entity.MasajatiCategory as Category

class CategoryIdComparator : Comparator<Category> {
    override fun compare(a: Category, b: Category) = a.id.compareTo(b.id)
}
