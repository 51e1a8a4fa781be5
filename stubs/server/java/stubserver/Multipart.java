// Part of the stand-in server (stubs/server): reads a multipart/form-data body, keeping its text fields and storing
// its files in the upload folder, where the server serves them back under /upload/<name>.
package stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
	private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
	private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

	private Multipart() {
	}

	static void parse(byte[] body, String type, Map<String, String> params, Map<String, String> files, File dir)
			throws IOException {
		String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length + 2; // past the delimiter and its CRLF
			int next = indexOf(body, delim, start);
			if (next < 0 || start >= body.length) {
				break;
			}
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2); // less the CRLF before the delimiter
			Matcher name = NAME.matcher(head);
			Matcher filename = FILENAME.matcher(head);
			if (name.find()) {
				if (filename.find()) {
					String stored = System.nanoTime() + "_" + new File(filename.group(1)).getName();
					Files.write(new File(dir, stored).toPath(), data);
					files.put(name.group(1), "/upload/" + stored);
				} else {
					params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
				}
			}
			pos = next;
		}
	}

	private static int indexOf(byte[] hay, byte[] needle, int from) {
		outer:
		for (int i = from; i <= hay.length - needle.length; i++) {
			for (int j = 0; j < needle.length; j++) {
				if (hay[i + j] != needle[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
