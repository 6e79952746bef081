package com.dravezo.masajati.RoomDatabase.Entity

/** One row of category_table. */
class MasajatiCategory(
    @JvmField var id: Long,
    @JvmField var name: String,
    @JvmField var urlImage: String,
    @JvmField var order: Int,
    @JvmField var countJalvotia: Int
) {
    // Not a column: set while the categories from the server are sorted.
    var sortOrder: Int = 0
}
