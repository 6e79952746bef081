// Stand-in for Cloud Firestore's DocumentSnapshot and QuerySnapshot (com.google.firebase:firebase-firestore):
// what a read of the FirebaseFirestore stand-in gives back.
package com.google.firebase.firestore

/** [data] is null when the document does not exist. */
class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any>?)

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)
