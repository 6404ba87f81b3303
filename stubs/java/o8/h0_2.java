// Stand-in for Firebase Database's ValueEventRegistration: a continuous value listener on a query.
package o8;

import database.ValueEventListener;

import spec.QuerySpec;

public final class h0_2 {
    public final n_2 repo;
    public final ValueEventListener listener;
    public final QuerySpec spec;

    public h0_2(n_2 repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
