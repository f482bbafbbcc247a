// Stand-in for Firebase Realtime Database (not served here): the tree is a local JSON file.
package com.google.firebase.database;

/**
 * The database is the JSON file named by the system property "firebase.database.file"
 * (default stubs/firebase-database.json, beside this file).
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** getInstance */
    public static FirebaseDatabase b() {
        return INSTANCE;
    }

    /** getReference */
    public DatabaseReference e(String path) {
        // No path check here, unlike Firebase, which rejects . # $ [ ]
        return new DatabaseReference(System.getProperty("firebase.database.file", "stubs/firebase-database.json"), path);
    }
}
