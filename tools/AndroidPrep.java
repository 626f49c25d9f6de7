import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build step run by Maven (exec-maven-plugin, phase generate-sources) with "java AndroidPrep.java".
 *
 * Maven puts no AAR on a class path, so:
 *  1. maven-dependency-plugin:build-classpath lists the resolved AAR files (main = compile/runtime
 *     scope, all = every scope). The classes.jar (and libs/*.jar) inside each AAR is extracted
 *     into target/classes (main AARs) or target/test-classes (test-only AARs): both directories
 *     are on every class path Maven builds (kotlinc, javac, surefire). res/, R.txt and the
 *     manifest go to target/aar/unpacked/NAME/ for step 2.
 *  2. aapt (Debian package "aapt") compiles the app's res/ plus every AAR's res/ into one resource
 *     apk (read by Robolectric through com/android/tools/test_config.properties) and writes R.java
 *     for the app package and for every library package (--extra-packages), with non-final ids,
 *     so library code that reads its own R fields finds ids that exist in that apk.
 */
public class AndroidPrep {
    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (String a : args) {
            int eq = a.indexOf('=');
            o.put(a.substring(2, eq), a.substring(eq + 1));
        }
        List<Path> mainFiles = listFile(Paths.get(o.get("aars-main")));
        List<Path> allFiles = listFile(Paths.get(o.get("aars-all")));
        Path unpack = Paths.get(o.get("unpack"));
        Path classes = Paths.get(o.get("classes"));
        Path testClasses = Paths.get(o.get("test-classes"));
        Path manifest = Paths.get(o.get("manifest"));
        Path res = Paths.get(o.get("res"));
        Path gen = Paths.get(o.get("gen"));
        Path apk = Paths.get(o.get("apk"));
        Path framework = Paths.get(o.get("framework"));
        if (!Files.isRegularFile(framework)) {
            System.err.println("AndroidPrep: " + framework + " is missing: apt-get install aapt android-framework-res"
                    + " (tools/ensure-aapt.sh does it)");
            System.exit(2);
        }
        String aapt = o.getOrDefault("aapt", "aapt");

        // 1. classes: every jar inside each AAR (classes.jar, libs/*.jar) is extracted into the
        //    class output directory; everything else the next step needs goes to unpack/<aar>/
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        deleteTree(unpack);
        Set<String> fwAttrs = frameworkAttrs(aapt, framework);
        Set<String> dropped = new TreeSet<>();
        int jars = 0;
        List<Path> all = new ArrayList<>();
        for (Path aarFile : allFiles) {
            Path dest = mainFiles.contains(aarFile) ? classes : testClasses;
            String name = aarFile.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = unpack.resolve(name);
            all.add(dir);
            Files.createDirectories(dir);
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aarFile))) {
                ZipEntry e;
                while ((e = zin.getNextEntry()) != null) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        extract(zin, dest);
                        jars++;
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path out = dir.resolve(n).normalize();
                        if (!out.startsWith(dir)) continue;
                        Files.createDirectories(out.getParent());
                        if (n.startsWith("res/values") && n.endsWith(".xml")) {
                            Files.writeString(out, forAapt1(new String(zin.readAllBytes(), StandardCharsets.UTF_8), fwAttrs, dropped));
                        } else {
                            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }

        // 2. resources and R classes
        String appPackage = packageOf(manifest);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m",
                "--auto-add-overlay", "--non-constant-id",
                "-M", manifest.toString(), "-I", framework.toString(),
                "-J", gen.toString(), "-F", apk.toString()));
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        Set<String> extra = new TreeSet<>();
        for (Path aar : all) {
            Path r = aar.resolve("res");
            if (Files.isDirectory(r) && !isEmptyTree(r)) { cmd.add("-S"); cmd.add(r.toString()); }
            Path rtxt = aar.resolve("R.txt");
            Path m = aar.resolve("AndroidManifest.xml");
            if (Files.isRegularFile(m) && Files.isRegularFile(rtxt) && Files.size(rtxt) > 0) {
                String p = packageOf(m);
                if (p != null && !p.equals(appPackage)) extra.add(p);
            }
        }
        // more packages that get an R class with the app's ids, e.g. "app" for code that imports
        // app.R while the manifest package needs a dot (Android's package parser demands one)
        for (String p : o.getOrDefault("extra-r-packages", "").split("[,:]")) {
            if (!p.isBlank()) extra.add(p.trim());
        }
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        int rc = pr.waitFor();
        if (rc != 0) {
            System.err.println("AndroidPrep: aapt failed (" + rc + "): " + String.join(" ", cmd));
            System.exit(rc);
        }
        aliasDroppedAttrs(gen, dropped);
        System.out.println("AndroidPrep: " + all.size() + " AARs, dropped framework attrs " + dropped + ", " + jars + " jars extracted, R for "
                + appPackage + " + " + extra.size() + " library packages, resources in " + apk);
    }

    /**
     * AARs are made for aapt2 and a newer framework; Debian's aapt is v1 with the framework of
     * API 29. (a) the short form of an id becomes an item; (b) a framework attribute that API 29
     * lacks (android:lStar in androidx.core) is dropped from its declare-styleable and noted, so
     * that its R.styleable index field can be pointed at the library's own attribute of the same
     * name afterwards (see aliasDroppedAttrs).
     */
    static String forAapt1(String xml, Set<String> frameworkAttrs, Set<String> dropped) {
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
        Matcher styleable = Pattern.compile("(?s)<declare-styleable\\s+name=\"([^\"]+)\"\\s*>(.*?)</declare-styleable>").matcher(xml);
        StringBuilder out = new StringBuilder();
        while (styleable.find()) {
            String name = styleable.group(1);
            Matcher attr = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>").matcher(styleable.group(2));
            StringBuilder body = new StringBuilder();
            while (attr.find()) {
                if (frameworkAttrs.contains(attr.group(1))) {
                    attr.appendReplacement(body, Matcher.quoteReplacement(attr.group()));
                } else {
                    dropped.add(name + "_android_" + attr.group(1) + " " + name + "_" + attr.group(1));
                    attr.appendReplacement(body, "");
                }
            }
            attr.appendTail(body);
            styleable.appendReplacement(out, Matcher.quoteReplacement(
                    "<declare-styleable name=\"" + name + "\">" + body + "</declare-styleable>"));
        }
        styleable.appendTail(out);
        return out.toString();
    }

    /** Names of the attributes in the framework apk (aapt dump resources). */
    static Set<String> frameworkAttrs(String aapt, Path framework) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString())
                .redirectErrorStream(true).start();
        Set<String> s = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(
                new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) s.add(m.group(1));
        p.waitFor();
        if (s.isEmpty()) throw new IllegalStateException("no attributes found in " + framework);
        return s;
    }

    /** Adds "Styleable_android_x" next to "Styleable_x" in every generated R.java. */
    static void aliasDroppedAttrs(Path gen, Set<String> dropped) throws IOException {
        if (dropped.isEmpty()) return;
        try (Stream<Path> files = Files.walk(gen)) {
            for (Path r : (Iterable<Path>) files.filter(f -> f.getFileName().toString().equals("R.java"))::iterator) {
                String src = Files.readString(r);
                String orig = src;
                for (String d : dropped) {
                    String[] pair = d.split(" ");
                    Matcher m = Pattern.compile("public static (final )?int " + pair[1] + "\\s*=\\s*([^;]+);").matcher(src);
                    if (m.find() && !src.contains(" " + pair[0] + "=") && !src.contains(" " + pair[0] + " =")) {
                        src = src.substring(0, m.end()) + "\n        public static int " + pair[0] + "=" + m.group(2) + ";"
                                + src.substring(m.end());
                    }
                }
                if (!src.equals(orig)) Files.writeString(r, src);
            }
        }
    }

    static List<Path> listFile(Path f) throws IOException {
        List<Path> l = new ArrayList<>();
        for (String p : Files.readString(f).trim().split(java.io.File.pathSeparator)) {
            if (!p.isBlank()) l.add(Paths.get(p.trim()));
        }
        return l;
    }

    /** Extracts a jar that is itself read from a stream (a jar inside an AAR). */
    static void extract(InputStream jarStream, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(jarStream); // not closed: that would close the AAR
        {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                Path out = dest.resolve(n).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String packageOf(Path manifest) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        try (InputStream in = Files.newInputStream(manifest)) {
            String p = f.newDocumentBuilder().parse(in).getDocumentElement().getAttribute("package");
            return p.isEmpty() ? null : p;
        }
    }

    static boolean isEmptyTree(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.noneMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
