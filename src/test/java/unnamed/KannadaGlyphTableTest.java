package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class KannadaGlyphTableTest {

	/**
	 * JUnit creates a new test instance per test method, so each test gets a fresh table.
	 */
	private final KannadaGlyphTable table = new KannadaGlyphTable();

	@Test
	void looksUpGlyphs() {
		// past the table's end, and outside the font's 8-bit range
		assertEquals("?", table.getGlyph('\u0cf1'));
		assertEquals("?", table.getGlyph('\u2013'));
		// the halant glyph, then the letter's own
		assertEquals("\u00f7~", table.getConsonantGlyph('\u0cde'));
		// ka + vowel sign ii is looked up as ka + vowel sign i, then U+00E8 follows
		assertEquals("g" + "\u00e8", table.getLigatureGlyph("\u0c95\u0cc0"));
		// no key for nukta + vowel sign i: the no-match result stays "?"
		assertEquals("?", table.getLigatureGlyph("\u0cbc\u0cc0"));
	}
}
