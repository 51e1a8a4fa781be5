// Build step run by Maven (exec-maven-plugin, generate-sources): puts the AAR dependencies on the class path and
// makes the R classes. Maven lists the AARs (dependency:build-classpath) in BUILD/aars-compile.txt and
// BUILD/aars-test.txt; this unzips each AAR, copies the contents of its classes.jar and libs/*.jar into
// BUILD/classes (test-only AARs into BUILD/test-classes), then runs aapt once over src/main/res and every AAR's res/,
// writing R.java files to BUILD/generated-sources/r and the resource table to BUILD/aapt/resources.ap_.
// Usage: java build/Aars.java BASEDIR BUILD
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * The first argument is the project base directory and the second the build output directory; with
 * fewer than two, an ArrayIndexOutOfBoundsException is thrown before any work is done.
 */
public class Aars {
	public static void main(String[] args) throws Exception {
		Path base = Paths.get(args[0]), build = Paths.get(args[1]);
		List<String> compile = list(build.resolve("aars-compile.txt"));
		List<String> test = list(build.resolve("aars-test.txt"));
		// An AAR named in both lists is dropped from the test list, so it is unpacked only once,
		// into classes. For example, compile [a, b] and test [a, b, c] leave test as [c].
		test.removeAll(compile);
		List<String> resDirs = new ArrayList<>(), pkgs = new ArrayList<>();
		for (String aar : compile) unpack(Paths.get(aar), build, build.resolve("classes"), resDirs, pkgs);
		// Test-only AARs pass null collectors, so their jar contents are copied but their res/
		// files and package names never reach aapt.
		for (String aar : test) unpack(Paths.get(aar), build, build.resolve("test-classes"), null, null);

		Path manifest = base.resolve("src/main/AndroidManifest.xml"), res = base.resolve("src/main/res");
		Path ap = build.resolve("aapt/resources.ap_"), rDir = build.resolve("generated-sources/r");
		// Unpacking above runs on every build; only aapt is skipped. That happens only when
		// resources.ap_ and the R directory both exist and resources.ap_ is newer than everything
		// under src/main/res, the manifest, aars-compile.txt and every compile AAR. A missing res
		// directory counts as time 0, so it never forces a rerun.
		if (Files.exists(ap) && Files.exists(rDir) && newest(res) < Files.getLastModifiedTime(ap).toMillis()
				&& Files.getLastModifiedTime(manifest).toMillis() < Files.getLastModifiedTime(ap).toMillis()
				&& build.resolve("aars-compile.txt").toFile().lastModified() < ap.toFile().lastModified()
				&& compile.stream().allMatch(a -> new File(a).lastModified() < ap.toFile().lastModified())) return;
		Files.createDirectories(ap.getParent());
		Files.createDirectories(rDir);
		List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
				"-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
				"-J", rDir.toString(), "-F", ap.toString()));
		// The app's own res directory goes first, ahead of the AAR res directories in compile-list
		// order; aapt gives the first match precedence when resource names clash.
		if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
		for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
		// Library packages are joined with colons, so AARs declaring p.one and p.two give
		// p.one:p.two, and aapt also writes an R class under each of those packages.
		if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
		Process p = new ProcessBuilder(cmd).inheritIO().start();
		// inheritIO routes aapt's output to the Maven log; a nonzero exit status throws and fails
		// the build.
		if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
	}

	/**
	 * Maven's list is trimmed as a whole, split on the platform path separator, and each entry is
	 * trimmed. On Unix, "a.aar:b.aar\n" gives [a.aar, b.aar]. A missing file yields an empty list,
	 * meaning no AARs in that scope.
	 */
	static List<String> list(Path f) throws IOException {
		List<String> out = new ArrayList<>();
		if (!Files.exists(f)) return out;
		for (String s : Files.readString(f).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(s.trim());
		return out;
	}

	/** Unzips one AAR: jar contents into classes; res/ kept under BUILD/aars/NAME/res for aapt. */
	static void unpack(Path aar, Path build, Path classes, List<String> resDirs, List<String> pkgs) throws IOException {
		String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
		// The extraction directory is the AAR file name without its .aar suffix, so lib.aar
		// extracts under aars/lib.
		Path dir = build.resolve("aars").resolve(name);
		String manifest = null;
		// hasR notes an R.txt entry; rEmpty stays true unless that entry reports a size other than
		// 0, and an unknown size of -1 counts as non-empty.
		boolean hasR = false, rEmpty = true;
		try (ZipFile zip = new ZipFile(aar.toFile())) {
			for (ZipEntry e : Collections.list(zip.entries())) {
				String n = e.getName();
				if (e.isDirectory()) continue;
				// classes.jar and every jar anywhere under libs/ are flattened into the same
				// classes directory.
				if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
					try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
				} else if (n.startsWith("res/") && resDirs != null) {
					Path to = dir.resolve(n);
					Files.createDirectories(to.getParent());
					try (InputStream in = zip.getInputStream(e)) { Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING); }
				} else if (n.equals("AndroidManifest.xml")) {
					try (InputStream in = zip.getInputStream(e)) { manifest = new String(in.readAllBytes(), "UTF-8"); }
				} else if (n.equals("R.txt")) {
					hasR = true;
					rEmpty = e.getSize() == 0;
				}
			}
		}
		// Test-scope calls stop here, having copied classes only.
		if (resDirs == null) return;
		if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
		// The manifest package is collected when the AAR has no R.txt or a non-empty one, so an
		// AAR with an empty R.txt adds no extra package.
		if (manifest != null && (!hasR || !rEmpty)) {
			// Only the first double-quoted package attribute is taken, with spaces allowed around
			// '='; without a match nothing is added.
			Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(manifest);
			if (m.find()) pkgs.add(m.group(1));
		}
	}

	/**
	 * Each file entry of the nested jar stream is copied into the classes tree, skipping
	 * directories and META-INF/ so per-jar manifests and signatures are not written there. A later
	 * jar overwrites same-named files from an earlier one.
	 */
	static void unjar(InputStream jar, Path classes) throws IOException {
		ZipInputStream zin = new ZipInputStream(jar);
		for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
			String n = e.getName();
			if (e.isDirectory() || n.startsWith("META-INF/")) continue;
			Path to = classes.resolve(n);
			Files.createDirectories(to.getParent());
			Files.copy(zin, to, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/**
	 * Gives the latest modification time of the directory and everything beneath it, or 0 when the
	 * path is not a directory.
	 */
	static long newest(Path dir) throws IOException {
		if (!Files.isDirectory(dir)) return 0;
		try (var s = Files.walk(dir)) {
			return s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
		}
	}
}
