/*
 * Orders jalvotia by ascending id; JalvotiaLoadListener reverses the result afterwards.
 */
package app.jalvotia.viewmodel

import com.dravezo.masajati.RoomDatabase.Entity.Jalvotia as Masaj

class JalvotiaIdComparator : Comparator<Masaj> {
    override fun compare(a: Masaj, b: Masaj) = a.id.compareTo(b.id)
}
