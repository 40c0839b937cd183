package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class KannadaFontConverterTest {

	private final KannadaFontConverter converter = new KannadaFontConverter();

	@Test
	void convertsKannadaText() {
		// reph mark U+00FC after na + vowel sign aa
		assertEquals("\u0079\u00e5\u00c8\u00e6\u00fc\u00c1\u0079\u00e5", converter.convert("ಕರ್ನಾಟಕ"));
		// a conjunct after a consonant-vowel ligature
		assertEquals("\u00e0\u00e5\u0067\u004f", converter.convert("ಶಕ್ತಿ"));
		// spaces, Latin letters and punctuation pass through
		assertEquals("yåÈåRÃå, ka.", converter.convert("ಕನ್ನಡ, ka."));
		// ra + halant before punctuation is no reph
		assertEquals("ÁÂ÷.", converter.convert("ಟರ್."));
	}

	@Test
	void shiftsOtherScriptsIntoKannada() {
		// Devanagari input must convert exactly like the matching Kannada text, so both sides are
		// compared through the converter.
		assertEquals(converter.convert("ನಮಸ್ತೇ"), converter.convert("नमस्ते"));
		assertEquals(converter.convert("ರ"), converter.convert("\u09f0"));
		assertEquals(converter.convert("\u0c82"), converter.convert("\u0a70"));
	}

	@Test
	void halantLedRepeatsAndJoinersAndEmptyInput() {
		// a leading halant then ten ka: the rebuilt string drops the halant and holds fifteen ka
		assertEquals("yå".repeat(15), converter.convert("\u0ccd" + "ಕ".repeat(10)));
		// Zero-width joiner and non-joiner are both dropped, leaving two plain ka glyphs.
		assertEquals("yåyå", converter.convert("ಕ\u200dಕ"));
		assertEquals("yåyå", converter.convert("ಕ\u200cಕ"));
		assertEquals("", converter.convert(""));
	}

	@Test
	void conjunctBeforeDigitAddsNoNul() {
		// A digit after a conjunct adds no extra character between them.
		assertEquals("yå@1", converter.convert("ಕ್ಕ೧"));
	}
}
