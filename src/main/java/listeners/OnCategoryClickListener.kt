package listeners

/**
 * Implemented by the activity that hosts the category lists; a row click reports its position.
 */
interface OnCategoryClickListener {
    fun openCategory(position: Int)
}
