/*
 * One saved recording, known only by its path on disk.
 */
package app.ui.adapter;

public class Recording {
    public String filePath;
}
