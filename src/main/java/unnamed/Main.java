package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads Unicode text from standard input and prints each line's words as glyph codes, joined by
 * single spaces.
 */
public final class Main {

	public static void main(String[] args) throws IOException {
		KannadaFontConverter converter = new KannadaFontConverter();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		String line;
		while ((line = in.readLine()) != null) {
			// A limit of -1 keeps trailing empty strings, so repeated and trailing spaces survive
			// the join, and an empty line yields one empty word.
			String[] words = line.split(" ", -1);
			for (int i = 0; i < words.length; i++) {
				words[i] = converter.convert(words[i]);
			}
			out.println(String.join(" ", words));
		}
	}
}
