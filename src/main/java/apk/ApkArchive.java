/*
 * Loads every non-directory entry of a zip into an ordered map of bytes, notes which entries were
 * stored uncompressed, and parses the manifest entry when there is one. Edits then act on that map
 * and on the parsed manifest. removeDir and removeResFile drop entries. setPackageName renames the
 * package in the manifest and patches the resource table's bytes in place. writeApk must come
 * last: it serialises the manifest back into the map, then writes every entry in load order,
 * leaving out the signature files.
 */
package apk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import xmldoc.ManifestDocument;

/**
 * The entries of an APK in memory, its manifest read as a document. Entries can be removed and the
 * package renamed, then the APK is written anew: unsigned, as its old signature files no longer match.
 */
public class ApkArchive {
    private static final String MANIFEST = "AndroidManifest.xml";
    private final Map<String, byte[]> entries = new LinkedHashMap<>();
    /**
     * Names whose method was STORED on load; writeApk writes these uncompressed again, and every
     * other entry deflated.
     */
    private final Set<String> stored = new HashSet<>(); // entries kept uncompressed
    private final ManifestDocument manifest;

    private ApkArchive(File file) throws IOException {
        try (ZipFile zip = new ZipFile(file)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                try (InputStream in = zip.getInputStream(e)) {
                    // Whole entries are held in memory. The map keeps insertion order, so entries
                    // are written back in the order they were read.
                    entries.put(e.getName(), in.readAllBytes());
                }
                // Directory entries were skipped above, so they are never recorded and never
                // written.
                if (e.getMethod() == ZipEntry.STORED) stored.add(e.getName());
            }
        }
        byte[] m = entries.get(MANIFEST);
        // Without the entry the manifest stays null, and the manifest steps of setPackageName and
        // writeApk are skipped.
        manifest = m == null ? null : new ManifestDocument(m);
    }

    public static ApkArchive loadApkFile(File file) throws IOException {
        return new ApkArchive(file);
    }

    /** Removes the entries under the folder [dir], e.g. "lib/x86". */
    public void removeDir(String dir) {
        // The trailing slash keeps "lib/x86" from also matching "lib/x86_64/...": the prefix
        // becomes "lib/x86/".
        String prefix = dir.endsWith("/") ? dir : dir + "/";
        entries.keySet().removeIf(name -> name.startsWith(prefix));
    }

    public void removeResFile(String path) {
        entries.remove(path);
    }

    /** The manifest; null when the APK has none. */
    public ManifestDocument getAndroidManifest() {
        return manifest;
    }

    /** Renames the package, in the manifest and in the resource table's package. */
    public void setPackageName(String name) {
        if (manifest != null) manifest.setPackageName(name);
        byte[] table = entries.get("resources.arsc");
        if (table == null) return;
        ByteBuffer b = ByteBuffer.wrap(table).order(ByteOrder.LITTLE_ENDIAN);
        // Chunks are walked from the end of the table header, whose size is the short at offset 2.
        // The int at offset 4 of each chunk is its total size and moves on to the next chunk. The
        // walk stops once 12 header bytes no longer fit.
        for (int pos = b.getShort(2) & 0xffff, size; pos + 12 <= table.length; pos += size) {
            size = b.getInt(pos + 4);
            // A zero or negative size would never advance pos, so the walk ends there.
            if (size <= 0) break;
            // A package chunk: its header, its id, then its name in 128 UTF-16 characters.
            if ((b.getShort(pos) & 0xffff) != 0x0200) continue;
            // At most 127 characters are written, then zeros up to 128, so the name always ends in
            // a NUL: "com.x" fills slots 0 to 4 and zeroes 5 to 127.
            for (int i = 0; i < 128; i++) b.putChar(pos + 12 + 2 * i, i < Math.min(name.length(), 127) ? name.charAt(i) : 0);
        }
    }

    public void writeApk(File file) throws IOException {
        // The manifest is serialised only now, so every change made to it since loading is
        // written.
        if (manifest != null) entries.put(MANIFEST, manifest.toByteArray());
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                String name = e.getKey();
                // Only META-INF/MANIFEST.MF and .SF, .RSA, .DSA and .EC files under META-INF are
                // dropped; other META-INF entries are written.
                if (name.startsWith("META-INF/") && (name.equals("META-INF/MANIFEST.MF") || name.endsWith(".SF")
                        || name.endsWith(".RSA") || name.endsWith(".DSA") || name.endsWith(".EC"))) continue;
                byte[] data = e.getValue();
                ZipEntry entry = new ZipEntry(name);
                // ZipOutputStream needs a STORED entry's size, compressed size and CRC before
                // putNextEntry, since they go into its local header; deflated entries need none of
                // them.
                if (stored.contains(name)) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    entry.setMethod(ZipEntry.STORED);
                    entry.setSize(data.length);
                    entry.setCompressedSize(data.length);
                    entry.setCrc(crc.getValue());
                }
                zip.putNextEntry(entry);
                zip.write(data);
                zip.closeEntry();
            }
        }
    }
}
