// Stand-in for FirebaseDatabase: one in-memory database, filled at first use from the JSON file named by system property database.file.
package j8;

import o8.n_2;

import q1.b0_2;

// Tests clear it (tree and listeners) with f_2.a().b("").setValue(null).
public final class f_2 {
    private static f_2 instance;
    private final n_2 repo;

    private f_2(n_2 repo) {
        this.repo = repo;
    }

    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2(new n_2(System.getProperty("database.file")));
        }
        return instance;
    }

    public b0_2 b(String path) {
        r8.n_2.a(path);
        return new b0_2(repo, new o8.f_2(path), new t8.f_2(), false);
    }
}
