// Stand-in: androidx.room.util.TableInfo under part B's renamed name t1.l_2; hands on to androidx.room.util.TableInfo (a final class, so held in `info`).
package t1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class l_2 {
    public final androidx.room.util.TableInfo info;

    /** (name, columns: name → t1.i_2, foreignKeys, indices) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public l_2(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, androidx.room.util.TableInfo.Column> real = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            Object value = e.getValue();
            real.put((String) e.getKey(), value instanceof i_2 ? ((i_2) value).column : (androidx.room.util.TableInfo.Column) value);
        }
        this.info = new androidx.room.util.TableInfo(name, real, (Set<androidx.room.util.TableInfo.ForeignKey>) foreignKeys,
                (Set<androidx.room.util.TableInfo.Index>) indices);
    }

    public l_2(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && info.equals(((l_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
