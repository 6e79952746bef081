/*
 * Handles the completion of a Firestore category query on a background coroutine. It reads the
 * "categories" map from the first returned document and turns each well-formed entry into a
 * MasajatiCategory. Each parsed category is written to the local cache, then the list sorted by id
 * is published with the document's "time" value to viewModel.jalvotiaCategories on the main
 * thread. If the cache already holds rows but no categories were parsed, nothing is published and
 * the current value stays.
 */
package app.jalvotia.viewmodel

import android.content.Context
import android.widget.Toast
import app.data.dao.CategoryDao
import com.dravezo.masajati.RoomDatabase.Entity.MasajatiCategory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

 class CategoriesLoadListener(private val viewModel: JalvotiaViewModel,
                               private val categoryCache: CategoryDao,
                               private val context: Context) :
    OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        GlobalScope.launch {
            // Both stay null when the task failed or returned no documents; a null list is then
            // published only if the cache is empty.
            var categories: ArrayList<MasajatiCategory>? = null
            var updateTime: Long? = null
            if (task.exception == null) {
                //extract data
                val snapshot = task.result
                if ((snapshot != null) && snapshot.documents.isNotEmpty()) {
                    // Requires jalvotiaCategories to already hold a value when the query completes.
                    val allCategories =
                        viewModel.jalvotiaCategories.value!!.result
                    categories = ArrayList()
                    try {
                        // If "categories" is missing or not a map, this cast throws into the outer
                        // catch, which shows a toast and leaves categories empty.
                        for (i in ((snapshot.documents[0].data?.get(
                            "categories") as Map<String, Map<String, Any>>).entries)) {
                            // A malformed entry, such as a non-numeric id or order, is dropped
                            // silently while the entries already parsed are kept.
                            try {
                                val category = i.value as Map<String, Any>
                                val id = category["id"]
                                    .toString().toLong()
                                val name = category["Name"]
                                    .toString()
                                val imageUrl = category["imageUrl"]
                                    .toString()
                                val order = category["order"]
                                    .toString().toInt()
                                // A missing countJalvotia counts as 0; for example, an absent field
                                // gives 0.
                                val countJalvotia = (category["countJalvotia"]
                                    ?: 0).toString().toInt()
                                // Insert versus update is decided from the view model's current
                                // list, not the database; for example, id 5 already in that list
                                // leads to update.
                                val itemCategoryCache = allCategories?.filter {
                                    it.id == id
                                }
                                val updatedCategory =
                                    MasajatiCategory(id, name, imageUrl, order, countJalvotia)
                                // sortOrder starts equal to countJalvotia.
                                updatedCategory.sortOrder = updatedCategory.countJalvotia
                                categories.add(
                                    updatedCategory
                                )
                                if ((itemCategoryCache == null) ||
                                    itemCategoryCache.isEmpty()) {
                                    categoryCache.insert(updatedCategory)
                                } else {
                                    categoryCache.update(updatedCategory)
                                }
                            } catch (_: Exception) {
                            }
                            // Sorting runs after every entry, so the list is always in ascending
                            // id order; ids 7, 3, 5 end as 3, 5, 7.
                            if (categories.size > 1) {
                                categories.sortWith(CategoryIdComparator())
                            }
                        }
                        // A missing "time" field becomes the text "null", which fails to parse and
                        // goes to the toast path; the categories already parsed are still kept and
                        // published with a null time.
                        updateTime = snapshot.documents[0].data?.get(
                            "time")
                            .toString().toLong()
                    } catch (e: Exception) {
                        // A toast needs a looper, so it is shown on the main thread.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                context, e.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            if ((categoryCache.count > 0) && ((categories?.size ?: 0) == 0)) {
                return@launch
            }
            val finalCategories = categories
            val finalUpdateTime = updateTime
            withContext(Dispatchers.Main) {
                viewModel.jalvotiaCategories.value = JalvotiaViewModel.Result(
                    finalCategories, true, finalUpdateTime
                )
            }
        }
    }
}
