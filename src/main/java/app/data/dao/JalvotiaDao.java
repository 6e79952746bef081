/*
 * Declares favorite listing, per-category counts and listing, a single-row fetch by id, and
 * insert, update and delete for stored Jalvotia rows.
 */
package app.data.dao;

import java.util.List;

import com.dravezo.masajati.RoomDatabase.Entity.Jalvotia;

public interface JalvotiaDao  {
    List<Jalvotia> getFavorites();

    int countUnreadByCategory(Long categoryId);

    int countByCategory(Long categoryId);

    List<Jalvotia> findByCategory(Long categoryId);

    void delete(Jalvotia jalvotia);

    void insert(Jalvotia jalvotia);

    void update(Jalvotia jalvotia);

    int getCount();

    Jalvotia findById(final long id);
}
