// Stand-in for Firebase Realtime Database (not served here): the tree is a local JSON file.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
