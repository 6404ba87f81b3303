// Stand-in for Firebase Database's Query / DatabaseReference: a path with query params on the repo.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.Node;

import spec.QuerySpec;

import tasks.PendingTask;
import tasks.TaskSource;

public class DatabaseReference {
    /** Whether an orderBy was called. */
    public final boolean orderByCalled;
    public final Repo repo;
    public final Path path;
    public final QueryParams params;

    public DatabaseReference(Repo repo, Path path, QueryParams params, boolean orderByCalled) {
        this.orderByCalled = orderByCalled;
        this.repo = repo;
        this.path = path;
        this.params = params;
    }

    public DatabaseReference child(String child) {
        Validation.validatePathString(child);
        return new DatabaseReference(repo, path.child(child), new QueryParams(), false);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.once(new QuerySpec(path, params), listener);
    }

    public void addEventRegistration(ValueEventRegistration registration) {
        registration.repo.add(registration);
    }

    public PendingTask setValue(Object value) {
        TaskSource done = new TaskSource();
        repo.set(path, value, done);
        return done.task;
    }

    /** In priority order (no index) the bounds must be valid priorities. */
    public static void validateQueryEndpoints(QueryParams params) {
        // Checks only that a bound has no priority of its own; Firebase also requires a priority
        // bound to be empty, a double or a string, and checks orderByKey bounds too.
        if (params.index == null && (!isPriority(params.indexStartValue) || !isPriority(params.indexEndValue))) {
            throw new IllegalArgumentException("When using orderByPriority(), values provided to startAt(), "
                    + "endAt(), or equalTo() must be valid priorities.");
        }
    }

    public static void validateLimit(QueryParams params) {
        if (!params.isValid()) {
            throw new IllegalArgumentException("Can't combine startAt(), startAfter(), endAt(), endBefore(), and limit(). "
                    + "Use limitToFirst() or limitToLast() instead");
        }
    }

    private static boolean isPriority(Node node) {
        return node == null || node.priority == null || node.priority == EmptyNode.EMPTY;
    }
}
