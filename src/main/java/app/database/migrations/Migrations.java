/*
 * Holds one SchemaMigration per version step, each built from a start version, an end version and
 * the variant that picks its statements.
 */
package app.database.migrations;

public abstract class Migrations {
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 2);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 3);
    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, 4);
    public static final SchemaMigration MIGRATION_5_6 = new SchemaMigration(5, 6, 5);
    public static final SchemaMigration MIGRATION_6_7 = new SchemaMigration(6, 7, 6);
    public static final SchemaMigration MIGRATION_7_8 = new SchemaMigration(7, 8, 7);
    public static final SchemaMigration MIGRATION_8_9 = new SchemaMigration(8, 9, 8);
    public static final SchemaMigration MIGRATION_9_10 = new SchemaMigration(9, 10, 9);
    /**
     * Variants do not follow the start version. 10→11 runs variant 0, which adds accountType, and
     * 11→12 runs variant 1, which adds gender, birthDate and customerType.
     */
    public static final SchemaMigration MIGRATION_10_11 = new SchemaMigration(10, 11, 0);
    public static final SchemaMigration MIGRATION_11_12 = new SchemaMigration(11, 12, 1);
}
