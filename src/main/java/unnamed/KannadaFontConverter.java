package unnamed;

/**
 * Converts Unicode Indic text to a string of 8-bit font glyph codes, mapping other scripts into
 * Kannada first. Not thread-safe: reorder keeps its working state in the output field.
 */
public final class KannadaFontConverter {

	/**
	 * Each row is {first, last} of a 128-code-point script block. Row index 7 must stay Kannada,
	 * because mapScriptChar shifts every other block onto row 7.
	 */
	public final char[][] scriptRanges = {
		// DEVANAGARI
		{'\u0900', '\u097f'}	,
		// BENGALI
		{'\u0980', '\u09ff'}	,
		// GURMUKHI
		{'\u0a00', '\u0a7f'}	,
		// GUJARATI
		{'\u0a80', '\u0aff'}	,
		// ORIYA
		{'\u0b00', '\u0b7f'}	,
		// TAMIL
		{'\u0b80', '\u0bff'}	,
		// TELUGU
		{'\u0c00', '\u0c7f'}	,
		// KANNADA
		{'\u0c80', '\u0cff'},
		//MALAYALAM
		{'\u0d00', '\u0d7f'}
	};

	// Static objects
	public static KannadaGlyphTable glyphTable;

	// Data members
	public StringBuffer output = null;

	public KannadaFontConverter() {
		// The table is static, so every new converter replaces the table shared by all instances.
		glyphTable = new KannadaGlyphTable();
	}

	/** Unicode-Kannada converter
	 *  @param unicodeText : Unicode text
	 *  @return Kannada glyph text
	 */
	public final String convert(String unicodeText) {

		String inputStr;
		int inSize;
		char prevChar = '\0';

		// Mapped input is null
		if ((inputStr = this.mapNonKannada(unicodeText)) == null) {
			return "";
		}
		// Empty string
		if ((inSize = inputStr.length()) == 0) {
			return "";
		}
		// Get the second element of the input string
		if (inSize > 1)
			prevChar = inputStr.charAt(1);

		// First char is a halant and the input is long enough
		int i, cntSame = 1;
		// This branch runs only for input at least nine chars long that starts with a halant. The
		// rebuilt string never contains that leading halant.
		if (inputStr.charAt(0) == '\u0ccd' && inSize >= 9) {
			StringBuffer sameCharStr = new StringBuffer("");
			char tmpChar;
			// Even positions are copied once. An odd-position char is emitted twice, and counted,
			// only when it equals the previous odd-position char (or the char at index 1 on the
			// first pass). A non-matching odd char is dropped.
			for (i = 1; i < inSize; i++) {
				tmpChar = inputStr.charAt(i);
				if (i % 2 == 0) {
					sameCharStr.append(tmpChar);
				} else {
					if (tmpChar == prevChar) {
						sameCharStr.append(tmpChar);
						sameCharStr.append(tmpChar);
						cntSame++;

					}
					prevChar = tmpChar;
				}

			}
			// Use the rebuilt string if at least six repeats were found
			if (cntSame >= 6)  {
				inputStr = sameCharStr.toString();
			}
		}
		// Reorder the array elements
		inputStr = reorder(inputStr);

		return inputStr;
	}

	private String mapNonKannada(String unicodeText) {

		int i, j;
		char theChar;
		StringBuffer sbuffer;

		i = 0;
		j = unicodeText.length();
		sbuffer = new StringBuffer();

		while (i < j) {
			theChar = unicodeText.charAt(i++);
			// test if it is non kannada
			if ((theChar >= '\u0c80' && theChar <= '\u0cff') || theChar == '\u200D' || theChar == '\u200C') {
				// Not needed to map
				sbuffer.append(theChar);
			} else {
				// Outside all listed ranges mapScriptChar returns the char unchanged, so Latin
				// text and punctuation pass through.
				sbuffer.append(mapScriptChar(theChar));
			}
		}

		return sbuffer.toString();

	}

	/**
	 * Keeps the char's offset inside its block. For example, Devanagari U+0915 becomes 0x0915 -
	 * 0x0900 + 0x0C80 = U+0C95.
	 */
	private char mapScriptChar(char theChar) {

		final int MALAYALAM = 8;
		for (int i = 0; i <= MALAYALAM; i++) {
			if (theChar >= scriptRanges[i][0] && theChar <= scriptRanges[i][1]) {
				// Rows 1 and 2 hold letters with no same-offset Kannada counterpart, so they are
				// first rewritten to a base letter that has one.
				if (i == 2) {
					// Gurmukhi tippi is mapped to bindi
					if (theChar == '\u0a70') theChar = '\u0a02';
				} else if (i == 1) {
					// Bengali special letters are mapped to their base letters
					if (theChar == '\u09f0') theChar = '\u09b0';
					else if (theChar == '\u09f1') theChar = '\u09b5';
				}
				// Convert to kannada range
				theChar = (char) (theChar - scriptRanges[i][0] + scriptRanges[7][0]);
				break;
			}
		}

		return theChar;
	}

	// reorder the glyps for the font
	private String reorder(String uniData) {
		// INITIAL

		String curGlyph, preGlyph = "";
		char curChar, preChar = '\0';
		boolean isPreConsonent = false, isRephStr = false;
		int rephCount = 0;
		char previousRM = '\0', currentRM = '\0';
		// GET DATA LENGTH
		int dataLength = uniData.length();
		String liga;
		output = new StringBuffer();
		// SCAN FOR CHARS
		int skipNext = 0;
		// A single left-to-right pass. Some branches advance i themselves to consume two or three
		// chars at once.
		for (int i = 0; i < dataLength; i++) {
			// CHECK FOR LITERALS IN TWO CHAR
			skipNext = 0;
			if (i + 2 <= dataLength) {
				String str = uniData.substring(i, i + 2);
				boolean valid = true;
				// A halant followed by a consonant is a conjunct. The pair is left to the conjunct
				// branch below instead of being matched as a ligature.
				if (str.charAt(1) == '\u0ccd' && (i + 2 < dataLength) && KannadaGlyphTable.isConsonant(uniData.charAt(i + 2))) {
					valid = false;
				}
				if (valid && !(liga = glyphTable.getLigatureGlyph(str)).equals("?")) {
					curGlyph = liga;
					output.append(liga);
					preGlyph = curGlyph;
					// Consumes the second char of the pair. preChar is then the vowel sign or
					// halant just used.
					i++;
					skipNext = 1;
					isPreConsonent = false;
					preChar = uniData.charAt(i);
				}
			}
			if (skipNext == 1) {
				// If r followed by ligature
				if (isRephStr) {
					for (int j = 0; j < rephCount; j++)
						output.append('\u00fc');
					isRephStr = false;
					rephCount = 0;
					isPreConsonent = true;
				}
				continue;
			}

			// ACCESS TO CURRENT CHARACTER
			curChar = uniData.charAt(i);
			if ((KannadaGlyphTable.isConsonant(curChar)) || (KannadaGlyphTable.isIndependentVowel(curChar))) {
				isPreConsonent = false;
			}
			// CHECK REPHAR CHAR and CONSIDER FOR lEADING char
			if (curChar == '\u0cb0' && i + 2 < dataLength) {
				if (uniData.charAt(i + 1) == '\u0ccd' && KannadaGlyphTable.isConsonant(uniData.charAt(i + 2))) {
					isRephStr = true;
					rephCount++;
					// skip ra and halant; the loop steps past the halant
					i++;
					isPreConsonent = false;
					continue;
				}
			}
			// A halant at either end of the text joins nothing, so only a trailing U+00E5 glyph
			// before it is removed.
			if (curChar == '\u0ccd' && ((i == (dataLength - 1) || (i == 0)))) {
				dropTrailingSign();
			}
			// Halant between a consonant and another consonant forms a conjunct. The next
			// consonant is written in its subjoined form.
			if (curChar == '\u0ccd' && (i != (dataLength - 1) && i != 0) && KannadaGlyphTable.isConsonant(uniData.charAt(i + 1))) {
				isPreConsonent = true;
				currentRM = '\0';
				char nextChar = uniData.charAt(i + 1);
				if (i + 2 < dataLength) {
					char aheadChar = uniData.charAt(i + 2);
					// The ahead char must be a combining mark. If the previous consonant plus that
					// mark has a ligature, the glyphs already written for the previous consonant
					// are replaced by it.
					if (KannadaGlyphTable.isCombiningMark(aheadChar)) {
						liga = glyphTable.getLigatureGlyph("" + preChar + aheadChar);
						if (!liga.equals("?")) {
							for (int temp = 0; temp < preGlyph.length(); temp++)
								output.deleteCharAt(output.length() - 1);
							output.append(liga);
							isPreConsonent = false;
							i++;
						}
					}
				}
				// keep a trailing right-side mark after the consonant glyph
				if (output.length() > 1) {
					currentRM = output.charAt(output.length() - 1);
					if (currentRM == '\u00e8' || currentRM == '\u00f2') {
						output.deleteCharAt(output.length() - 1);
					}
				}
				curGlyph = glyphTable.getConsonantGlyph(nextChar);
				output.append(curGlyph);
				if (currentRM == '\u00e8' || currentRM == '\u00f2') {
					output.append(currentRM);
				}
				// step onto the last consumed char; the loop moves past it
				i++;
				preGlyph = curGlyph;
				preChar = uniData.charAt(i);
				// Emit pending reph marks
				if (isRephStr) {

					for (int j = 0; j < rephCount; j++) {
						output.append('\u00fc');
					}
					isRephStr = false;
					rephCount = 0;

				}

				continue;
			}

			// CHECK FOR RIGHT MARK
			if (hasTrailingMarker() && KannadaGlyphTable.isCombiningMark(curChar)) {
				output.deleteCharAt(output.length() - 1);
				isRephStr = true;
				rephCount++;
			}

			currentRM = '\0';
			// After a conjunct, the glyph for a combining mark goes before the trailing subjoined
			// glyph. That glyph is lifted off here and re-appended below.
			if (isPreConsonent && KannadaGlyphTable.isCombiningMark(curChar)) {
				if (output.length() > 1) {
					currentRM = output.charAt(output.length() - 1);
					output.deleteCharAt(output.length() - 1);
				}
			}
			curGlyph = glyphTable.getGlyph(curChar);
			// Drop the trailing mark glyph before a dependent vowel sign

			if (KannadaGlyphTable.isDependentVowelSign(curChar)) {
				dropTrailingSign();
			}
			output.append(curGlyph);

			if (isPreConsonent) {
				isPreConsonent = false;
				previousRM = '\0';
				if (output.length() > 1) {
					previousRM = output.charAt(output.length() - 1);
					if (previousRM == '\u00e8' || previousRM == '\u00f2') {
						output.deleteCharAt(output.length() - 1);
					}
				}
				if (currentRM != '\0') output.append(currentRM);
				if (previousRM == '\u00e8' || previousRM == '\u00f2') {
					output.append(previousRM);
				}
			}
			boolean aheadValid = true;
			// Reph marks stay pending while a halant follows, so they land after the whole
			// cluster.
			if ((i + 1) < dataLength) {
				char aheadChar = uniData.charAt(i + 1);

				if (aheadChar == '\u0ccd') aheadValid = false;
			}
			if (isRephStr && aheadValid) {

				for (int j = 0; j < rephCount; j++) {
					output.append('\u00fc');
				}
				isRephStr = false;
				rephCount = 0;

			}
			// move to the next char

			preGlyph = curGlyph;
			preChar = curChar;

		}

		return output.toString();
	}

	/**
	 * True when the output ends in U+00FC, the mark written for each reph.
	 */
	private boolean hasTrailingMarker() {
		int outputLength = output.length();
		if (outputLength > 0) {
			char lastChar = output.charAt(outputLength - 1);
			if (lastChar == '\u00fc')
				return true;
		}
		return false;
	}

	/**
	 * Removes a trailing U+00E5 only when the output has more than one char, so a lone first glyph
	 * is never removed.
	 */
	private void dropTrailingSign() {
		char lastChar;
		if (output.length() > 1) {
			lastChar = output.charAt(output.length() - 1);
			if (lastChar == '\u00e5') {
				output.deleteCharAt(output.length() - 1);
			}
		}
	}
}
