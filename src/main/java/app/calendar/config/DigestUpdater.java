/*
 * Contract with size() and an update call that takes MessageDigest objects, a long offset and an
 * int length.
 */
package app.calendar.config;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdater {
    void update(MessageDigest[] digests, long offset, int length) throws IOException;

    long size();
}
