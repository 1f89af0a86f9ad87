// Stand-in: androidx.room.RoomOpenDelegate.ValidationResult (Room 2.7) under part B's renamed name io.sentry.android.core.e0_2; hands on to androidx.room.RoomOpenHelper.ValidationResult (Room 2.6.1).
package io.sentry.android.core;

public final class e0_2 extends androidx.room.RoomOpenHelper.ValidationResult {
    public e0_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
