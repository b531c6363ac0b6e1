/*
 * Empties directories and unpacks zip streams into a directory; unzipFromAssets opens an asset as
 * the stream and hands it to unzip. Exceptions are printed and turned into a false result instead
 * of being thrown.
 */
package archive;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public ZipUtils() {
    }

    /**
     * Empties the tree under dirFile depth first but leaves dirFile itself in place; it returns
     * true both for a missing path and for an existing one, whatever each delete returns.
     */
    public static boolean deleteRecursively(File dirFile) {
        if (!dirFile.exists()) {
            return true;
        } else {
            File[] files = dirFile.listFiles();
            int count = files.length;

            for(int index = 0; index < count; ++index) {
                File f = files[index];
                if (f.isDirectory()) {
                    deleteRecursively(f);
                    // The recursive call runs first because File.delete removes only empty
                    // directories.
                    f.delete();
                } else if (f.exists()) {
                    f.delete();
                }
            }

            return true;
        }
    }

    public static boolean unzipFromAssets(Context context, String zipFileString, File outPathFile) {
        try {
            ZipInputStream inZip = new ZipInputStream(context.getAssets().open(zipFileString));
            return unzip(inZip, outPathFile);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean unzip(ZipInputStream inZip, File outPathFile) {
        try {
            if (outPathFile.exists()) {
                outPathFile.delete();
            }

            outPathFile.mkdirs();
            if (inZip == null) {
                return false;
            }

            ZipEntry zipEntry;
            do {
                zipEntry = inZip.getNextEntry();
                if (zipEntry != null) {
                    String szName = zipEntry.getName();
                    if (zipEntry.isDirectory()) {
                        // Directory entry names end in a separator, so dropping the last character
                        // gives the folder path: "a/b/" becomes "a/b".
                        szName = szName.substring(0, szName.length() - 1);
                        File folder = new File(outPathFile, szName);
                        folder.mkdirs();
                    } else {
                        File file = new File(outPathFile, szName);
                        // A file entry can arrive before or without entries for its folders, so
                        // its parents are created here.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                        FileOutputStream out = new FileOutputStream(file);

                        int len;
                        // Reads of up to 1024 bytes go on until read returns -1, which marks the
                        // end of the current entry, not of the whole archive.
                        for(byte[] buffer = new byte[1024]; -1 != (len = inZip.read(buffer)); out.flush()) {
                            out.write(buffer, 0, len);
                        }

                        out.close();
                    }
                }
            } while(zipEntry != null);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (inZip != null) {
                try {
                    inZip.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }

        }
    }
}
