package app.jalvotia.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.dao.CategoryDao
import com.dravezo.masajati.RoomDatabase.AppDatabase
import com.dravezo.masajati.RoomDatabase.Entity.Jalvotia
import com.dravezo.masajati.RoomDatabase.Entity.MasajatiCategory
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads categories and texts from the local database or the server and publishes them as Results.
 */
class JalvotiaViewModel : ViewModel() {
    val jalvotiaCategories = MutableLiveData<Result<MasajatiCategory>>()
    val allMasajs = MutableLiveData<Result<Jalvotia>>()

    /**
     * Publishes the cached categories; the observer then asks the server for newer ones.
     */
    fun loadCategories(context: Context) {
        GlobalScope.launch {
            val categories = AppDatabase.getInstance(context).getCategoryDao().getAll()
            withContext(Dispatchers.Main) {
                jalvotiaCategories.value = Result(categories, false)
            }
        }
    }

    /**
     * Asks the server for the categories document changed after lastTime.
     */
    fun fetchNewCategories(context: Context, lastTime: Long, categoryDao: CategoryDao) {
        FirebaseFirestore.getInstance().collection(CATEGORIES_COLLECTION)
            .whereGreaterThan("time", lastTime).get()
            .addOnCompleteListener(CategoriesLoadListener(this, categoryDao, context))
    }

    /**
     * Asks the server for the texts document of the category, whose id is the category id.
     */
    fun requestMasajs(context: Context, categoryId: Long) {
        FirebaseFirestore.getInstance().collection(MASAJATI_COLLECTION)
            .document(categoryId.toString()).get()
            .addOnCompleteListener(
                JalvotiaLoadListener(this, AppDatabase.getInstance(context).getJalvotiaDao())
            )
    }

    fun loadAllMasajs(application: Application, categoryId: Long) {
        GlobalScope.launch {
            val masajs = AppDatabase.getInstance(application).getJalvotiaDao().findByCategory(categoryId)
            withContext(Dispatchers.Main) {
                allMasajs.value = Result(masajs, false)
            }
        }
    }

    fun loadFavoriteMasajs(context: Context) {
        GlobalScope.launch { FavoriteJalvotiaLoader(this@JalvotiaViewModel, context).load() }
    }

    /**
     * A loaded list, whether it came from the server, and the server's update time.
     */
    class Result<T>(
        @JvmField val result: List<T>?,
        @JvmField val isFromServer: Boolean,
        val lastTimeUpdate: Long? = null
    )

    companion object {
        const val CATEGORIES_COLLECTION = "categories"
        const val MASAJATI_COLLECTION = "masajati"
    }
}
