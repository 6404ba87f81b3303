package app.util;

/** The pool handed to a LoaderFactory (Glide's throwable-list pool); nothing draws from it here. */
public final class LoaderPool {
}
