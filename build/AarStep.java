// Build step run by exec-maven-plugin: Maven resolves AARs but puts none on a class path.
// Unzips each AAR listed by dependency:build-classpath, copies its classes (classes.jar and
// libs/*.jar) into target/classes (test-only AARs into target/test-classes) and runs aapt
// once over src/main/res and every AAR's res, writing R.java files and target/resources.ap_.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Every path this step writes lies under the build directory given as its second argument.
 */
public class AarStep {
    /**
     * args[0] is the project root holding src/main, and args[1] is the build directory holding
     * aars.txt and test-aars.txt; a missing argument makes the array index throw.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        List<String> main = list(target.resolve("aars.txt"));
        List<String> test = new ArrayList<>(list(target.resolve("test-aars.txt")));
        // An AAR on both lists stays only in main, so its classes go to target/classes and it is
        // extracted once.
        test.removeAll(main);
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        int n = 0;
        for (String aar : concat(main, test)) {
            // The running index keeps folders apart when two AARs share a file name, e.g.
            // 0-core.aar and 1-core.aar; since it follows list order, a reordered class path gives
            // new folder names and a fresh extraction.
            Path dir = target.resolve("aars").resolve((n++) + "-" + Paths.get(aar).getFileName());
            Path out = target.resolve(main.contains(aar) ? "classes" : "test-classes");
            Path stamp = dir.resolve(".done");
            // Extraction is skipped only when the stamp exists and the output folder is still
            // present, so deleting target/classes makes every AAR copy again.
            if (!Files.exists(stamp) || !Files.exists(out)) {
                unzip(Paths.get(aar), dir, null);
                Path classes = dir.resolve("classes.jar");
                if (Files.exists(classes)) unzip(classes, out, "META-INF/");
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
                        for (Path jar : ds) unzip(jar, out, "META-INF/");
                    }
                }
                // Written last, so an extraction that throws partway leaves no stamp and is redone
                // next run.
                Files.write(stamp, new byte[0]);
            }
            // Test-only AARs stop here: their res folders and packages never reach aapt.
            if (!main.contains(aar)) continue;
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) resDirs.add(res.toString());
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Takes the first package attribute in the manifest text; a manifest without one
                // adds no package.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }
        Path gen = target.resolve("aapt-gen");
        Files.createDirectories(gen);
        // -f overwrites existing output, -m places each R.java in package folders under the -J
        // directory, and -I names the framework resources the app may reference.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // Joins packages with colons, e.g. [a.b, c.d] becomes a.b:c.d, so aapt writes an R class
        // for each listed package too.
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        cmd.add("-J"); cmd.add(gen.toString());
        cmd.add("-F"); cmd.add(target.resolve("resources.ap_").toString());
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        copyChanged(gen, target.resolve("generated-sources/r"));
    }

    static List<String> concat(List<String> a, List<String> b) {
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    /**
     * A missing file gives an empty list; blanks and repeats are dropped with first-seen order
     * kept, e.g. a.aar:b.aar:a.aar on Unix yields [a.aar, b.aar].
     */
    static List<String> list(Path file) throws IOException {
        List<String> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : new String(Files.readAllBytes(file), "UTF-8").trim().split(File.pathSeparator)) {
            if (!s.isEmpty() && !out.contains(s)) out.add(s);
        }
        return out;
    }

    static void unzip(Path zip, Path into, String skip) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Folder entries are skipped because each file's parent folders are created just
                // before it is written; a null skip keeps every file.
                if (e.isDirectory() || (skip != null && e.getName().startsWith(skip))) continue;
                Path to = into.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside the target folder, such as
                // ../x.class, are ignored.
                if (!to.startsWith(into)) continue;
                Files.createDirectories(to.getParent());
                // A later archive overwrites a same-named file from an earlier one.
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyChanged(Path from, Path to) throws IOException {
        List<Path> files = new ArrayList<>();
        Files.walk(from).filter(Files::isRegularFile).forEach(files::add);
        for (Path f : files) {
            Path dest = to.resolve(from.relativize(f));
            byte[] data = Files.readAllBytes(f);
            // Files whose bytes already match are left untouched, so they keep their modification
            // time.
            if (Files.exists(dest) && Arrays.equals(data, Files.readAllBytes(dest))) continue;
            Files.createDirectories(dest.getParent());
            Files.write(dest, data);
        }
    }
}
