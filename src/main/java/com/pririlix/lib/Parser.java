/*
 * Parses text into expressions by recursive descent over one string with a single cursor: parse
 * builds a parser, reads one expression, then demands that only whitespace remains. expression
 * reads a list, a symbol or a number, then any number of bracketed argument lists, each wrapping
 * the result so far as its head; arguments reads comma-separated expressions up to the closing
 * bracket.
 */
package com.pririlix.lib;

import com.pririlix.expression.HDouble;
import com.pririlix.expression.HFunction;
import com.pririlix.expression.HInteger;
import com.pririlix.expression.HObject;

import java.math.BigInteger;
import java.text.ParseException;

/**
 * Reads the bracket form of the algebra system: Name[a,b], lists {a,b}, integers of any size,
 * decimals and symbols. There are no infix operators.
 */
public class Parser {

	private final String text;
	private int pos = 0;

	private Parser(String text) {
		this.text = text;
	}

	/**
	 * @throws ParseException saying at which position the text can't be read
	 */
	public static HObject parse(String text) throws ParseException {
		Parser p = new Parser(text);
		HObject result = p.expression();
		p.skipSpace();
		if (p.pos < text.length()) {
			throw p.error("end of input expected");
		}
		return result;
	}

	private void skipSpace() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
			pos++;
	}

	private ParseException error(String expected) {
		// The message gives a 1-based position, while ParseException gets the 0-based offset.
		return new ParseException("Syntax error at position " + (pos + 1) + ": " + expected, pos);
	}

	private boolean next(char c) {
		skipSpace();
		if (pos < text.length() && text.charAt(pos) == c) {
			pos++;
			return true;
		}
		return false;
	}

	private HObject expression() throws ParseException {
		skipSpace();
		int start = pos;
		HObject result;
		if (next('{')) {
			result = arguments(new HFunction(C.List), '}');
		} else if (pos < text.length() && Character.isJavaIdentifierStart(text.charAt(pos))) {
			while (pos < text.length() && Character.isJavaIdentifierPart(text.charAt(pos)))
				pos++;
			result = C.symbol(text.substring(start, pos));
		} else {
			if (pos < text.length() && text.charAt(pos) == '-')
				pos++;
			int digits = pos;
			while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.'))
				pos++;
			String number = text.substring(start, pos);
			try {
				// A sign with nothing after it, a lone '.', or a second '.' as in 1.2.3 all end
				// here as NumberFormatException, and the cursor returns to the token's start so
				// the error points at it.
				if (pos == digits)
					throw new NumberFormatException();
				result = number.indexOf('.') < 0 ? new HInteger(new BigInteger(number)) : new HDouble(Double.parseDouble(number));
			} catch (NumberFormatException e) {
				pos = start;
				throw error("expression expected");
			}
		}
		// Bracket groups nest, so f[a][b] is read as a call with argument b whose head is the call
		// f[a].
		while (next('[')) {
			result = arguments(new HFunction(result), ']');
		}
		return result;
	}

	private HFunction arguments(HFunction f, char close) throws ParseException {
		if (next(close))
			return f;
		do {
			f.add(expression());
		} while (next(','));
		if (!next(close))
			throw error("'" + close + "' expected");
		return f;
	}
}//end of class Parser;
