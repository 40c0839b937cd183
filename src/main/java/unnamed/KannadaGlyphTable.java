/*
 * Provides lookup tables and character tests that turn Kannada Unicode characters into strings in
 * a font's own glyph encoding. The constructor fills four parallel tables: a per-character glyph
 * table indexed by offset from U+0C80, a table of consonant forms used after a halant, and
 * matching ligature keys and glyphs for two-character sequences. KannadaFontConverter builds one
 * instance and calls getGlyph, getConsonantGlyph and getLigatureGlyph while reordering, and it
 * uses the static range tests to decide which branch handles each character.
 */
package unnamed;

public final class KannadaGlyphTable {
	
	/**
	 * Indexed by char minus U+0C80, so its 112 slots cover U+0C80 through U+0CEF; for example
	 * U+0CE6 lands at 102 and gives "0".
	 */
	public String[] glyphs = new String[112];
	/**
	 * Indexed by consonant minus U+0C95; only slots 0 to 36 are filled, matching the 37 consonants
	 * U+0C95 to U+0CB9 that getConsonantGlyph accepts.
	 */
	public String[] consonantGlyphs = new String[39];
	/**
	 * ligatureGlyphs[i] is the output for ligatureKeys[i], so both arrays must keep the same order
	 * and length.
	 */
	public String[] ligatureGlyphs = new String[79];
	/**
	 * Filled by the constructor loop and then 42 explicit pairs, 37 plus 42 giving exactly 79
	 * keys; adding a key needs a matching glyph and a larger size for both arrays.
	 */
	public String[] ligatureKeys = new String[79];

	public KannadaGlyphTable() {
		glyphs[0] = "?";	
		glyphs[1] = "¢";	
		glyphs[2] = "¢";	
		glyphs[3] = "Ñ";	
		glyphs[4] = "?";	
		glyphs[5] = "¥";	
		glyphs[6] = "¦";	
		glyphs[7] = "§";	
		glyphs[8] = "¨";	
		glyphs[9] = "©";	
		glyphs[10] = "ª";	
		glyphs[11] = "ué";	
		glyphs[12] = "w";	
		glyphs[13] = "°";	
		glyphs[14] = "¯";	
		glyphs[15] = "°";	
		glyphs[16] = "±";	
		glyphs[17] = "³";	
		glyphs[18] = "²";	
		glyphs[19] = "³";	
		glyphs[20] = "´";	
		glyphs[21] = "yå";	
		glyphs[22] = "¸";	
		glyphs[23] = "¹å";	
		glyphs[24] = "ºå";	
		glyphs[25] = "»";	
		glyphs[26] = "¼å";	
		glyphs[27] = "½ùå";	
		glyphs[28] = "¾";	
		glyphs[29] = "Ê";
		glyphs[30] = "À";
		glyphs[31] = "Á";
		glyphs[32] = "Âúå";	
		glyphs[33] = "Ãå";
		glyphs[34] = "Ãùå";
		glyphs[35] = "Å";	
		glyphs[36] = "Æå";
		glyphs[37] = "Çùûå";	
		glyphs[38] = "Çå";
		glyphs[39] = "Çùå";
		glyphs[40] = "Èå";
		glyphs[41] = "Èå";
		glyphs[42] = "Éå";	
		glyphs[43] = "Ëå";	
		glyphs[44] = "Ì";
		glyphs[45] = "Ìùå";	
		glyphs[46] = "Íåé";
		glyphs[47] = "Îé";
		glyphs[48] = "Âå";
		glyphs[49] = "v";
		glyphs[50] = "£";	
		glyphs[51] = "Ýå";
		glyphs[52] = "Ýå";
		glyphs[53] = "Íå";	
		glyphs[54] = "àå";
		glyphs[55] = "áå";
		glyphs[56] = "âå";
		glyphs[57] = "ãå";
		glyphs[58] = "?";	
		glyphs[59] = "?";	
		glyphs[60] = "";	
		glyphs[61] = "";	
		glyphs[62] = "æ";
		glyphs[63] = "ç";
		glyphs[64] = "è";
		glyphs[65] = "é";
		glyphs[66] = "ê";
		glyphs[67] = "ë";
		glyphs[68] = "Ú";
		glyphs[69] = "ðè";
		glyphs[70] = "ð";	
		glyphs[71] = "ðè";
		glyphs[72] = "ðò";
		glyphs[73] = "óè";
		glyphs[74] = "ó";	
		glyphs[75] = "óè";
		glyphs[76] = "õ";	
		glyphs[77] = "÷";	
		glyphs[78] = "?";	
		glyphs[79] = "?";
		glyphs[80] = "ª¢";	
		glyphs[81] = "?";	
		glyphs[82] = "?";
		glyphs[83] = "?";
		glyphs[84] = "?";
		glyphs[85] = "?";
		glyphs[86] = "?";
		glyphs[87] = "?";
		glyphs[88] = "yå";
		glyphs[89] = "¸";	
		glyphs[90] = "¹å";	
		glyphs[91] = "¾";	
		glyphs[92] = "Ãå";
		glyphs[93] = "Ãùå";
		glyphs[94] = "~";
		glyphs[95] = "Îé";
		glyphs[96] = "uê";
		glyphs[97] = "wæ";
		glyphs[98] = "ë";	
		glyphs[99] = "Ú";	
		glyphs[100] = "j";
		glyphs[101] = "j";
		glyphs[102] = "0";
		glyphs[103] = "1";
		glyphs[104] = "2";
		glyphs[105] = "3";
		glyphs[106] = "4";
		glyphs[107] = "5";
		glyphs[108] = "6";
		glyphs[109] = "7";
		glyphs[110] = "8";
		glyphs[111] = "9";
		
		// Fill the consonant glyphs column
		consonantGlyphs[0] = "@";	
		consonantGlyphs[1] = "A";	
		consonantGlyphs[2] = "B";	
		consonantGlyphs[3] = "C";	
		consonantGlyphs[4] = "D";
		consonantGlyphs[5] = "E";
		consonantGlyphs[6] = "F";	
		consonantGlyphs[7] = "G";	
		consonantGlyphs[8] = "H";	
		consonantGlyphs[9] = "I";	
		consonantGlyphs[10] = "J";	
		consonantGlyphs[11] = "K";	
		consonantGlyphs[12] = "L";	
		consonantGlyphs[13] = "c";	
		consonantGlyphs[14] = "N";	
		consonantGlyphs[15] = "O";	
		consonantGlyphs[16] = "P";	
		consonantGlyphs[17] = "Q";	
		consonantGlyphs[18] = "d";
		consonantGlyphs[19] = "R";
		consonantGlyphs[20] = "";
		consonantGlyphs[21] = "S";	
		consonantGlyphs[22] = "T";	
		consonantGlyphs[23] = "U";	
		consonantGlyphs[24] = "e";	
		consonantGlyphs[25] = "V";	
		consonantGlyphs[26] = "W";	
		consonantGlyphs[27] = "X";	
		consonantGlyphs[28] = "`";	
		consonantGlyphs[29] = "Y";	
		consonantGlyphs[30] = "_";	
		consonantGlyphs[31] = "";	
		consonantGlyphs[32] = "Z";	
		consonantGlyphs[33] = "[";	
		consonantGlyphs[34] = "\\";	
		consonantGlyphs[35] = "]";
		consonantGlyphs[36] = "^";
		
		// Fill the consonant ligatures glyphs collumn
		ligatureGlyphs[0] = "g";
		ligatureGlyphs[1] = "!";
		ligatureGlyphs[2] = "\"";
		ligatureGlyphs[3] = "#";
		ligatureGlyphs[4] = "»ç";
		ligatureGlyphs[5] = "$";
		ligatureGlyphs[6] = "%ù";
		ligatureGlyphs[7] = "&";
		ligatureGlyphs[8] = "i";
		ligatureGlyphs[9] = "Àç";
		ligatureGlyphs[10] = "'";
		ligatureGlyphs[11] = "(û";
		ligatureGlyphs[12] = ")";
		ligatureGlyphs[13] = ")ù";
		ligatureGlyphs[14] = "*";
		ligatureGlyphs[15] = "+";
		ligatureGlyphs[16] = ",ùû";
		ligatureGlyphs[17] = ",";
		ligatureGlyphs[18] = ",ù";
		ligatureGlyphs[19] = "-";
		ligatureGlyphs[20] = "-";
		ligatureGlyphs[21] = ".";
		ligatureGlyphs[22] = ".ù";	
		ligatureGlyphs[23] = "/";
		ligatureGlyphs[24] = "/ù";
		ligatureGlyphs[25] = "bé";	
		ligatureGlyphs[26] = "fé";
		ligatureGlyphs[27] = "(";	
		ligatureGlyphs[28] = "(";
		ligatureGlyphs[29] = "h";	
		ligatureGlyphs[30] = ">";
		ligatureGlyphs[31] = ">";
		ligatureGlyphs[32] = "b";	
		ligatureGlyphs[33] = ":";	
		ligatureGlyphs[34] = ";";
		ligatureGlyphs[35] = "<";	
		ligatureGlyphs[36] = "=";	
		ligatureGlyphs[37] = "a";
		ligatureGlyphs[38] = "»Ö";
		ligatureGlyphs[39] = "»Öè";
		ligatureGlyphs[40] = "»Öò";
		ligatureGlyphs[41] = "»Öê";
		ligatureGlyphs[42] = "»Öêè";
		ligatureGlyphs[43] = "»ý";
		ligatureGlyphs[44] = "»Ô";
		ligatureGlyphs[45] = "Ò";
		ligatureGlyphs[46] = "Òè";
		ligatureGlyphs[47] = "Òò";
		ligatureGlyphs[48] = "Óê";
		ligatureGlyphs[49] = "Óêè";
		ligatureGlyphs[50] = "ÀÖ";
		ligatureGlyphs[51] = "ÀÖè";
		ligatureGlyphs[52] = "ÀÖò";
		ligatureGlyphs[53] = "ÀÖê";
		ligatureGlyphs[54] = "ÀÖêè";
		ligatureGlyphs[55] = "Àý";
		ligatureGlyphs[56] = "ÀÔ";
		ligatureGlyphs[57] = "Éåí";
		ligatureGlyphs[58] = "Éåî";
		ligatureGlyphs[59] = "Éðî";
		ligatureGlyphs[60] = "Éðîè";
		ligatureGlyphs[61] = "Ëåí";
		ligatureGlyphs[62] = "Ëåî";
		ligatureGlyphs[63] = "Ëðî";
		ligatureGlyphs[64] = "Ëðîè";
		ligatureGlyphs[65] = "Íðé";
		ligatureGlyphs[66] = "Íðéè";
		ligatureGlyphs[67] = "Íðéò";
		ligatureGlyphs[68] = "Íðê";
		ligatureGlyphs[69] = "Íðêè";
		ligatureGlyphs[70] = "Îðé";
		ligatureGlyphs[71] = "Îðéè";
		ligatureGlyphs[72] = "Îðéò";
		ligatureGlyphs[73] = "Îðê";
		ligatureGlyphs[74] = "Îðêè";
		ligatureGlyphs[75] = "Íåí";
		ligatureGlyphs[76] = "Íåî";
		ligatureGlyphs[77] = "Íåðí";
		ligatureGlyphs[78] = "Íåðî";

		// Ligatured consonant keys
		int count = 0;
		// Makes one key per consonant from U+0C95 to U+0CB9 (37 keys, indexes 0 to 36), each
		// followed by vowel sign i U+0CBF, so U+0C95 gives index 0 and glyph "g".
		for (char i = 0xc95; i <= 0xcb9; i++) {
			// consonant + vowel sign i
			ligatureKeys[count++] = "" + i + '\u0cbf';
		}
		// Index 37, the first explicit key, pairs with ligatureGlyphs[37].
		ligatureKeys[count++] = "\u0cde\u0ccd";
		ligatureKeys[count++] = "\u0c99\u0cc6";
		ligatureKeys[count++] = "\u0c99\u0cc7";
		ligatureKeys[count++] = "\u0c99\u0cc8";
		ligatureKeys[count++] = "\u0c99\u0cca";
		ligatureKeys[count++] = "\u0c99\u0ccb";
		ligatureKeys[count++] = "\u0c99\u0ccc";
		ligatureKeys[count++] = "\u0c99\u0ccd";
		ligatureKeys[count++] = "\u0c9d\u0cc6";
		ligatureKeys[count++] = "\u0c9d\u0cc7";
		ligatureKeys[count++] = "\u0c9d\u0cc8";
		ligatureKeys[count++] = "\u0c9d\u0cca";
		ligatureKeys[count++] = "\u0c9d\u0ccb";
		ligatureKeys[count++] = "\u0c9e\u0cc6";
		ligatureKeys[count++] = "\u0c9e\u0cc7";
		ligatureKeys[count++] = "\u0c9e\u0cc8";
		ligatureKeys[count++] = "\u0c9e\u0cca";
		ligatureKeys[count++] = "\u0c9e\u0ccb";
		ligatureKeys[count++] = "\u0c9e\u0ccc";
		ligatureKeys[count++] = "\u0c9e\u0ccd";
		ligatureKeys[count++] = "\u0caa\u0cc1";
		ligatureKeys[count++] = "\u0caa\u0cc2";
		ligatureKeys[count++] = "\u0caa\u0cca";
		ligatureKeys[count++] = "\u0caa\u0ccb";
		ligatureKeys[count++] = "\u0cab\u0cc1";
		ligatureKeys[count++] = "\u0cab\u0cc2";
		ligatureKeys[count++] = "\u0cab\u0cca";
		ligatureKeys[count++] = "\u0cab\u0ccb";
		ligatureKeys[count++] = "\u0cae\u0cc6";
		ligatureKeys[count++] = "\u0cae\u0cc7";
		ligatureKeys[count++] = "\u0cae\u0cc8";
		ligatureKeys[count++] = "\u0cae\u0cca";
		ligatureKeys[count++] = "\u0cae\u0ccb";
		ligatureKeys[count++] = "\u0caf\u0cc6";
		ligatureKeys[count++] = "\u0caf\u0cc7";
		ligatureKeys[count++] = "\u0caf\u0cc8";
		ligatureKeys[count++] = "\u0caf\u0cca";
		ligatureKeys[count++] = "\u0caf\u0ccb";
		ligatureKeys[count++] = "\u0cb5\u0cc1";
		ligatureKeys[count++] = "\u0cb5\u0cc2";
		ligatureKeys[count++] = "\u0cb5\u0cca";
		// No increment here, since this write fills the last slot, index 78.
		ligatureKeys[count] = "\u0cb5\u0ccb";
	}

	/** method to get the glyph for a character */
	public final String getGlyph(char theChar) {
		String rchar = "";
		// Zero-width joiner and non-joiner produce no glyph, so they vanish from the output.
		if (theChar == '\u200D' || theChar == '\u200C') return rchar;
		
		// Chars below U+0C80 give a negative index and fall to the later branches; for example 'A'
		// passes through unchanged.
		int ci = theChar - '\u0c80';
		if (ci >= 0 && ci < glyphs.length) {
			rchar = glyphs[ci];
		} else if (theChar < '\u0100') {
			// Chars from U+0CF0 upward give an index of 112 or more and also end here, as "?".
			rchar = String.valueOf(theChar); // Latin text and punctuation pass through
		} else {
			rchar = "?"; // Undefined character
		}
		return rchar;
	}
	/** test for consonant */
	public final static boolean isConsonant(char ch) {
		// Covers the main consonants U+0C95 to U+0CB9 and U+0CDC to U+0CDF; the second range is
		// not served by consonantGlyphs.
		return ((ch >= '\u0c95' && ch <= '\u0cb9') || (ch >= '\u0cdc' && ch <= '\u0cdf'));
	}
	/** test for combining mark */
	public final static boolean isCombiningMark(char ch) {

		// The range U+0CBC to U+0CCD includes the halant U+0CCD, so the converter's combining-mark
		// checks also fire on a halant.
		return ((ch >= '\u0cbc' && ch <= '\u0ccd'));
	}
	/**
	 * is able to test for independent vowel
	 *  @param ch char argument to test independent vowel
	 */
	public static final boolean isIndependentVowel(char ch) {

		// The range U+0C81 to U+0C94 includes the signs before the first vowel letter; the
		// converter uses this test only to clear its pending-consonant flag.
		return (ch >= '\u0c81' && ch <= '\u0c94');
	}
	
	/** get glyph for a consonant */
	public final String getConsonantGlyph(char ch) {
		// Outside the main consonant range the char's normal glyph is prefixed with "÷"; for
		// example U+0CDE gives "÷" plus glyphs[94], which is "÷~".
		if (ch >= '\u0c95' && ch <= '\u0cb9')
			return consonantGlyphs[ch - '\u0c95'];
		else return "÷" + getGlyph(ch);
	}
	
	// lookup the ligature table
	public final String getLigatureGlyph(String key) {
		// "?" means no match, and KannadaFontConverter compares against this exact string to
		// decide whether a ligature was found.
		String retVal = "?";
		char vpart = '\0';
		boolean isRightMark = false; 
		// Vowel sign ii has no keys of its own. It is looked up as vowel sign i, then U+00E8 is
		// appended to a matched glyph.
		if (key.length() == 2 && (vpart = key.charAt(1)) == '\u0cc0') {
			// String.replace changes every U+0CC0 in the key, not only the second char; a
			// consonant with vowel sign ii becomes a vowel sign i key.
			key = key.replace(vpart, '\u0cbf');
			isRightMark = true;
		}
		int count = ligatureKeys.length;
		// A linear search that stops at the first equal key, so if a key were listed twice, the
		// earlier entry would win.
		for (int i = 0; i < count; i++) {
			if (key.equals(ligatureKeys[i])) {
				retVal = ligatureGlyphs[i];
				break;
			}
		}
 		// Only a found match gets U+00E8 appended; for example U+0C95 U+0CC0 finds key 0 and
 		// returns "gè", while a miss stays "?".
 		if (isRightMark && !retVal.equals("?")) retVal = retVal + '\u00e8';
		return retVal;
	}

	// test for vowel sign aa or a sign in the e..halant range
	public static final boolean isDependentVowelSign(char ch) {
		// True for vowel sign aa U+0CBE and for U+0CC6 through U+0CCD, including the halant; the
		// converter then removes a trailing U+00E5 from its output, the char that ends many of the
		// glyphs strings above.
		return (ch == '\u0CBE' || (ch >= '\u0CC6' && ch <= '\u0CCD'));
	}

}
