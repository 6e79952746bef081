// Stand-in for Cloud Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore): a small document store
// in memory, filled on first use from sample-data.json beside this file; no server. Results are real Tasks that
// complete on the main looper, as the real client delivers them.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import org.json.JSONArray
import org.json.JSONObject
import java.util.TreeMap

class FirebaseFirestore private constructor() {
    // collection name -> document id -> document data, documents in id order as the server returns them
    private val collections = HashMap<String, MutableMap<String, Map<String, Any>>>()
    private var networkEnabled = true

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    fun disableNetwork(): Task<Void> {
        networkEnabled = false
        return later(null)
    }

    fun enableNetwork(): Task<Void> {
        networkEnabled = true
        return later(null)
    }

    /** Drops this instance: the next getInstance() starts again from the sample data. */
    fun terminate(): Task<Void> {
        synchronized(FirebaseFirestore::class.java) { if (instance === this) instance = null }
        return later(null)
    }

    internal fun documents(collectionPath: String) = collections.getOrPut(collectionPath) { TreeMap() }

    /** A read: fails while the network is disabled, otherwise gives what [find] finds now. */
    internal fun <T> read(find: () -> T): Task<T> =
        if (networkEnabled) later(find())
        else later(null, IllegalStateException("Failed to get documents because the client is offline."))

    internal fun <T> later(result: T?, error: Exception? = null): Task<T> {
        val source = TaskCompletionSource<T>()
        Handler(Looper.getMainLooper()).post {
            if (error != null) source.setException(error) else source.setResult(result)
        }
        return source.task
    }

    private fun load() {
        val text = FirebaseFirestore::class.java.getResourceAsStream("sample-data.json")!!
            .bufferedReader().use { it.readText() }
        val json = JSONObject(text)
        for (collection in json.keys()) {
            val documents = json.getJSONObject(collection)
            for (id in documents.keys()) documents(collection)[id] = toMap(documents.getJSONObject(id))
        }
    }

    private fun toMap(json: JSONObject): Map<String, Any> =
        json.keys().asSequence().associateWith { toValue(json.get(it)) }

    // whole numbers come back as Long, as from the real client
    private fun toValue(value: Any): Any = when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
        is Int -> value.toLong()
        else -> value
    }

    companion object {
        private var instance: FirebaseFirestore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseFirestore =
            instance ?: FirebaseFirestore().also { it.load(); instance = it }
    }
}
