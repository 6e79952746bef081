package app.data.dao;

import java.util.List;

import entity.Category;

public interface CategoryDao {
    List<Category> findById(long id);

    List<Category> getAll();

    void insert(Category notes);

    void update(Category category);

    int getCount();
}
