/*
 * Declares the lookup, listing, insert, update and count operations over stored MasajatiCategory
 * rows; findById returns a list.
 */
package app.data.dao;

import java.util.List;

import com.dravezo.masajati.RoomDatabase.Entity.MasajatiCategory;

public interface CategoryDao {
    List<MasajatiCategory> findById(long id);

    List<MasajatiCategory> getAll();

    void insert(MasajatiCategory notes);

    void update(MasajatiCategory category);

    int getCount();
}
