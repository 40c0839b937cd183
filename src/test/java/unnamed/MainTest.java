/*
 * Feeds Main two input lines through swapped standard streams and checks the glyph codes printed
 * for each word.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void convertsEachWordOfEachLine() throws Exception {
		InputStream stdin = System.in;
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The finally block restores the real streams even if main throws.
		try {
			System.setIn(new ByteArrayInputStream("ಕನ್ನಡ ಭಾಷೆ\n\n".getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
			Main.main(new String[0]);
		} finally {
			System.setIn(stdin);
			System.setOut(stdout);
		}
		// println ends each line with the platform separator, so the empty second line yields a
		// bare separator.
		String sep = System.lineSeparator();
		assertEquals("yåÈåRÃå Ìùæáð" + sep + sep, printed.toString(StandardCharsets.UTF_8));
	}
}
