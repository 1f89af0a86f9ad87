package app.fields;

import java.io.IOException;

/**
 * Writes single values.
 */
public interface FieldWriter {

    /**
     * Writes a string value.
     *
     * @param name Value to write.
     * @return This instance.
     * @throws IOException If writing fails.
     */
    FieldWriter writeName(String name) throws IOException;

    /**
     * Writes a boolean value.
     *
     * @param value Value to write.
     * @return This instance.
     * @throws IOException If writing fails.
     */
    FieldWriter writeBoolean(boolean value) throws IOException;
}
