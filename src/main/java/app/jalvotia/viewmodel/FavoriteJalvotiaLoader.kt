package app.jalvotia.viewmodel

import android.content.Context
import com.dravezo.masajati.RoomDatabase.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteJalvotiaLoader(private val viewModel: WorkWithJalvotiaViewModel,
                               private val context: Context) {
    /**
     * Reads favorites from the database, then publishes them on the main thread with the flag set
     * to false.
     */
    suspend fun load() {
        val appDb =
            AppDatabase.getDatabase(
                context)
        val favorites = appDb.getCategoryDao().getFavorites()
        withContext(Dispatchers.Main) {
            viewModel.allMasajs.value = WorkWithJalvotiaViewModel.Result(favorites, false)
        }
    }
}
