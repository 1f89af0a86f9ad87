// Stand-in: androidx.room.EntityInsertAdapter (Room 2.7) under part B's renamed name app.tiles.f_2 (e() = createQuery, c() = bind); hands on to the w1 connection/statement stand-ins.
package app.tiles;

public abstract class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** createQuery() */
    public abstract String e();

    /** bind(statement, entity) */
    public abstract void c(w1.c_2 statement, Object entity);

    /** insert(connection, entity) */
    public final void d(w1.a_2 connection, Object entity) {
        if (entity == null) {
            return;
        }
        w1.c_2 statement = connection.p0(e());
        try {
            c(statement, entity);
            statement.h0();
        } finally {
            statement.close();
        }
    }

    /** insert(connection, entities) */
    public final void f(w1.a_2 connection, Iterable<?> entities) {
        if (entities == null) {
            return;
        }
        for (Object entity : entities) {
            d(connection, entity);
        }
    }
}
