// Stand-in for Cloud Firestore's DocumentReference (com.google.firebase:firebase-firestore): one document of the
// in-memory store of the FirebaseFirestore stand-in.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    private val id: String
) {
    fun get(): Task<DocumentSnapshot> =
        firestore.read { DocumentSnapshot(id, firestore.documents(collectionPath)[id]) }

    /** Replaces the document's data, as the real set() without merge options does. */
    fun set(data: Map<String, Any>): Task<Void> {
        firestore.documents(collectionPath)[id] = LinkedHashMap(data)
        return firestore.later(null)
    }
}
