/*
 * Accepts only names ending in ".MthBAK", case-sensitively, whatever the directory.
 */
package app.backup;

import java.io.File;
import java.io.FilenameFilter;

public final class BakFileFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".MthBAK");
    }
}
