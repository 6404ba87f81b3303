// Stand-in for FirebaseDatabase: one in-memory database, filled at first use from the JSON file named by system property database.file.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QueryParams;

// Tests clear it (tree and listeners) with FirebaseDatabase.getInstance().getReference("").setValue(null).
public final class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Repo repo;

    private FirebaseDatabase(Repo repo) {
        this.repo = repo;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(new Repo(System.getProperty("database.file")));
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        Validation.validatePathString(path);
        return new DatabaseReference(repo, new Path(path), new QueryParams(), false);
    }
}
