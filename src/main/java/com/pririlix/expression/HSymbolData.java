package com.pririlix.expression;

import java.util.Stack;

/**
 * The local values and local patterns of one symbol in one session, each a stack, so an inner
 * Block hides the value of an outer one until it ends. A local value may be null (a Block
 * variable without initialiser).
 */
public class HSymbolData {

	private final Stack localVars = new Stack();
	private final Stack localPatterns = new Stack();

	public void createLocalVar(HObject value) {
		localVars.push(value);
	}

	public HObject deleteLocalVar() {
		return localVars.isEmpty() ? null : (HObject) localVars.pop();
	}

	public HObject getLocalVarValue() {
		return localVars.isEmpty() ? null : (HObject) localVars.peek();
	}

	public boolean hasNoLocalVar() {
		return localVars.isEmpty();
	}

	public void createLocalPattern(HObject pattern) {
		localPatterns.push(pattern);
	}

	public HObject deleteLocalPattern() {
		return localPatterns.isEmpty() ? null : (HObject) localPatterns.pop();
	}

	public HObject getLocalPatternValue() {
		return localPatterns.isEmpty() ? null : (HObject) localPatterns.peek();
	}

	public boolean hasNoLocalPattern() {
		return localPatterns.isEmpty();
	}
}//end of class HSymbolData;
