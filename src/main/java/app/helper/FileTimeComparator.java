/*
 * Orders files by last-modified time, oldest first; a file whose time cannot be read reports 0
 * from File.lastModified and sorts first.
 */
package app.helper;

import java.io.File;
import java.util.Comparator;

public class FileTimeComparator implements Comparator<File> {

    @Override
    public int compare(File o1, File o2) {
        if (o1.lastModified() < o2.lastModified()) {
            return -1;
        } else if (o1.lastModified() == o2.lastModified()) {
            return 0;
        } else {
            return 1;
        }
    }
}
