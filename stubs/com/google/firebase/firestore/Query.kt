// Stand-in for Cloud Firestore's Query and CollectionReference (com.google.firebase:firebase-firestore): queries
// over the in-memory store of the FirebaseFirestore stand-in.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val greaterThan: List<Pair<String, Number>>
) {
    /** Keeps the documents whose numeric [field] is greater than [value]; documents without it are left out. */
    fun whereGreaterThan(field: String, value: Any): Query =
        Query(firestore, path, greaterThan + (field to value as Number))

    fun get(): Task<QuerySnapshot> = firestore.read {
        QuerySnapshot(firestore.documents(path)
            .filter { (_, data) ->
                greaterThan.all { (field, value) ->
                    val current = data[field] as? Number
                    current != null && current.toDouble() > value.toDouble()
                }
            }
            .map { (id, data) -> DocumentSnapshot(id, data) })
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) :
    Query(firestore, path, emptyList()) {
    fun document(documentPath: String) = DocumentReference(firestore, path, documentPath)
}
