// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package time;

public class CalendarField {
    public CalendarField(Object... args) { }
    public org.joda.time.DateTimeFieldType fieldType() { throw new UnsupportedOperationException(); }
}
