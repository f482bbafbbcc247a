// Stand-in for Firebase Realtime Database (not served here): the tree is a local JSON file.
package com.google.firebase.database;

/** Why a read was cancelled. */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
