package app.data.dao;

import java.util.List;

import entity.Masaj;

public interface JalvotiaDao  {
    List<Masaj> getFavorites();

    int countUnreadByCategory(Long categoryId);

    int countByCategory(Long categoryId);

    List<Masaj> findByCategory(Long categoryId);

    void delete(Masaj jalvotia);

    void insert(Masaj jalvotia);

    void update(Masaj jalvotia);

    int getCount();

    Masaj findById(final long id);
}
