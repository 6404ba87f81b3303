// Stand-in for Firebase Database's ValueEventRegistration: a continuous value listener on a query.
package com.google.firebase.database.core;

import com.google.firebase.database.ValueEventListener;

import spec.QuerySpec;

public final class ValueEventRegistration {
    public final Repo repo;
    public final ValueEventListener listener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
