// Stand-in for Firebase Database's ValueEventListener.
package database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
