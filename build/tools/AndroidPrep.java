import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android build steps that Maven has no plugin for. Run with the JDK's single-file launcher:
 *
 *   java tools/AndroidPrep.java unpack LOCK AARS_DIR CLASSES_OUT AAR_OUT
 *       For each AAR of LOCK (g:a:v:aar lines) found as AARS_DIR/g.a-v.aar: merge classes.jar and
 *       libs/*.jar into CLASSES_OUT; put res/, AndroidManifest.xml, R.txt, assets/ into AAR_OUT/g.a-v/,
 *       rewriting res/ on the way so that Debian's aapt (Android 10) accepts it (see sanitize()).
 *
 *   java tools/AndroidPrep.java sources SRC EXCLUDED OUT
 *       Copy SRC to OUT less the files that EXCLUDED lists (one glob relative to SRC a line, "# why" after it):
 *       the files that can't compile yet stay out of the build, each with its reason.
 *
 *   java tools/AndroidPrep.java aapt LOCK AAR_OUT APP_RES MANIFEST GEN_JAVA APK TEST_CONFIG_DIR PKG [--skip-r p1,p2] [--assets DIR]
 *       aapt package of APP_RES plus every library res/ (overlays, library order from LOCK), R.java for
 *       the app package and every library package (--extra-packages), the resource APK for Robolectric,
 *       and TEST_CONFIG_DIR/com/android/tools/test_config.properties pointing Robolectric at them.
 */
public class AndroidPrep {
  static final String FRAMEWORK = System.getProperty("framework.res",
      "/usr/share/android-framework-res/framework-res.apk");
  static final String AAPT = System.getProperty("aapt", "aapt");
  /** Highest API level whose framework resources Debian's aapt can link against (Android 10). */
  static final int FRAMEWORK_API = 29;

  public static void main(String[] a) throws Exception {
    switch (a[0]) {
      case "unpack" -> unpack(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]));
      case "aapt" -> aapt(a);
      case "sources" -> sources(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
      default -> throw new IllegalArgumentException(a[0]);
    }
  }

  record Lib(String g, String a, String v, String type) {
    String dirName() { return g + "." + a + "-" + v; }
  }

  static List<Lib> readLock(Path lock) throws IOException {
    List<Lib> libs = new ArrayList<>();
    for (String l : Files.readAllLines(lock)) {
      l = l.replaceAll("#.*", "").trim();
      if (l.isEmpty()) continue;
      String[] p = l.split(":");
      libs.add(new Lib(p[0], p[1], p[2], p[3]));
    }
    return libs;
  }

  // ---------------------------------------------------------------------------------------------
  static void sources(Path src, Path excluded, Path out) throws IOException {
    List<PathMatcher> globs = new ArrayList<>();
    for (String l : Files.readAllLines(excluded)) {
      l = l.replaceAll("#.*", "").trim();
      if (!l.isEmpty()) globs.add(FileSystems.getDefault().getPathMatcher("glob:" + l));
    }
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
      s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
    }
    int n = 0, left = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        Path rel = src.relativize(f);
        if (globs.stream().anyMatch(g -> g.matches(rel))) { left++; continue; }
        Path t = out.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
        n++;
      }
    }
    System.out.println("AndroidPrep sources: " + n + " files, " + left + " left out (" + excluded + ")");
  }

  // ---------------------------------------------------------------------------------------------
  static void unpack(Path lock, Path aars, Path classesOut, Path aarOut) throws IOException {
    Files.createDirectories(classesOut);
    int n = 0;
    for (Lib lib : readLock(lock)) {
      if (!lib.type().equals("aar")) continue;
      Path aar = aars.resolve(lib.dirName() + ".aar");
      if (!Files.exists(aar)) throw new FileNotFoundException(aar.toString());
      Path out = aarOut.resolve(lib.dirName());
      try (ZipFile z = new ZipFile(aar.toFile())) {
        Map<String, byte[]> resFiles = new LinkedHashMap<>();
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          if (e.isDirectory()) continue;
          if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
            try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
              for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                String cn = c.getName();
                if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")) continue;
                Path t = safe(classesOut, cn);
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
              }
            }
          } else if (name.startsWith("res/") || name.startsWith("assets/")
              || name.equals("AndroidManifest.xml") || name.equals("R.txt")) {
            if (name.startsWith("res/") && dropResFile(name)) continue;
            resFiles.put(name, z.getInputStream(e).readAllBytes());
          }
        }
        // <macro> (aapt2 only, material >= 1.7): collect this AAR's macros, inline @macro/ references
        Map<String, String> macros = new HashMap<>();
        Pattern mp = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (var f : resFiles.entrySet()) {
          if (!f.getKey().startsWith("res/values")) continue;
          Matcher m = mp.matcher(new String(f.getValue(), StandardCharsets.UTF_8));
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (var f : resFiles.entrySet()) {
          String name = f.getKey();
          byte[] bytes = f.getValue();
          if (name.startsWith("res/") && name.endsWith(".xml")) {
            String x = new String(bytes, StandardCharsets.UTF_8);
            if (!macros.isEmpty()) {
              x = mp.matcher(x).replaceAll("");
              for (int i = 0; i < 3 && x.contains("@macro/"); i++) {
                x = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x)
                    .replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group(0))));
              }
            }
            x = sanitize(x);
            if (!name.startsWith("res/values")) x = forwardIds(x);
            bytes = x.getBytes(StandardCharsets.UTF_8);
          }
          Path t = safe(out, name);
          Files.createDirectories(t.getParent());
          Files.write(t, bytes);
        }
      }
      n++;
    }
    List<String> lines = new ArrayList<>();
    STRIPPED.forEach((k, v) -> v.forEach(x -> lines.add(k + " " + x + " " + NEWER_ANDROID_ATTR_IDS.get(x))));
    Files.write(aarOut.resolve("stripped-android-attrs.txt"), lines);
    System.out.println("AndroidPrep unpack: " + n + " AARs -> " + classesOut + " and " + aarOut);
  }

  static Path safe(Path root, String entry) throws IOException {
    Path t = root.resolve(entry).normalize();
    if (!t.startsWith(root.normalize())) throw new IOException("bad zip entry " + entry);
    return t;
  }

  /** Resource folders qualified for an API level above what aapt's framework knows (values-v31 ...). */
  static boolean dropResFile(String name) {
    Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)(-[^/]*)?/").matcher(name);
    return m.find() && Integer.parseInt(m.group(1)) > FRAMEWORK_API;
  }

  /** Attributes of the android: namespace newer than API 29, which aapt can't resolve. */
  static final Set<String> NEWER_ANDROID_ATTRS = Set.of(
      "lStar", "windowSplashScreenBackground", "windowSplashScreenAnimatedIcon",
      "windowSplashScreenAnimationDuration", "windowSplashScreenIconBackgroundColor",
      "windowSplashScreenBrandingImage", "splashScreenTheme", "fontVariationSettings_",
      "windowLayoutInDisplayCutoutMode_", "dialogCornerRadius_");

  /** aapt v1 rejects a reference to an id declared later in the file (aapt2 allows it): use @+id everywhere. */
  static String forwardIds(String xml) {
    return xml.replace("\"@id/", "\"@+id/");
  }

  /** styleable -> android attrs removed from it (re-added to R.java by patchStyleables). */
  static final Map<String, Set<String>> STRIPPED = new TreeMap<>();
  /** Framework ids of the android: attributes that Debian's API-29 framework-res.apk lacks (android.R.attr). */
  static final Map<String, Integer> NEWER_ANDROID_ATTR_IDS = Map.of("lStar", 16844359);

  static String sanitize(String xml) {
    Matcher ds = Pattern.compile("<declare-styleable name=\"([^\"]+)\">(.*?)</declare-styleable>", Pattern.DOTALL).matcher(xml);
    StringBuilder sb = new StringBuilder();
    while (ds.find()) {
      String body = ds.group(2);
      for (String attr : NEWER_ANDROID_ATTR_IDS.keySet()) {
        if (body.matches("(?s).*<attr name=\"android:" + attr + "\"\s*/>.*")) {
          STRIPPED.computeIfAbsent(ds.group(1), k -> new TreeSet<>()).add(attr);
        }
      }
      ds.appendReplacement(sb, Matcher.quoteReplacement(ds.group(0)));
    }
    ds.appendTail(sb);
    xml = sb.toString();
    // aapt2-only short form <id name="x"/> -> <item type="id" name="x"/>
    xml = xml.replaceAll("<id name=\"([^\"]+)\"\s*/>", "<item type=\"id\" name=\"$1\"/>");
    // <dimen>30%</dimen> (fraction) is aapt2-only; aapt v1 takes it as <item type="dimen">
    xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
    // aapt v1 refuses a format on an android: attribute re-declared inside declare-styleable
    xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
    xml = xml.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
    for (String attr : NEWER_ANDROID_ATTRS) {
      if (attr.endsWith("_")) continue;
      String q = Pattern.quote(attr);
      xml = xml.replaceAll("\\s*<attr name=\"android:" + q + "\"\\s*/>", "");            // declare-styleable entry
      xml = xml.replaceAll("\\s*<item name=\"android:" + q + "\">[^<]*</item>", "");     // style item
      xml = xml.replaceAll("\\s+android:" + q + "=\"[^\"]*\"", "");                      // attribute use
    }
    return xml;
  }

  // ---------------------------------------------------------------------------------------------
  static void aapt(String[] a) throws Exception {
    Path lock = Path.of(a[1]), aarOut = Path.of(a[2]), appRes = Path.of(a[3]), manifest = Path.of(a[4]);
    Path genJava = Path.of(a[5]), apk = Path.of(a[6]), testConfigDir = Path.of(a[7]);
    String pkg = a[8];
    Set<String> skipR = new HashSet<>();
    Path assets = apk.getParent().resolve("assets");
    int typeIdOffset = 0;
    for (int i = 9; i < a.length; i++) {
      if (a[i].equals("--skip-r")) skipR.addAll(Arrays.asList(a[++i].split(",")));
      else if (a[i].equals("--assets")) assets = Path.of(a[++i]);
      else if (a[i].equals("--type-id-offset")) typeIdOffset = Integer.parseInt(a[++i]);
    }
    Files.createDirectories(assets);

    appRes = prepareAppRes(appRes, apk.getParent().resolve("app-res"));
    List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
        "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK, "-J", genJava.toString(),
        "-F", apk.toString(), "-A", assets.toString(), "-S", appRes.toString()));
    if (typeIdOffset > 0) { cmd.add("--feature-of"); cmd.add(typeIdBase(pkg, typeIdOffset, apk.getParent().resolve("base")).toString()); }
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    for (Lib lib : readLock(lock)) {
      if (!lib.type().equals("aar")) continue;
      Path dir = aarOut.resolve(lib.dirName());
      Path res = dir.resolve("res");
      boolean hasRes = Files.isDirectory(res) && hasFiles(res);
      if (hasRes) { cmd.add("-S"); cmd.add(res.toString()); }
      Path man = dir.resolve("AndroidManifest.xml");
      if (hasRes && Files.exists(man)) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
        if (m.find() && !m.group(1).equals(pkg) && !skipR.contains(m.group(1))) packages.add(m.group(1));
      }
    }
    // --full-r: let aapt write a full R.java per library package (slow: ~2.7 MB each); default: one app R
    // and a thin R per library package whose nested classes extend the app's (see writeLibraryR)
    boolean fullR = Arrays.asList(a).contains("--full-r");
    if (fullR && !packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    Files.createDirectories(genJava);
    Files.createDirectories(apk.getParent());
    Path log = apk.getParent().resolve("aapt.log");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(String.join(" ", cmd));
      Files.readAllLines(log).stream().limit(60).forEach(System.err::println);
      throw new IllegalStateException("aapt failed (" + rc + "), log: " + log);
    }
    if (typeIdOffset > 0) EnumValues.fix(apk);
    patchStyleables(genJava, aarOut.resolve("stripped-android-attrs.txt"));
    if (!fullR) writeLibraryR(genJava, pkg, packages);
    Path cfgDir = testConfigDir.resolve("com/android/tools");
    Files.createDirectories(cfgDir);
    String cfg = "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
        + "android_merged_resources=" + appRes.toAbsolutePath() + "\n"
        + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
        + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
        + "android_custom_package=" + pkg + "\n";
    Files.writeString(cfgDir.resolve("test_config.properties"), cfg);
    System.out.println("AndroidPrep aapt: R for " + pkg + " + " + packages.size() + " library packages, apk " + apk);
  }

  /**
   * aapt v1 always numbers attr as the first type (0x7f01), while checked-in R classes (androidx.coordinatorlayout.R)
   * hold ids from a build that put attr third (0x7f03...). Built as a "feature" of a base package that has OFFSET
   * types, every type id moves up by OFFSET; res/values/public.xml then pins ids with the type byte less OFFSET.
   */
  static Path typeIdBase(String pkg, int offset, Path dir) throws Exception {
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + pkg + "\"/>\n");
    StringBuilder v = new StringBuilder("<resources>");   // attr is always type 1; one more type per further step
    String[] types = {"attr", "anim", "animator", "bool", "color", "dimen", "drawable"};
    for (int i = 1; i < offset; i++) v.append("<item type=\"").append(types[i]).append("\" name=\"zz_base\">@null</item>");
    if (offset >= 1) v.append("<attr name=\"zz_base\"/>");
    Files.writeString(dir.resolve("res/values/base.xml"), v.append("</resources>\n").toString());
    Path apk = dir.resolve("base.apk");
    Process p = new ProcessBuilder(AAPT, "package", "-f", "-M", dir.resolve("AndroidManifest.xml").toString(), "-I", FRAMEWORK,
        "-S", dir.resolve("res").toString(), "-F", apk.toString()).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed on the type-id base");
    return apk;
  }

  /**
   * Debian's aapt (v1) has no "navigation" resource type: copy the app's res/ with navigation graphs
   * moved to xml/ and @navigation/ references rewritten to @xml/ (NavInflater and app:navGraph only
   * need the resource id, which works for an xml resource).
   */
  static Path prepareAppRes(Path appRes, Path out) throws IOException {
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
      s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
    }
    try (Stream<Path> s = Files.walk(appRes)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        String rel = appRes.relativize(f).toString().replace('\\', '/');
        if (rel.startsWith("navigation")) rel = "xml" + rel.substring("navigation".length());
        Path t = out.resolve(rel);
        Files.createDirectories(t.getParent());
        if (rel.endsWith(".xml")) {
          String x = Files.readString(f).replace("\"@navigation/", "\"@xml/");
          if (!rel.startsWith("values")) x = forwardIds(x);
          Files.writeString(t, x);
        } else {
          Files.copy(f, t);
        }
      }
    }
    return out;
  }

  /**
   * Put back into every generated R.java the android: attributes that sanitize() had to take out of a
   * declare-styleable (aapt can't resolve them against the API-29 framework): library code reads
   * e.g. R.styleable.ColorStateListItem_android_lStar, and Robolectric's SDK 35 framework has the attr.
   */
  static void patchStyleables(Path genJava, Path strippedFile) throws IOException {
    if (!Files.exists(strippedFile)) return;
    Map<String, Map<String, Integer>> add = new HashMap<>();
    for (String l : Files.readAllLines(strippedFile)) {
      String[] p = l.trim().split(" ");
      if (p.length == 3) add.computeIfAbsent(p[0], k -> new TreeMap<>()).put(p[1], Integer.parseInt(p[2]));
    }
    if (add.isEmpty()) return;
    Pattern arr = Pattern.compile("public static final int\\[\\] (\\w+) = \\{([^}]*)\\};");
    Pattern idx = Pattern.compile("public static final int (\\w+) = (\\d+);");
    List<Path> rFiles;
    try (Stream<Path> st = Files.walk(genJava)) { rFiles = st.filter(f -> f.getFileName().toString().equals("R.java")).toList(); }
    for (Path r : rFiles) {
      String src = Files.readString(r);
      for (var e : add.entrySet()) {
        String name = e.getKey();
        Matcher m = Pattern.compile("public static final int\\[\\] " + name + " = \\{([^}]*)\\};").matcher(src);
        if (!m.find()) continue;
        List<Integer> old = new ArrayList<>();
        for (String t : m.group(1).split(",")) if (!t.isBlank()) old.add(Integer.decode(t.trim()));
        List<Integer> neu = new ArrayList<>(old);
        e.getValue().values().forEach(neu::add);
        Collections.sort(neu, Integer::compareUnsigned);
        String newArr = neu.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
        int arrStart = m.start(), arrEnd = m.end();
        // index fields of this styleable follow its array, up to the next array
        Matcher next = arr.matcher(src);
        int blockEnd = next.find(arrEnd) ? next.start() : src.length();
        String block = src.substring(arrEnd, blockEnd);
        Matcher f = idx.matcher(block);
        StringBuilder nb = new StringBuilder();
        while (f.find()) {
          String field = f.group(1);
          int v = Integer.parseInt(f.group(2));
          String rep = f.group(0);
          if (field.startsWith(name + "_") && v < old.size()) rep = "public static final int " + field + " = " + neu.indexOf(old.get(v)) + ";";
          f.appendReplacement(nb, Matcher.quoteReplacement(rep));
        }
        f.appendTail(nb);
        StringBuilder extra = new StringBuilder();
        for (var a : e.getValue().entrySet()) {
          extra.append("\n        public static final int ").append(name).append("_android_").append(a.getKey())
              .append(" = ").append(neu.indexOf(a.getValue())).append(";");
        }
        src = src.substring(0, arrStart) + "public static final int[] " + name + " = {\n            " + newArr + "\n        };"
            + extra + nb + src.substring(blockEnd);
      }
      Files.writeString(r, src);
    }
  }

  /**
   * Library code reads e.g. androidx/core/R$styleable.ColorStateListItem with getstatic; the JVM resolves a
   * static field through superclasses, so a library R whose nested classes extend the app R's nested
   * classes (made non-final here) serves the same ids as aapt's --extra-packages, without 2.7 MB of source
   * per package.
   */
  static void writeLibraryR(Path genJava, String appPkg, Collection<String> libPackages) throws IOException {
    Path appR = genJava.resolve(appPkg.replace('.', '/')).resolve("R.java");
    String src = Files.readString(appR);
    List<String> nested = new ArrayList<>();
    Matcher m = Pattern.compile("public static final class (\\w+) \\{").matcher(src);
    while (m.find()) nested.add(m.group(1));
    Files.writeString(appR, src.replaceAll("public static final class (\\w+) \\{", "public static class $1 {"));
    for (String p : libPackages) {
      StringBuilder sb = new StringBuilder("/* GENERATED by AndroidPrep: ids come from " + appPkg + ".R */\n");
      sb.append("package ").append(p).append(";\n\npublic final class R {\n  private R() {}\n");
      for (String n : nested) sb.append("  public static final class ").append(n).append(" extends ").append(appPkg).append(".R.").append(n).append(" {}\n");
      sb.append("}\n");
      Path f = genJava.resolve(p.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  /**
   * Built with --feature-of, aapt v1 looks the app's own attributes up by a type index that ignores the type-id
   * offset, so enum and flag names given to them ({@code <item name="cornerFamily">rounded</item>},
   * {@code app:layout_constraintHorizontal_chainStyle="packed"}) are written as strings. This puts their numbers
   * in, in place, in resources.arsc (style items) and in every binary XML file of the package.
   */
  static final class EnumValues {
    static final int TYPE_STRING = 0x03, TYPE_INT_DEC = 0x10, TYPE_INT_HEX = 0x11;
    final Map<Integer, Map<String, Integer>> enums = new HashMap<>();   // attr id -> name -> value
    final Set<Integer> flagAttrs = new HashSet<>();
    int patched;

    static void fix(Path apk) throws IOException {
      Map<String, byte[]> entries = new LinkedHashMap<>();
      Map<String, Integer> methods = new HashMap<>();
      try (ZipFile z = new ZipFile(apk.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          entries.put(e.getName(), z.getInputStream(e).readAllBytes());
          methods.put(e.getName(), e.getMethod());
        }
      }
      EnumValues ev = new EnumValues();
      java.nio.ByteBuffer arsc = java.nio.ByteBuffer.wrap(entries.get("resources.arsc")).order(java.nio.ByteOrder.LITTLE_ENDIAN);
      ev.table(arsc, false);
      ev.table(arsc, true);
      for (var e : entries.entrySet()) {
        if (e.getKey().startsWith("res/") && e.getKey().endsWith(".xml")) ev.xml(java.nio.ByteBuffer.wrap(e.getValue()).order(java.nio.ByteOrder.LITTLE_ENDIAN));
      }
      try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(apk))) {
        for (var e : entries.entrySet()) {
          ZipEntry ze = new ZipEntry(e.getKey());
          if (methods.get(e.getKey()) == ZipEntry.STORED) {
            CRC32 crc = new CRC32(); crc.update(e.getValue());
            ze.setMethod(ZipEntry.STORED); ze.setSize(e.getValue().length); ze.setCrc(crc.getValue());
          }
          out.putNextEntry(ze); out.write(e.getValue()); out.closeEntry();
        }
      }
      System.out.println("AndroidPrep: " + ev.patched + " enum/flag values of " + ev.enums.size() + " attributes written as numbers");
    }

    static List<String> strings(java.nio.ByteBuffer b, int at) {
      int count = b.getInt(at + 8), flags = b.getInt(at + 16), start = at + b.getInt(at + 20);
      boolean utf8 = (flags & 0x100) != 0;
      List<String> out = new ArrayList<>(count);
      for (int i = 0; i < count; i++) {
        int p = start + b.getInt(at + b.getShort(at + 2) + 4 * i);
        if (utf8) {
          p += (b.get(p) & 0x80) != 0 ? 2 : 1;                        // length in chars
          int n = b.get(p) & 0xff;
          if ((n & 0x80) != 0) { n = ((n & 0x7f) << 8) | (b.get(p + 1) & 0xff); p += 2; } else p += 1;
          byte[] d = new byte[n]; b.get(p, d);
          out.add(new String(d, StandardCharsets.UTF_8));
        } else {
          int n = b.getShort(p) & 0xffff;
          if ((n & 0x8000) != 0) { n = ((n & 0x7fff) << 16) | (b.getShort(p + 2) & 0xffff); p += 4; } else p += 2;
          char[] c = new char[n];
          for (int k = 0; k < n; k++) c[k] = b.getChar(p + 2 * k);
          out.add(new String(c));
        }
      }
      return out;
    }

    /** First pass: the enum and flag attributes of the package; second pass: patch style items. */
    void table(java.nio.ByteBuffer b, boolean patch) {
      int pos = b.getShort(2);
      List<String> global = null;
      while (pos < b.limit()) {
        int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
        if (type == 0x0001) global = strings(b, pos);
        else if (type == 0x0200) pkg(b, pos, global, patch);
        pos += size;
      }
    }

    void pkg(java.nio.ByteBuffer b, int at, List<String> global, boolean patch) {
      int pkgId = b.getInt(at + 8), headerSize = b.getShort(at + 2);
      int offset = headerSize >= 288 ? b.getInt(at + 284) : 0;
      List<String> typeNames = strings(b, at + b.getInt(at + 268)), keys = strings(b, at + b.getInt(at + 276));
      Map<Integer, String> idNames = new HashMap<>();
      List<int[]> attrBags = new ArrayList<>();   // {resId, entry position}
      int pos = at + headerSize, end = at + b.getInt(at + 4);
      for (int round = 0; round < 2; round++) {
        for (int p = pos; p < end; p += b.getInt(p + 4)) {
          if ((b.getShort(p) & 0xffff) != 0x0201) continue;
          int typeId = b.get(p + 8) & 0xff, count = b.getInt(p + 12), entries = p + b.getInt(p + 16), offsets = p + b.getShort(p + 2);
          String typeName = typeNames.get(typeId - 1);
          for (int i = 0; i < count; i++) {
            int off = b.getInt(offsets + 4 * i);
            if (off == -1) continue;
            int e = entries + off, resId = (pkgId << 24) | ((typeId + offset) << 16) | i;
            boolean complex = (b.getShort(e + 2) & 1) != 0;
            if (round == 0) {
              if (typeName.equals("id")) idNames.put(resId, keys.get(b.getInt(e + 4)));
              else if (typeName.equals("attr") && complex) attrBags.add(new int[] {resId, e});
            } else if (patch && complex) {
              int n = b.getInt(e + 12), m = e + (b.getShort(e) & 0xffff);
              for (int k = 0; k < n; k++, m += 12) value(b, b.getInt(m), m + 4, global);
            }
          }
        }
        if (round == 0 && !patch) {
          for (int[] a : attrBags) {
            int e = a[1], n = b.getInt(e + 12), m = e + (b.getShort(e) & 0xffff);
            Map<String, Integer> names = new HashMap<>();
            int format = 0;
            for (int k = 0; k < n; k++, m += 12) {
              int key = b.getInt(m), data = b.getInt(m + 8);
              if (key == 0x01000000) format = data;
              else if (idNames.containsKey(key)) names.put(idNames.get(key), data);
            }
            if ((format & 0x30000) != 0 && !names.isEmpty()) {
              enums.put(a[0], names);
              if ((format & 0x20000) != 0) flagAttrs.add(a[0]);
            }
          }
          return;
        }
      }
    }

    /** A Res_value at {@code v} given to attribute {@code attr}: a string naming an enum or flags becomes its number. */
    void value(java.nio.ByteBuffer b, int attr, int v, List<String> strings) {
      Map<String, Integer> names = enums.get(attr);
      if (names == null || b.get(v + 3) != TYPE_STRING) return;
      Integer n = 0;
      for (String part : strings.get(b.getInt(v + 4)).split("\\|")) {
        Integer x = names.get(part.trim());
        if (x == null) return;
        n |= x;
      }
      b.put(v + 3, (byte) (flagAttrs.contains(attr) ? TYPE_INT_HEX : TYPE_INT_DEC));
      b.putInt(v + 4, n);
      patched++;
    }

    void xml(java.nio.ByteBuffer b) {
      if ((b.getShort(0) & 0xffff) != 0x0003) return;
      List<String> pool = null;
      int[] map = new int[0];
      for (int p = b.getShort(2); p < b.limit(); p += b.getInt(p + 4)) {
        int type = b.getShort(p) & 0xffff;
        if (type == 0x0001) pool = strings(b, p);
        else if (type == 0x0180) {
          map = new int[(b.getInt(p + 4) - 8) / 4];
          for (int i = 0; i < map.length; i++) map[i] = b.getInt(p + 8 + 4 * i);
        } else if (type == 0x0102) {
          int ext = p + (b.getShort(p + 2) & 0xffff), start = b.getShort(ext + 8), size = b.getShort(ext + 10), count = b.getShort(ext + 12);
          for (int i = 0; i < count; i++) {
            int a = ext + start + i * size, name = b.getInt(a + 4);
            if (name >= 0 && name < map.length) value(b, map[name], a + 12, pool);
          }
        }
      }
    }
  }
}
