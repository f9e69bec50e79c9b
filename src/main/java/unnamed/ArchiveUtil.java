/*
 * Unpacks an archive file into a destination folder, choosing the unpacker by an integer type.
 * Type 3 goes to Z7Extractor and any other value goes through java.util.zip, with each entry's
 * resolved path checked to stay inside the destination before anything is written.
 */
package unnamed;

import com.evdabex.apply.lib7z.Z7Extractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks a downloaded archive into a folder.
 */
public class ArchiveUtil {

    /** Unpacks a zip archive. */
    public static void unzip(String src, String dest) throws IOException, ExtractException {
        // The two-argument form always takes the zip path, since 1 is not 3.
        unzip(src, dest, 1);
    }

    /**
     * type as FileAdminActivity's "id": 3 is a 7z archive, unpacked by Z7Extractor; any other is a
     * zip archive.
     */
    public static void unzip(String src, String dest, int type) throws IOException, ExtractException {
        if (type == 3) {
            // A non-zero result code from the extractor becomes an ExtractException that carries
            // the code.
            int code = Z7Extractor.extract(src, dest, null);
            if (code != 0) {
                throw new ExtractException("7z error " + code);
            }
            return;
        }
        // Canonical form resolves "..", links and relative parts, so the prefix test below
        // compares real locations.
        File base = new File(dest).getCanonicalFile();
        ZipFile zip = new ZipFile(src);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File file = new File(base, entry.getName()).getCanonicalFile();
                // Each entry must resolve strictly below base. A name such as "../x" resolves
                // outside and aborts the whole unpack with ExtractException, and files already
                // written stay in place. An entry that resolves to base itself also fails, because
                // the test requires a separator after it.
                if (!file.getPath().startsWith(base.getPath() + File.separator)) {
                    throw new ExtractException("bad entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are created here because an archive may list a file without
                // listing its folders first.
                file.getParentFile().mkdirs();
                InputStream in = zip.getInputStream(entry);
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1 at the end of the entry.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                    out.close();
                }
            }
        } finally {
            // Runs on success and on any exception, so the archive file is released either way.
            zip.close();
        }
    }
}
