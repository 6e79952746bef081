package com.dravezo.masajati.RoomDatabase.Entity

import java.io.Serializable

/** One text of jalvotia_table; new rows are unread and not favourite. */
class Jalvotia(
    @JvmField var id: Long,
    @JvmField var title: String?,
    @JvmField var content: String,
    @JvmField var categoryId: Long,
    @JvmField var isFav: Boolean? = false,
    @JvmField var notReader: Boolean = true
) : Serializable
