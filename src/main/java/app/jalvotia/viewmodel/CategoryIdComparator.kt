package app.jalvotia.viewmodel

import entity.Category

/**
 * Orders categories by ascending numeric id. Equal ids compare as equal.
 */
class CategoryIdComparator : Comparator<Category> {
    override fun compare(a: Category, b: Category) = a.id.compareTo(b.id)
}
