package com.pririlix.lib;

/**
 * A ResultOutput that keeps the text for its reader; toString gives it.
 */
public class OutputStringBuffer implements ResultOutput {

	private final StringBuffer buf = new StringBuffer();

	public void append(String str) {
		buf.append(str);
	}

	public void appendLine(String str) {
		buf.append(str).append('\n');
	}

	public String toString() {
		return buf.toString();
	}
}//end of class OutputStringBuffer;
