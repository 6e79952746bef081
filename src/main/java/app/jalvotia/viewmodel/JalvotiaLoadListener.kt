/*
 * Handles a fetched Firestore document on a background coroutine and turns its entries into
 * Jalvotia objects. Only ids not yet in the local cache are inserted, so rows already cached are
 * never updated. The whole list, ordered by descending id, is then published to
 * viewModel.allMasajs on the main thread.
 */
package app.jalvotia.viewmodel

import app.data.dao.JalvotiaDao
import com.dravezo.masajati.RoomDatabase.Entity.Jalvotia
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads one document whose "masajati" field maps jalvotia ids to title and content. The document id
 * becomes each jalvotia's category id.
 */
class JalvotiaLoadListener(private val viewModel: JalvotiaViewModel, private val jalvotiaCache: JalvotiaDao) :
    OnCompleteListener<DocumentSnapshot> {
    override fun onComplete(task: Task<DocumentSnapshot>) {
        GlobalScope.launch {
            // Stays null when the task failed, so Result(null, true) is published.
            var allMasajs: ArrayList<Jalvotia>? = null
            if (task.exception == null) {
                //extract data
                try {
                    val snapshot = task.result
                    // The safe cast turns a missing or wrong-typed field into an empty map, so an
                    // empty list is published rather than null.
                    val masajati: Map<String, Map<String, String>> =
                        (snapshot.data?.get("masajati") as? Map<String, Map<String, String>>)
                            ?: emptyMap()
                    allMasajs = ArrayList()
                    for (i in masajati.entries) {
                        try {
                            // Both the entry key and the document id must parse as numbers; a
                            // non-numeric document id makes every entry throw and be skipped.
                            val jalvotiaId = i.key.toLong()
                            val jalvotiaData = i.value
                            val jalvotia =
                                Jalvotia(
                                    jalvotiaId,
                                    jalvotiaData["title"].toString(),
                                    jalvotiaData["content"].toString(),
                                    snapshot.id.toLong()
                                )
                            if (jalvotiaCache.findById(jalvotiaId) == null) {
                                jalvotiaCache.insert(jalvotia)
                            }
                            allMasajs.add(
                                jalvotia
                            )
                        } catch (_: Exception) {
                        }
                        // The sort and reverse run after every entry, even one that threw, so the
                        // list is in descending id order after each pass; ids 2, 9, 4 end as 9, 4,
                        // 2.
                        if (allMasajs.size > 1) {
                            allMasajs.sortWith(
                                JalvotiaIdComparator()
                            )
                        }
                        allMasajs.reverse()
                    }
                } catch (_: Exception) {
                }
            }
            withContext(Dispatchers.Main) {
                viewModel.allMasajs.value = JalvotiaViewModel.Result(
                    allMasajs,
                    true
                )
            }
        }
    }
}
