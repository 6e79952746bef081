package app.jalvotia.viewmodel

import entity.Masaj

class JalvotiaIdComparator : Comparator<Masaj> {
    /**
     * Orders masajs by ascending numeric id.
     */
    override fun compare(a: Masaj, b: Masaj) = a.id.compareTo(b.id)
}
