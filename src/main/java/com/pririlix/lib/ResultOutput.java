package com.pririlix.lib;

/**
 * Where a session writes its results and errors.
 */
public interface ResultOutput {

	public void append(String str);

	public void appendLine(String str);
}//end of interface ResultOutput;
