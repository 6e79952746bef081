/*
 * Reads favorites through the app database's jalvotia DAO on the caller's dispatcher, then sets
 * viewModel.allMasajs on the main thread, passing false where JalvotiaLoadListener passes true.
 */
package app.jalvotia.viewmodel

import android.content.Context
import com.dravezo.masajati.RoomDatabase.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteJalvotiaLoader(private val viewModel: JalvotiaViewModel,
                               private val context: Context) {
    suspend fun load() {
        val appDb =
            AppDatabase.getInstance(
                context)
        val favorites = appDb.getJalvotiaDao().getFavorites()
        withContext(Dispatchers.Main) {
            viewModel.allMasajs.value = JalvotiaViewModel.Result(favorites, false)
        }
    }
}
