/*
 * Reads a list of MetadataEntry records from a stream that holds an int count followed by that
 * many externalized entries. The stream it is given is closed on every path, whether the read
 * succeeds or fails.
 */
package app.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import metadata.MetadataEntry;

public final class MetadataReader {

    public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

    /**
     * Чтение метаданных файла с проверкой входных данных
     * */
    public static List<MetadataEntry> readMetadata(InputStream in) {
        // A null stream, which ResourceStreams.openStream returns for a missing resource, yields
        // an empty list instead of the empty-metadata error.
        if (in == null) {
            return Collections.emptyList();
        }
        ObjectInputStream objectIn = null;
        try {
            // If the stream header is missing or corrupt, this constructor throws an IOException,
            // objectIn stays null, and the finally block closes the raw stream instead.
            objectIn = new ObjectInputStream(in);
            List<MetadataEntry> result = new ArrayList<>();
            // A zero or negative count skips the loop and leaves the list empty, which ends in the
            // IllegalStateException below; for example, count -1 reads no entries and throws.
            int count = objectIn.readInt();
            for (int i = 0; i < count; i++) {
                MetadataEntry data = new MetadataEntry();
                data.readExternal(objectIn);
                result.add(data);
            }
            if (result.isEmpty()) {
                // В файле метаданных не должно быть пустых мест
                throw new IllegalStateException("Empty metadata");
            }
            return result;
        } catch (IOException e) {
            throw new IllegalStateException("Unable to parse metadata file", e);
        } finally {
            if (objectIn != null) {
                try {
                    objectIn.close();
                } catch (IOException e) {
                    // Ошибку закрытия не бросаем, только логируем.
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            } else {
                try {
                    in.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            }
        }
    }
}
