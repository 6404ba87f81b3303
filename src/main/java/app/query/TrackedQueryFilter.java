/*
 * Predicate over tracked queries, chosen by the search code given at construction.
 */
package app.query;

import filters.Filter;

import http.Condition;

import matching.Matcher;

import predicate.Predicate;

public final class TrackedQueryFilter implements Predicate, Filter, Condition, Matcher {

    public final int search;

    public TrackedQueryFilter(int search) {
        this.search = search;
    }

    @Override
    public boolean test(Object tQuery) {

        // Code 0 keeps only active queries and casts its argument to TrackedQuery. Every other
        // code accepts anything without casting.
        switch (search) {

            case 0:
                return ((TrackedQuery) tQuery).active;
            default:

                return true;
        }
    }
}
