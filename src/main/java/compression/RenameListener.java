/*
 * Callback that maps a source path to the name of its compressed file.
 */
package compression;

/**
 * Names a compressed file after the path of its source.
 */
public interface RenameListener {
    String rename(String filePath);
}
